/*
 * Stand-in for the app's backend: the in-memory state (users, verification codes, issued tokens,
 * uploaded files and every per-user record) and the seed data loaded from seed.json. A fresh
 * server starts from the seed alone.
 */
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stub.backend.Http.fail;
import static stub.backend.Http.o;

final class Store {
    static final String TENANT = "rainbow";
    static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, LocalDateTime> verified = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // jti -> userId
    final Map<String, FileRec> files = new HashMap<>();
    final Map<String, JsonObject> hwCodes = new HashMap<>();     // authorization code -> {scope}
    final Map<String, JsonObject> hwTokens = new HashMap<>();    // access/refresh token -> {scope, expiresAt, refresh}
    private final byte[] jwtKey = new byte[32];
    private final long tokenSeconds;
    private long seq = 100000;

    record Code(String code, LocalDateTime expires) {}

    record FileRec(String owner, String name, String type, byte[] bytes) {}

    static final class User {
        String id, mobile, passwordMd5, realName, idCard, loginCode;
        boolean passwordSet;
        int realnameStatus, mvcc = 1;
        LocalDateTime created = LocalDateTime.now(), updated = created, lastLogin, lastPasswordChange;
        JsonObject info;                 // userInformation, null until onboarding
        long infoId, infoMvcc;
        JsonObject ocrOrder;
        final List<Diet> diets = new ArrayList<>();
        final List<Drink> drinks = new ArrayList<>();
        final TreeMap<LocalDate, Long> drinkGoals = new TreeMap<>(), stepGoals = new TreeMap<>();
        final TreeMap<LocalDate, Long> stepCounts = new TreeMap<>();   // the phone's step counter, per day
        final List<Weight> weights = new ArrayList<>();
        final List<Sport> sports = new ArrayList<>();
        final List<JsonObject> questionnaires = new ArrayList<>();
        final Map<String, Plan> plans = new LinkedHashMap<>();   // planId -> the user's plan of it
        final List<JsonObject> suggestions = new ArrayList<>();
        final Kit kit = new Kit();
    }

    static final class Diet {
        String id, itemId, unitId, typeCode, typeName, unit;
        double quantity, kcal;
        LocalDate date;
        LocalDateTime created, updated;
        long mvcc = 1;
    }

    record Drink(String id, LocalDateTime time, long ml) {}

    record Weight(long id, LocalDateTime time, double kg) {}

    /** A walk (type 1) or run (type 2). */
    record Sport(String id, int type, LocalDateTime begin, LocalDateTime end, double km, double kcal) {
        long seconds() { return Math.max(0, java.time.Duration.between(begin, end).getSeconds()); }
    }

    static final class Plan {
        long id, mvcc = 1;
        String planId, planType;
        int status = 1, cycle;               // 1 not started, 2 running, 3 finished
        double initialWeight, targetWeight, height;
        LocalDate start, end;
        JsonObject answers;
    }

    static final class Kit {
        boolean bound, enabled;
        String accessToken, refreshToken, scope;
        LocalDateTime expires, lastSync;
        int activeStatus;
    }

    Store(JsonObject seed, long tokenSeconds) {
        this.seed = seed;
        this.tokenSeconds = tokenSeconds;
        RANDOM.nextBytes(jwtKey);
    }

    static JsonObject loadSeed() throws Exception {
        try (var in = Store.class.getResourceAsStream("/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    synchronized String nextId() { return String.valueOf(++seq); }

    // ---- users ----

    User byMobile(String mobile) {
        for (User u : users.values()) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    User createUser(String mobile) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.loginCode = "rb" + u.id;
        users.put(u.id, u);
        return u;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
    }

    // ---- SMS codes ----

    String sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(mobile, new Code(code, LocalDateTime.now().plusMinutes(5)));
        lastCode.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        System.out.flush();
        return code;
    }

    /** Checks and uses up the code; a right code also marks the mobile as verified for 10 minutes. */
    boolean checkCode(String mobile, String code) {
        Code c = mobile == null ? null : codes.get(mobile);
        if (c == null || code == null || !c.code.equals(code.trim()) || c.expires.isBefore(LocalDateTime.now())) return false;
        codes.remove(mobile);
        verified.put(mobile, LocalDateTime.now().plusMinutes(10));
        return true;
    }

    boolean isVerified(String mobile) {
        LocalDateTime until = mobile == null ? null : verified.get(mobile);
        return until != null && until.isAfter(LocalDateTime.now());
    }

    // ---- JWT (HS256, key made at start) ----

    String issueToken(User u) {
        long now = Instant.now().getEpochSecond();
        String jti = nextId() + "-" + Long.toHexString(RANDOM.nextLong());
        tokens.put(jti, u.id);
        String head = b64(Http.GSON.toJson(o("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String body = b64(Http.GSON.toJson(o("userId", u.id, "sub", u.id, "iat", now, "exp", now + tokenSeconds, "jti", jti))
                .getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(hmac(jwtKey, head + "." + body));
    }

    LocalDateTime tokenExpiry() { return LocalDateTime.now().plusSeconds(tokenSeconds); }

    /**
     * The user a tc-token names, or Sys.Api.AccessDenied when it is missing, forged, unknown or
     * expired. It comes in a 200 body, where both BaseRepository and BaseViewModel.request read it.
     */
    User authenticate(String token) {
        Http.ApiError denied = new Http.ApiError("Sys.Api.AccessDenied", "登录已过期，请重新登录");
        if (token == null) throw denied;
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(parts[2].getBytes(StandardCharsets.US_ASCII),
                b64(hmac(jwtKey, parts[0] + "." + parts[1])).getBytes(StandardCharsets.US_ASCII))) throw denied;
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw denied;
        }
        String userId = tokens.get(Http.str(claims, "jti"));
        if (userId == null || Http.num(claims, "exp", 0) < Instant.now().getEpochSecond() || !users.containsKey(userId)) throw denied;
        return users.get(userId);
    }

    // ---- shared figures ----

    static String md5(String s) { return hex(digest("MD5", s)); }

    static byte[] digest(String alg, String s) {
        try {
            return MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmac(byte[] key, String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] hmac(String s) { return hmac(jwtKey, s); }

    static String hex(byte[] b) { return HexFormat.of().formatHex(b); }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    static String randomText(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    static long epoch(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).toEpochSecond(); }

    /** Latest weight: the newest weight record, else the profile's weight, else 0. */
    static double weight(User u) {
        Weight last = null;
        for (Weight w : u.weights) if (last == null || !w.time().isBefore(last.time())) last = w;
        if (last != null) return last.kg();
        return u.info == null ? 0 : Http.num(u.info, "weight", 0);
    }

    static double height(User u) { return u.info == null ? 0 : Http.num(u.info, "height", 0); }

    static Integer age(User u) {
        LocalDate b = u.info == null ? null : Http.date(Http.str(u.info, "birthday"));
        return b == null ? null : Period.between(b, LocalDate.now()).getYears();
    }

    static boolean male(User u) { return u.info != null && "1".equals(Http.str(u.info, "gender")); }

    /** Daily energy need: Mifflin-St Jeor basal rate times 1.3 for light activity; 2000 without a profile. */
    static double dailyNeed(User u) {
        double w = weight(u), h = height(u);
        Integer a = age(u);
        if (w <= 0 || h <= 0 || a == null) return 2000;
        return Math.round((10 * w + 6.25 * h - 5 * a + (male(u) ? 5 : -161)) * 1.3);
    }

    static double bmi(User u) {
        double h = height(u) / 100;
        return h <= 0 ? 0 : Http.round1(weight(u) / (h * h));
    }

    /** Energy of a walk or run: kcal = kg x km x 0.8 (walk) or 1.036 (run); 60 kg without a weight. */
    static double sportKcal(User u, int type, double km) {
        double w = weight(u) > 0 ? weight(u) : 60;
        return Http.round1(w * km * (type == 2 ? 1.036 : 0.8));
    }

    /** The day's count the phone uploaded, else steps counted from the day's walks, at 0.7 m a step. */
    static long steps(User u, LocalDate day) {
        Long counted = u.stepCounts.get(day);
        if (counted != null) return counted;
        double km = 0;
        for (Sport s : u.sports) if (s.type() == 1 && s.begin().toLocalDate().equals(day)) km += s.km();
        return Math.round(km * 1000 / 0.7);
    }

    static long goal(TreeMap<LocalDate, Long> goals, LocalDate day, long dflt) {
        var e = goals.floorEntry(day);
        return e == null ? dflt : e.getValue();
    }

    void require(boolean ok, String code, String message) {
        if (!ok) throw fail(code, message);
    }
}
