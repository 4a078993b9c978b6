/*
 * Stand-in for the Pgyer update check (www.pgyer.com POST /apiv2/app/check) and for Huawei's
 * OAuth sign-in (oauth-login.cloud.huawei.com /oauth2/v3/authorize and /oauth2/v3/token): a plain
 * sign-in that issues tokens for the code it is given. Also the backend's test-only endpoint
 * GET /test/sms, which shows the last SMS code sent to a mobile.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import static stub.backend.Http.o;
import static stub.backend.Http.str;

final class Outside {
    private static final long TOKEN_SECONDS = 3600;
    private final Store s;

    Outside(Store s) { this.s = s; }

    void registerTest(Http.Router r) {
        r.add("GET", "/test/sms", false, q -> {
            String code = s.lastCode.get(q.need("mobile", "mobile"));
            if (code == null) throw Http.fail("Test.NoCode", "no code was sent to this mobile");
            return code;
        });
    }

    void register(Http.Router r) {
        r.add("POST", "/apiv2/app/check", false, this::pgyer)
         .add("GET", "/oauth2/v3/authorize", false, this::authorize)
         .add("POST", "/oauth2/v3/token", false, this::token);
    }

    /** {code, message, data: CheckVersionResponse}: a new build when the seed's version code is above buildVersion. */
    private Object pgyer(Http.Req q) {
        if (q.str("_api_key") == null || q.str("appKey") == null)
            return Http.Raw.json(200, o("code", 1001, "message", "_api_key and appKey are required", "data", null));
        JsonObject app = s.seed.getAsJsonObject("app");
        long latest = (long) Http.num(app, "versionCode", 0), build = (long) Http.parseNum(q.str("buildVersion"), 0);
        boolean newer = latest > build;
        return Http.Raw.json(200, o("code", 0, "message", "", "data", o(
                "buildHaveNewVersion", newer, "buildVersion", str(app, "version"), "buildVersionNo", String.valueOf(latest),
                "buildUpdateDescription", newer ? str(app, "description") : "", "downloadURL", str(app, "downloadUrl"),
                "needForceUpdate", false)));
    }

    /** Signs the user straight in: redirects to redirect_uri with a fresh single-use code. */
    private Object authorize(Http.Req q) {
        String redirect = q.str("redirect_uri");
        if (redirect == null || q.str("client_id") == null) return oauthError("invalid_request", "client_id and redirect_uri are required");
        String code = Store.randomText(24);
        s.hwCodes.put(code, o("scope", q.str("scope") == null ? "openid" : q.str("scope"), "redirect", redirect));
        String state = q.str("state");
        Http.Raw raw = new Http.Raw(302, "text/plain;charset=UTF-8", new byte[0]);
        raw.headers.put("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
        return raw;
    }

    /** authorization_code: a code that authorize issued, once, for the same redirect_uri (the scope asked there); refresh_token: one this server issued. */
    private Object token(Http.Req q) {
        if (q.str("client_id") == null) return oauthError("invalid_client", "client_id is required");
        String grant = q.str("grant_type"), scope;
        if ("authorization_code".equals(grant)) {
            JsonObject c = q.str("code") == null ? null : s.hwCodes.remove(q.str("code"));
            if (c == null) return oauthError("invalid_grant", "the code is missing, unknown or was already used");
            if (!str(c, "redirect").equals(q.str("redirect_uri"))) return oauthError("invalid_grant", "redirect_uri differs from the authorization request");
            scope = str(c, "scope");
        } else if ("refresh_token".equals(grant)) {
            JsonObject t = s.hwTokens.get(q.str("refresh_token"));
            if (t == null || !"refresh".equals(str(t, "kind"))) return oauthError("invalid_grant", "unknown refresh_token");
            scope = str(t, "scope");
        } else {
            return oauthError("unsupported_grant_type", "grant_type must be authorization_code or refresh_token");
        }
        String access = "hw." + Store.randomText(40);
        String refresh = "refresh_token".equals(grant) ? q.str("refresh_token") : "hwr." + Store.randomText(40);
        s.hwTokens.put(access, o("kind", "access", "scope", scope, "expiresAt", Store.epoch(LocalDateTime.now()) + TOKEN_SECONDS));
        s.hwTokens.put(refresh, o("kind", "refresh", "scope", scope));
        return Http.Raw.json(200, o("access_token", access, "expires_in", TOKEN_SECONDS, "id_token", Store.b64(s.hmac(access)),
                "refresh_token", refresh, "scope", scope, "token_type", "Bearer"));
    }

    private static Http.Raw oauthError(String error, String description) {
        return Http.Raw.json(400, o("error", error, "error_description", description));
    }
}
