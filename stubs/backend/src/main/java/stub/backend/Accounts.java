/*
 * Stand-in for the app's backend: sign-in and account endpoints (login/*, user/*,
 * userInformation/*, applicationManagement/*, ocr/startOcr), the Huawei kit binding (kit/*) and
 * file upload/download (file/*).
 */
package stub.backend;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;

import static stub.backend.Http.TIME;
import static stub.backend.Http.fail;
import static stub.backend.Http.o;
import static stub.backend.Http.str;

final class Accounts {
    static final String BASE = "https://api.example:4443";
    private final Store s;

    Accounts(Store s) { this.s = s; }

    void register(Http.Router r, String p) {
        r.add("POST", p + "login/sendMobileCaptcha", false, this::sendCode)
         .add("POST", p + "login/verifyMobileCaptcha", false, q -> String.valueOf(s.checkCode(q.need("mobile", "mobile"), q.str("captcha", "code"))))
         .add("POST", p + "login/verifyMobile", false, q -> s.byMobile(q.need("mobile", "mobile")) == null)
         .add("POST", p + "user/registerUserMobile", false, this::registerMobile)
         .add("POST", p + "login/doLogin", false, this::login)
         .add("POST", p + "login/refreshToken", true, q -> portal(q.user))
         .add("POST", p + "user/resetPassword", false, this::resetPassword)
         .add("POST", p + "user/updatePassword", true, q -> setPassword(q.user, q.str("password"), q.str("confirmPassword")))
         .add("POST", p + "user/bindingMobile", true, this::bindMobile)
         .add("POST", p + "user/unbindMobile", true, this::unbindMobile)
         .add("GET", p + "user/getUserById", true, q -> user(q.user))
         .add("POST", p + "user/deleteUser", true, q -> { s.deleteUser(q.user); return true; })
         .add("POST", p + "user/saveIdentityCard", true, this::saveIdCard)
         .add("POST", p + "ocr/startOcr", true, this::startOcr)
         .add("POST", p + "user/saveOcr", true, this::saveOcr)
         .add("POST", p + "userInformation/getUserInformationByUserId", true, q -> information(q.user))
         .add("POST", p + "userInformation/createUserInformation", true, this::createInformation)
         .add("POST", p + "userInformation/updateUserInformationById", true, this::updateInformation)
         .add("POST", p + "applicationManagement/getLastApplicationManagement", true, this::lastVersion)
         .add("POST", p + "kit/bindingKitUser", true, this::bindKit)
         .add("POST", p + "kit/getKitUserPrivacy", true, q -> kitPrivacy(q.user, q.str("scope")))
         .add("POST", p + "kit/enableKitUser", true, q -> { requireKit(q.user); q.user.kit.enabled = true; return true; })
         .add("POST", p + "kit/disableKitUser", true, q -> { q.user.kit.enabled = false; return true; })
         .add("POST", p + "kit/getManualKit", true, this::manualKit)
         .add("POST", p + "kit/getKitPortrait", true, q -> kitPortrait(q.user))
         .add("POST", p + "file/upload", true, this::upload)
         .add("POST", p + "file/dwonload", true, this::download);
    }

    // ---- sign-in ----

    private Object sendCode(Http.Req q) {
        String mobile = q.need("mobile", "mobile");
        s.require(mobile.matches("1\\d{10}"), "User.MobileInvalid", "手机号格式不正确");
        s.sendCode(mobile);
        return true;
    }

    private Object registerMobile(Http.Req q) {
        String mobile = q.need("mobile", "mobile");
        s.require(s.byMobile(mobile) == null, "User.MobileRegistered", "账号已注册");
        s.require(s.isVerified(mobile), "User.MobileNotVerified", "请先验证手机号");
        Store.User u = s.createUser(mobile);
        String clear = Store.randomText(8);
        u.passwordMd5 = Store.md5(clear);
        JsonObject out = user(u);
        out.addProperty("cleartextPassword", clear);
        return out;
    }

    /** Type 5: SMS code for the mobile (an unknown mobile gets an account); type 1: MD5 of the password. */
    private Object login(Http.Req q) {
        String account = q.need("account", "account", "username");
        int type = (int) Http.parseNum(q.str("type", "loginType"), -1);
        Store.User u;
        if (type == 5) {
            s.require(s.checkCode(account, q.str("captcha")), "User.CaptchaInvalid", "验证码错误或已过期");
            u = s.byMobile(account);
            if (u == null) u = s.createUser(account);
        } else if (type == 1) {
            u = find(account);
            String pwd = q.str("password");
            s.require(u != null && u.passwordMd5 != null && pwd != null && u.passwordMd5.equalsIgnoreCase(pwd),
                    "User.LoginFailed", "账号或密码错误");
        } else {
            throw fail("User.LoginTypeUnsupported", "不支持的登录方式");
        }
        u.lastLogin = LocalDateTime.now();
        return portal(u);
    }

    private Store.User find(String account) {
        Store.User u = s.byMobile(account);
        if (u == null) u = s.users.get(account);
        if (u == null) for (Store.User x : s.users.values()) if (account.equals(x.loginCode)) u = x;
        return u;
    }

    private JsonObject portal(Store.User u) {
        String token = s.issueToken(u);
        return o("baseAccountId", null, "baseAccountName", null, "deptId", null, "deptName", null,
                "employeeId", null, "employeeName", null, "fgUpdatePwd", !u.passwordSet, "jwtToken", token,
                "loginCode", u.loginCode, "loginName", u.mobile != null ? u.mobile : u.loginCode, "mobile", u.mobile,
                "orgId", null, "orgName", null, "roleId", null, "roleName", null, "tenantId", Store.TENANT,
                "tenantName", "彩虹健康", "userId", u.id, "tokenValidTime", s.tokenExpiry().format(TIME),
                "firstLogin", !u.passwordSet);
    }

    /** Allowed for a mobile verified by SMS within the last 10 minutes (verifyMobileCaptcha or SMS login). */
    private Object resetPassword(Http.Req q) {
        String userId = q.str("userId");
        Store.User u = userId != null ? s.users.get(userId) : s.byMobile(q.str("mobile"));
        s.require(u != null, "User.NotFound", "账号不存在");
        s.require(s.isVerified(u.mobile), "User.MobileNotVerified", "请先验证手机号");
        setPassword(u, q.str("password"), q.str("confirmPassword"));
        s.verified.remove(u.mobile);
        return true;
    }

    private boolean setPassword(Store.User u, String password, String confirm) {
        s.require(password != null, "User.PasswordEmpty", "请输入密码");
        s.require(password.equals(confirm), "User.PasswordMismatch", "两次输入的密码不一致");
        u.passwordMd5 = Store.md5(password);
        u.passwordSet = true;
        u.lastPasswordChange = LocalDateTime.now();
        touch(u);
        return true;
    }

    /** Bind and unbind answer true, which the app reads as the text "true". */
    private Object bindMobile(Http.Req q) {
        String mobile = q.need("mobile", "mobile");
        Store.User other = s.byMobile(mobile);
        s.require(other == null || other == q.user, "User.MobileBound", "手机号已绑定其他账号");
        s.require(s.isVerified(mobile), "User.MobileNotVerified", "请先验证手机号");
        q.user.mobile = mobile;
        s.verified.remove(mobile);
        touch(q.user);
        return true;
    }

    private Object unbindMobile(Http.Req q) {
        String mobile = q.user.mobile;
        s.require(mobile != null, "User.MobileNotBound", "未绑定手机号");
        s.require(s.isVerified(mobile), "User.MobileNotVerified", "请先验证手机号");
        s.verified.remove(mobile);
        q.user.mobile = null;
        touch(q.user);
        return true;
    }

    private static void touch(Store.User u) {
        u.updated = LocalDateTime.now();
        u.mvcc++;
    }

    /** UserInfoResponse / RegisterResponse. */
    private JsonObject user(Store.User u) {
        return o("activeStatus", 1, "cleartextPassword", null, "createTime", u.created.format(TIME), "createUserId", u.id,
                "createUserLoginName", null, "createUsername", u.mobile, "email", null, "euActiveStatus", null, "id", u.id,
                "idCard", u.idCard, "lastChangePasswordTime", u.lastPasswordChange == null ? null : u.lastPasswordChange.format(TIME),
                "lastLoginTime", u.lastLogin == null ? null : u.lastLogin.format(TIME), "loginCode", u.loginCode,
                "loginUserType", "1", "mobile", u.mobile, "mvcc", u.mvcc, "password", "", "realnameStatus", u.realnameStatus,
                "tenantId", Store.TENANT, "thirdId", null, "updateTime", u.updated.format(TIME), "updateUserId", u.id,
                "updateUserLoginName", null, "updateUsername", u.mobile, "username", u.realName);
    }

    // ---- identity ----

    private Object saveIdCard(Http.Req q) {
        String idCard = q.need("idCard", "idCard").toUpperCase(Locale.ROOT);
        String name = q.need("username", "username", "name");
        s.require(validIdCard(idCard), "User.IdCardInvalid", "身份证号格式不正确");
        q.user.idCard = idCard;
        q.user.realName = name;
        touch(q.user);
        return true;
    }

    /** The old 15-digit form, or 18 characters whose last one is the ISO 7064 MOD 11-2 check character of the first 17 digits. */
    static boolean validIdCard(String id) {
        if (id.matches("\\d{15}")) return true;
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** Starts a face-verification order; its ids are derived from the user and the request. */
    private Object startOcr(Http.Req q) {
        Store.User u = q.user;
        String name = q.need("name", "name"), idCard = q.need("idCard", "idCard").toUpperCase(Locale.ROOT);
        s.require(validIdCard(idCard), "User.IdCardInvalid", "身份证号格式不正确");
        s.require(u.idCard == null || (u.idCard.equals(idCard) && name.equals(u.realName)), "Ocr.IdentityMismatch", "身份信息与已提交的不一致");
        String orderNo = "RB" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + s.nextId();
        String nonce = Store.randomText(32), appid = "RBSTUB0001", version = "1.0.0";
        String faceId = Store.hex(Store.digest("SHA-256", u.id + "|" + orderNo + "|" + name + "|" + idCard)).substring(0, 32);
        String sign = Store.hex(Store.digest("SHA-1", String.join("", new java.util.TreeSet<>(List.of(appid, u.id, nonce, version, faceId))))).toUpperCase(Locale.ROOT);
        String licence = Store.b64(s.hmac(appid + "|" + u.id + "|" + orderNo));
        u.ocrOrder = o("orderNo", orderNo, "name", name, "idCard", idCard);
        return o("userid", u.id, "orderNo", orderNo, "appid", appid, "apiVersion", version, "nonce", nonce,
                "faceId", faceId, "licence", licence, "sign", sign);
    }

    private Object saveOcr(Http.Req q) {
        Store.User u = q.user;
        if (u.ocrOrder == null) return false;
        u.realnameStatus = (int) Http.parseNum(q.str("realnameStatus"), 1);
        u.realName = str(u.ocrOrder, "name");
        u.idCard = str(u.ocrOrder, "idCard");
        touch(u);
        return true;
    }

    // ---- user information ----

    /** UserInformationResponse and UserInfoBean (same path), with the first-login answers; null until onboarding created it. */
    JsonObject information(Store.User u) {
        JsonObject i = u.info;
        if (i == null) return null;
        double w = Store.weight(u);
        String imagePath = str(i, "imagePath");
        return o("activeStatus", 1, "age", Store.age(u), "birthday", str(i, "birthday"), "createTime", str(i, "createTime"),
                "createUserId", u.id, "createUsername", u.mobile, "euActiveStatus", null, "gender", str(i, "gender"),
                "height", str(i, "height"), "id", u.infoId, "imageName", str(i, "imageName"), "imagePath", imagePath,
                "imageUrl", imagePath == null || imagePath.isBlank() ? null : fileUrl(imagePath), "mvcc", u.infoMvcc,
                "nickname", str(i, "nickname"), "personalizedSignature", str(i, "personalizedSignature"),
                "tenantId", Store.TENANT, "updateTime", str(i, "updateTime"), "updateUserId", u.id, "updateUsername", u.mobile,
                "weight", w > 0 ? trim(w) : str(i, "weight"), "email", null,
                "smokingAnswer", str(i, "smokingAnswer"), "drinkAlcoholAnswer", str(i, "drinkAlcoholAnswer"),
                "sleepAnswer", str(i, "sleepAnswer"), "commutingAnswer", str(i, "commutingAnswer"), "sportAnswer", str(i, "sportAnswer"));
    }

    private Object createInformation(Http.Req q) {
        Store.User u = q.user;
        JsonObject body = q.obj();
        String now = LocalDateTime.now().format(TIME);
        if (u.info == null) {
            u.info = o("createTime", now);
            u.infoId = Long.parseLong(s.nextId());
            u.infoMvcc = 0;
        }
        for (String k : List.of("birthday", "gender", "height", "weight", "nickname", "personalizedSignature", "imageName",
                "imagePath", "smokingAnswer", "drinkAlcoholAnswer", "sleepAnswer", "commutingAnswer", "sportAnswer")) {
            if (str(body, k) != null) u.info.addProperty(k, str(body, k));
        }
        finishInfoUpdate(u, now);
        return true;
    }

    private Object updateInformation(Http.Req q) {
        Store.User u = q.user;
        s.require(u.info != null, "UserInformation.NotFound", "请先完善个人信息");
        JsonObject body = q.obj();
        String mvcc = str(body, "mvcc");
        s.require(mvcc == null || (long) Http.parseNum(mvcc, -1) == u.infoMvcc, "Sys.Data.Conflict", "数据已被修改，请刷新后重试");
        double before = Store.weight(u);
        for (String k : List.of("birthday", "gender", "height", "weight", "nickname", "personalizedSignature", "imageName", "imagePath")) {
            if (str(body, k) != null) u.info.addProperty(k, str(body, k));
        }
        double after = Http.num(u.info, "weight", 0);
        if (str(body, "weight") != null && after > 0 && after != before) u.weights.add(new Store.Weight(Long.parseLong(s.nextId()), LocalDateTime.now(), after));
        u.info.addProperty("updateTime", LocalDateTime.now().format(TIME));
        u.infoMvcc++;
        return true;
    }

    private void finishInfoUpdate(Store.User u, String now) {
        double w = Http.num(u.info, "weight", 0);
        if (w > 0 && (u.weights.isEmpty() || w != Store.weight(u))) u.weights.add(new Store.Weight(Long.parseLong(s.nextId()), LocalDateTime.now(), w));
        u.info.addProperty("updateTime", now);
        u.infoMvcc++;
    }

    static String trim(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Http.round1(v));
    }

    // ---- version ----

    /** UpgradeAppBean plus upToDate: true when this channel carries the latest version and the app has it. */
    private Object lastVersion(Http.Req q) {
        JsonObject app = s.seed.getAsJsonObject("app");
        String channel = q.str("channel");
        boolean listed = false;
        for (var c : app.getAsJsonArray("channels")) listed |= c.getAsString().equals(channel);
        boolean upToDate = listed && compareVersions(q.str("version"), str(app, "version")) >= 0;
        return o("activeStatus", 1, "channel", listed ? channel : app.getAsJsonArray("channels").get(0).getAsString(),
                "createTime", str(app, "publishTime"), "description", str(app, "description"), "mvcc", 1,
                "platform", str(app, "platform"), "publishTime", str(app, "publishTime"), "updateTime", str(app, "publishTime"),
                "version", str(app, "version"), "upToDate", upToDate);
    }

    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, r = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != r) return Long.compare(p, r);
        }
        return 0;
    }

    // ---- Huawei kit ----

    /** Binds the Huawei token the OAuth stand-in issued; an unknown or expired token is refused. */
    private Object bindKit(Http.Req q) {
        String access = q.need("accessToken", "accessToken", "access_token");
        JsonObject t = s.hwTokens.get(access);
        s.require(t != null && !"refresh".equals(str(t, "kind")) && Http.num(t, "expiresAt", 0) > Store.epoch(LocalDateTime.now()),
                "Kit.TokenInvalid", "华为授权无效，请重新授权");
        Store.Kit k = q.user.kit;
        k.bound = true;
        k.accessToken = access;
        k.refreshToken = q.str("refreshToken", "refresh_token");
        k.scope = q.str("scope") != null ? q.str("scope") : str(t, "scope");
        k.activeStatus = (int) Http.parseNum(q.str("activeStatus"), 1);
        k.enabled = k.activeStatus != 0;
        k.expires = LocalDateTime.now().plusSeconds((long) Http.parseNum(q.str("expiresIn", "expires_in"), 3600));
        return true;
    }

    /** fgOauth "true" when bound, enabled and the scope (a healthkit URL) was granted; errorState 1 not authorised, 2 service off. */
    private Object kitPrivacy(Store.User u, String scope) {
        Store.Kit k = u.kit;
        boolean granted = scope == null || !scope.startsWith("http") || (k.scope != null && List.of(k.scope.split("[\\s+,]+")).contains(scope));
        int state = !k.bound || !granted ? 1 : !k.enabled ? 2 : 0;
        return o("fgOauth", String.valueOf(state == 0), "errorState", state);
    }

    private void requireKit(Store.User u) {
        s.require(u.kit.bound, "Kit.NotAuthorized", "未授权华为运动健康");
    }

    private Object manualKit(Http.Req q) {
        Store.Kit k = q.user.kit;
        if (!k.bound || !k.enabled) return false;
        k.lastSync = LocalDateTime.now();
        return true;
    }

    /** HealthMonitoringBean computed from the user's own profile and weights; the wearable sections stay null. */
    private Object kitPortrait(Store.User u) {
        double w = Store.weight(u), bmi = Store.bmi(u);
        Integer age = Store.age(u);
        boolean male = Store.male(u);
        double fatRate = bmi > 0 && age != null ? Http.round1(1.2 * bmi + 0.23 * age - 10.8 * (male ? 1 : 0) - 5.4) : 0;
        double bmr = age != null && w > 0 ? Math.round(10 * w + 6.25 * Store.height(u) - 5 * age + (male ? 5 : -161)) : 0;
        return o("age", age, "basalMetabolism", bmr, "bmi", bmi, "bodyAge", age, "bodyFat", Http.round1(w * fatRate / 100),
                "bodyFatRate", fatRate, "bodyScore", bmi == 0 ? 0 : Math.max(50, 100 - Math.abs(bmi - 22) * 5), "boneSalt", null,
                "ecg", null, "heart", null, "height", u.info == null ? null : str(u.info, "height"), "menstrual", null,
                "moisture", null, "moistureRate", null, "muscleMass", null, "pressure", null, "proteinRate", null,
                "sex", u.info == null ? null : str(u.info, "gender"), "skeletalMusclelMass", null, "sleep", null, "spo", null,
                "stress", null, "temperature", null, "visceralFatLevel", null, "weight", w > 0 ? trim(w) : null);
    }

    // ---- files ----

    static String fileUrl(String path) {
        return BASE + "/api/health/file/dwonload?filePath=" + URLEncoder.encode(path, StandardCharsets.UTF_8);
    }

    private Object upload(Http.Req q) {
        String type = q.header("Content-Type");
        s.require(type != null && type.contains("boundary="), "File.Invalid", "请上传文件");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(q.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!head.matches("(?is).*name=\"file\".*")) continue;
            var m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String name = m.find() ? m.group(1) : "file";
            var ct = java.util.regex.Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            s.require(bytes.length > 0, "File.Empty", "文件为空");
            String path = "upload/" + q.user.id + "/" + Long.toHexString(Store.RANDOM.nextLong() & Long.MAX_VALUE) + "/" + name.replaceAll("[/\\\\]", "_");
            s.files.put(path, new Store.FileRec(q.user.id, name, ct.find() ? ct.group(1) : "application/octet-stream", bytes));
            return o("filename", name, "path", path, "url", fileUrl(path));
        }
        throw fail("File.Invalid", "请上传文件");
    }

    /** Path as given by upload, or any URL carrying filePath=; seed/... images are plain placeholders. */
    static String pathOf(String filePath) {
        if (filePath == null) return null;
        int i = filePath.indexOf("filePath=");
        String p = i >= 0 ? URLDecoder.decode(filePath.substring(i + 9).split("&")[0], StandardCharsets.UTF_8) : filePath;
        return p.replaceFirst("^/+", "");
    }

    private Object download(Http.Req q) throws Exception {
        String path = pathOf(q.str("filePath"));
        Store.FileRec f = path == null ? null : s.files.get(path);
        if (f != null) return new Http.Raw(200, f.type(), f.bytes());
        if (path != null && path.startsWith("seed/")) return new Http.Raw(200, "image/png", placeholder(path));
        throw new Http.ApiError(404, "File.NotFound", "文件不存在");
    }

    private static byte[] placeholder(String path) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
