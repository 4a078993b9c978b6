/*
 * Stores the app's login session, user profile fields, onboarding and consent flags, sport goals
 * and Huawei authorization data in a key-value store reached through PreferencesUtil.INSTANCE, one
 * fixed string key per value. Each value has a getter and setter pair that passes straight to the
 * store's typed decode and encode calls, and a block of Kotlin properties at the end wraps the
 * same pairs for property syntax. Some flags append the stored user id to their key, so they are
 * kept separately per user and depend on setUserId having stored the current user. Two clear
 * methods remove fixed key lists, one for a full reset and one for logout, and the companion hands
 * out one lazily built shared instance.
 */
package com.mivanor.android.common.utils.mmkv

import java.text.DecimalFormat

/**
 * Holds no fields of its own; each read and write goes through PreferencesUtil.INSTANCE, so
 * instances made with the public constructor see the same stored values as the one returned by
 * get().
 */
class PreferencesWrapper {

    // 权限说明状态
    fun getPermissionDes(): Boolean =
        PreferencesUtil.INSTANCE.decodeBoolean("is_permission_des")
    /**
     * Stored under is_permission_des, which neither clear method removes, so this flag survives
     * logout and a full clear.
     */
    fun setPermissionDes(isDes: Boolean) {
        PreferencesUtil.INSTANCE.encodeBoolean("is_permission_des", isDes)
    }

    /**
     * 是否测试体验登录
     */
    fun getTestLogin() =
        PreferencesUtil.INSTANCE.decodeBoolean("test_login_key")
    /**
     * test_login_key is in both clear lists, so this flag is reset on logout as well as on a full
     * clear.
     */
    fun setTestLogin(isLogin: Boolean) {
        PreferencesUtil.INSTANCE.encodeBoolean("test_login_key", isLogin)
    }

    /**
     * 是否展示过健康管理引导页。
     */
    fun getHasHealthManagementGuidePageDisplayed() =
            PreferencesUtil.INSTANCE
                    .decodeBoolean("has_the_health_management_guide_page_been_displayed_key")
    /**
     * This key is removed by clearAllPreferences but not by clearExitLoginPreferences, so the
     * guide stays marked as shown across a normal logout.
     */
    fun setHasHealthManagementGuidePageDisplayed(isDisplay: Boolean) {
        PreferencesUtil.INSTANCE.encodeBoolean(
        "has_the_health_management_guide_page_been_displayed_key",
                isDisplay
        )
    }


    /**
     * The key ends with the current user id, e.g. user id 1024 reads
     * has_face_verify_status_tips_1024, so the answer is per user and follows whatever USER_ID_KEY
     * holds at call time.
     */
    fun getHasFaceVerifyStatusTips() =
        PreferencesUtil.INSTANCE.decodeBoolean("has_face_verify_status_tips_" + getUserId())
    /**
     * Writes under the same id-suffixed key as the getter, so call it only after setUserId has
     * stored the user this flag belongs to; otherwise the value lands under another user's key.
     */
    fun setHasFaceVerifyStatusTips(isPrompted: Boolean) {
        PreferencesUtil.INSTANCE
            .encodeBoolean("has_face_verify_status_tips_" + getUserId(), isPrompted)
    }

    fun getFaceVerifySuccess() =
        PreferencesUtil.INSTANCE.decodeBoolean("has_face_verify_success_" + getUserId())
    /**
     * Uses the has_face_verify_success_ prefix plus the user id, which is a separate key from the
     * status and tips flags.
     */
    fun setFaceVerifySuccess(isSuccess: Boolean) {
        PreferencesUtil.INSTANCE
            .encodeBoolean("has_face_verify_success_" + getUserId(), isSuccess)
    }

    /**
     * Only ever writes true; nothing in this class sets has_face_verify_status_<userId> back to
     * false, and neither clear list names this id-suffixed key, so once set it stays for that
     * user.
     */
    fun setFaceVerifyStatus() {
        PreferencesUtil.INSTANCE
            .encodeBoolean("has_face_verify_status_" + getUserId(), true)
    }

    fun getFaceVerifyStatus() =
        PreferencesUtil.INSTANCE
            .decodeBoolean("has_face_verify_status_" + getUserId())


    /**
    * 用户ID
    */
    fun getUserId() = PreferencesUtil.INSTANCE.decodeString("USER_ID_KEY")
    /**
     * Every id-suffixed key in this class (the face verify flags, Huawei authorization status and
     * show protocol) is built from the value written here, so changing it switches which set of
     * those flags the other methods read and write.
     */
    fun setUserId(userId: String) {
        PreferencesUtil.INSTANCE.encodeString("USER_ID_KEY", userId)
    }

    /**
     * 是否需要重新登录，JWT Token
     */
    fun getReLogin() = PreferencesUtil.INSTANCE.decodeBoolean("USER_IS_RE_LOGIN")
    /**
     * USER_IS_RE_LOGIN appears only in the logout list, not in clearAllPreferences.
     */
    fun setReLogin(reLogin: Boolean) {
        PreferencesUtil.INSTANCE.encodeBoolean("USER_IS_RE_LOGIN", reLogin)
    }

    fun getJwtToken() = PreferencesUtil.INSTANCE.decodeString("JWT_TOKEN_KEY")
    fun setJwtToken(token: String) {
            PreferencesUtil.INSTANCE.encodeString("JWT_TOKEN_KEY", token)
    }

    /**
     * 用户手机号码
     */
    fun getUserMobileNumber() =
            PreferencesUtil.INSTANCE.decodeString("user_mobile_number_key")
    /**
     * user_mobile_number_key is in neither clear list, so the stored number remains after logout
     * and after a full clear.
     */
    fun setUserMobileNumber(mobileNumber: String) {
        PreferencesUtil.INSTANCE.encodeString(
        "user_mobile_number_key",
                mobileNumber
        )
    }

    /**
     * user_name is cleared on logout only; it is a different key from user_nickname_key and
     * user_account_name_key.
     */
    fun getUserName() = PreferencesUtil.INSTANCE.decodeString("user_name")
    fun setUserName(userName: String) {
        PreferencesUtil.INSTANCE.encodeString("user_name", userName)
    }


    /**
     * 初次登录的时候，引导页是否展示
     */
    fun getHasTheStatusOfTheFirstLoginGuidePageDisplay() =
            PreferencesUtil.INSTANCE.decodeBoolean("the_status_of_the_first_login_guide_page_display_key")
    /**
     * Stored under one fixed key rather than per user and listed in both clear methods, so after
     * logout the guide state is reset for whoever logs in next.
     */
    fun setHasTheStatusOfTheFirstLoginGuidePageDisplay(isDisplay: Boolean) {
        PreferencesUtil.INSTANCE.encodeBoolean(
        "the_status_of_the_first_login_guide_page_display_key",
                isDisplay
        )
    }


    /**
     * 初次登录，快速填写个人基本信息弹框是否展示。
     * */
    fun getHasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation() =
        PreferencesUtil.INSTANCE.decodeBoolean("log_in_for_the_first_time_and_quickly_fill_in_the_basic_personal_information_to_display_the_status_key")
    /**
     * Also a fixed key in both clear lists, so the popup state resets on logout and on a full
     * clear.
     */
    fun setHasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation(isDisplay: Boolean) {
        PreferencesUtil.INSTANCE.encodeBoolean(
        "log_in_for_the_first_time_and_quickly_fill_in_the_basic_personal_information_to_display_the_status_key",
                isDisplay
        )
    }


    /**
     * 用户性别
     * 0: 不填（默认）
     */
    fun getUserGender() = PreferencesUtil.INSTANCE.decodeString("user_gender_key")
    /**
     * Null or empty input is stored as "0", the unset value named above; setUserGender(null) and
     * setUserGender("") both store "0", while " " is stored unchanged because isNullOrEmpty does
     * not treat whitespace as empty.
     */
    fun setUserGender(gender: String?) {
        if (gender.isNullOrEmpty()) {
            PreferencesUtil.INSTANCE.encodeString("user_gender_key", "0")
        } else {
            PreferencesUtil.INSTANCE.encodeString("user_gender_key", gender)
        }
    }

    /**
     * 用户生日
     */
    fun getUserDateOfBirth() = PreferencesUtil.INSTANCE.decodeString("user_date_of_birth_key")
    /**
     * Null and empty input both end up stored as ""; any other text is stored exactly as given,
     * with no date format check.
     */
    fun setUserDateOfBirth(birthday: String?) {
        if (birthday.isNullOrEmpty()) {
            PreferencesUtil.INSTANCE.encodeString("user_date_of_birth_key", "")
        } else {
            PreferencesUtil.INSTANCE.encodeString("user_date_of_birth_key", birthday)
        }
    }

    /**
     * 用户身高
     */
    fun getUserHeight() = PreferencesUtil.INSTANCE.decodeString("user_height_key")
    /**
     * Null or empty becomes "0"; other text, including whitespace-only text, is stored unchanged
     * with no numeric check.
     */
    fun setUserHeight(height: String?) {
        if (height.isNullOrEmpty()) {
            PreferencesUtil.INSTANCE.encodeString("user_height_key", "0")
        } else {
            PreferencesUtil.INSTANCE.encodeString("user_height_key", height)
        }
    }

    /**
     * 用户体重
     */
    fun getUserWeight() = PreferencesUtil.INSTANCE.decodeString("user_weight_key")
    /**
     * Unlike gender and height this uses isNullOrBlank, so whitespace-only input also falls back
     * to the default. The default "0.0" is written directly without formatting, so an unset weight
     * holds "0.0" while a caller's "0.0" is stored as "0".
     */
    fun setUserWeight(weight: String?) {
        if (weight.isNullOrBlank()) {
            PreferencesUtil.INSTANCE.encodeString("user_weight_key", "0.0")
        } else {
            PreferencesUtil.INSTANCE.encodeString("user_weight_key", removeTrailingZeros(weight))
        }
    }

    /**
     * Pattern 0.# keeps at least one integer digit and at most one fraction digit and drops a zero
     * fraction: "65.0" gives "65", "65.50" gives "65.5", and "70.37" is rounded to "70.4".
     * DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
     * separator follows that locale.
     */
    private fun removeTrailingZeros(input: String): String {
        return DecimalFormat("0.#").format(input.toDouble())
    }

    /**
     * 用户邮箱
     */
    fun getEmail() {
        PreferencesUtil.INSTANCE.decodeString("user_email")
    }
    /**
     * user_email is removed on logout but not by clearAllPreferences.
     */
    fun setEmail(email: String) {
        PreferencesUtil.INSTANCE.encodeString("user_email", email)
    }

    /**
     * 用户头像地址
     */
    fun getUserAvatarUrl() = PreferencesUtil.INSTANCE.decodeString("user_avatar_url_key")
    /**
     * Stored as given; an empty string is written as is, with no default substituted as gender and
     * height do.
     */
    fun setUserAvatarUrl(url: String) {
        PreferencesUtil.INSTANCE.encodeString("user_avatar_url_key", url)
    }

    /**
     * 用户昵称
     */
    fun getUserNickname() = PreferencesUtil.INSTANCE.decodeString("user_nickname_key")
    fun setUserNickname(nickname: String) {
        PreferencesUtil.INSTANCE.encodeString("user_nickname_key", nickname)
    }

    /**
     * 个性签名
     */
    fun getUserPersonalizedSignature() =
        PreferencesUtil.INSTANCE.decodeString("user_personalized_signature_key")

    fun setUserPersonalizedSignature(signature: String) {
            PreferencesUtil.INSTANCE.encodeString("user_personalized_signature_key", signature)
    }

    /**
     * 账号
     */
    fun getUserAccountName() =
        PreferencesUtil.INSTANCE.decodeString("user_account_name_key")

    fun setUserAccountName(name: String) {
            PreferencesUtil.INSTANCE.encodeString("user_account_name_key", name)
    }

    /**
     * 是否授权
     */
    fun getHasMedicalExaminationDataAuthorization() =
        PreferencesUtil.INSTANCE.decodeBoolean("medical_examination_data_authorization_key")

    /**
     * In both clear lists, so this authorization flag is reset on logout.
     */
    fun setHasMedicalExaminationDataAuthorization(isAuthorized: Boolean) {
        PreferencesUtil.INSTANCE
            .encodeBoolean("medical_examination_data_authorization_key", isAuthorized)
    }


    /**
     * 运动（步行）：目标里程
     */
    fun getSportWalkAimDistance() =
            PreferencesUtil.INSTANCE.decodeString("sport_walk_aim_distance")
    /**
     * The distance is stored as the caller's string, with no unit conversion or validation; both
     * sport goals are in both clear lists.
     */
    fun putSportWalkAimDistance(distance: String) {
        PreferencesUtil.INSTANCE.encodeString("sport_walk_aim_distance", distance)
    }

    /**
     * 运动（跑步）：目标里程
     */
    fun getSportRunAimDistance() =
            PreferencesUtil.INSTANCE.decodeString("sport_run_aim_distance")
    fun putSportRunAimDistance(distance: String) {
        PreferencesUtil.INSTANCE.encodeString("sport_run_aim_distance", distance)
    }


    /**
     * 本地app版本
     */
    fun getAppVersionCode() = PreferencesUtil.INSTANCE.decodeInt("app_version_code_key")
    /**
     * Stored as an Int and listed only in clearAllPreferences, so a logout keeps the recorded
     * version code.
     */
    fun setAppVersionCode(code: Int) {
        PreferencesUtil.INSTANCE.encodeInt("app_version_code_key", code)
    }

    /**
     * 华为授权信息
     */
    fun getHuaWeiAccessToken() =
        PreferencesUtil.INSTANCE.decodeString("huawei_access_token_key")

    /**
     * The Huawei token, refresh token, expiry and scope use fixed keys, not per-user ones, and are
     * removed only by clearExitLoginPreferences.
     */
    fun setHuaWeiAccessToken(accessToken: String) {
            PreferencesUtil.INSTANCE.encodeString("huawei_access_token_key", accessToken)
    }

    fun getHuaWeiRefreshToken() =
            PreferencesUtil.INSTANCE.decodeString("huawei_refresh_token_key")

    fun setHuaWeiRefreshToken(refreshToken: String) {
            PreferencesUtil.INSTANCE.encodeString("huawei_refresh_token_key", refreshToken)
    }

    /**
     * Stored as a Long exactly as given; nothing in this class compares it with the current time.
     */
    fun getHuaWeiExpiresIn() =
        PreferencesUtil.INSTANCE.decodeLong("huawei_expires_in_key")

    fun setHuaWeiExpiresIn(expiresIn: Long) {
            PreferencesUtil.INSTANCE.encodeLong("huawei_expires_in_key", expiresIn)
    }

    fun getHuaWeiScope() =
            PreferencesUtil.INSTANCE.decodeString("huawei_scope_key")

    fun setHuaWeiScope(scope: String) {
            PreferencesUtil.INSTANCE.encodeString("huawei_scope_key", scope)
    }

    /**
     * Unlike the token fields, this flag is keyed by user id, so one user's authorization does not
     * read as granted for another user on the same device.
     */
    fun getHuaWeiAuthorizationStatus() =
            PreferencesUtil.INSTANCE.decodeBoolean("huawei_authorization_status_key_" + getUserId())

    fun setHuaWeiAuthorizationStatus(status: Boolean) {
            PreferencesUtil.INSTANCE.encodeBoolean("huawei_authorization_status_key_" + getUserId(), status)
    }

    /**
     * Kept as one opaque string; this class neither parses nor validates it.
     */
    fun getUserInformation() =
            PreferencesUtil.INSTANCE.decodeString("user_information")

    fun setUserInformation(user: String) {
            PreferencesUtil.INSTANCE.encodeString("user_information", user)
    }

    fun getShowProtocol() =
            PreferencesUtil.INSTANCE.decodeBoolean("show_protocol_" + getUserId())

    /**
     * Takes no argument and only stores true under show_protocol_<userId>; this class has no way
     * to turn the flag off again.
     */
    fun setShowProtocol() {
            PreferencesUtil.INSTANCE.encodeBoolean("show_protocol_" + getUserId(), true)
    }

    /**
     * k_cal, food_type_data and start_login are in neither clear list, so they persist across
     * logout.
     */
    fun getKcal() =
            PreferencesUtil.INSTANCE.decodeString("k_cal")

    fun setKcal(kcal: String) {
            PreferencesUtil.INSTANCE.encodeString("k_cal", kcal)
    }

    fun getFoodTypeData() =
            PreferencesUtil.INSTANCE.decodeString("food_type_data")

    fun setFoodTypeData(data: String) {
            PreferencesUtil.INSTANCE.encodeString("food_type_data", data)
    }



    fun getStartLogin() =
            PreferencesUtil.INSTANCE.decodeBoolean("start_login")

    fun setStartLogin(start: Boolean) {
            PreferencesUtil.INSTANCE.encodeBoolean("start_login", start)
    }



    /**
     * 删除用户所有与登录相关数据
     * */
    fun clearAllPreferences() {
        // Shares most keys with the logout list but also drops the health guide flag and app
        // version code, while leaving the Huawei fields, email, user name, user information and
        // re-login flag in place. Keys outside both lists, such as is_permission_des and
        // user_mobile_number_key, survive it.
        PreferencesUtil.INSTANCE.removeValueForKeys(
            "test_login_key",
            "has_the_health_management_guide_page_been_displayed_key",
            "USER_ID_KEY",
            "JWT_TOKEN_KEY",
            "the_status_of_the_first_login_guide_page_display_key",
            "log_in_for_the_first_time_and_quickly_fill_in_the_basic_personal_information_to_display_the_status_key",
            "user_gender_key",
            "user_date_of_birth_key",
            "user_height_key",
            "user_weight_key",
            "user_avatar_url_key",
            "user_nickname_key",
            "user_personalized_signature_key",
            "user_account_name_key",
            "medical_examination_data_authorization_key",
            "sport_walk_aim_distance",
            "sport_run_aim_distance",
            "app_version_code_key",
        )
    }

    /**
     * 删除用户退出时需要清除的部分信息
     * */
    fun clearExitLoginPreferences() {
        // Beyond the login keys, this list also clears the Huawei tokens, email, user_information,
        // USER_IS_RE_LOGIN and user_name, but keeps the health guide flag and
        // app_version_code_key, so a later clearAllPreferences still removes those two.
        PreferencesUtil.INSTANCE.removeValueForKeys(
            "test_login_key",
            "USER_ID_KEY",
            "JWT_TOKEN_KEY",
            "the_status_of_the_first_login_guide_page_display_key",
            "log_in_for_the_first_time_and_quickly_fill_in_the_basic_personal_information_to_display_the_status_key",
            "user_gender_key",
            "user_date_of_birth_key",
            "user_height_key",
            "user_weight_key",
            "user_avatar_url_key",
            "user_nickname_key",
            "user_personalized_signature_key",
            "user_account_name_key",
            "medical_examination_data_authorization_key",
            "sport_walk_aim_distance",
            "sport_run_aim_distance",
            "huawei_access_token_key",
            "huawei_refresh_token_key",
            "huawei_expires_in_key",
            "huawei_scope_key",
            "huawei_authorization_status_key",
            "user_email",
            "user_information",
            "USER_IS_RE_LOGIN",
            "has_face_verify_success",
            "user_name",
        )
    }



    // Kotlin 调用方也以属性形式读写上面的值（如 PreferencesWrapper.get().userId）。
    // 属性访问器使用另外的 JVM 名，以免与同名的 getXxx/setXxx 方法冲突。
    var appVersionCode: Int
        /**
         * Getter and setter share the JVM name appVersionCodeValue; they differ in parameters, so
         * Java sees appVersionCodeValue() and appVersionCodeValue(int) as overloads.
         */
        @JvmName("appVersionCodeValue") get() = getAppVersionCode()
        @JvmName("appVersionCodeValue") set(value) = setAppVersionCode(value)
    /**
     * Read-only: there is no property setter, so writes go through setFaceVerifyStatus, which only
     * stores true.
     */
    val faceVerifyStatus: Boolean @JvmName("faceVerifyStatusValue") get() = getFaceVerifyStatus()
    val faceVerifySuccess: Boolean @JvmName("faceVerifySuccessValue") get() = getFaceVerifySuccess()
    var hasFaceVerifyStatusTips: Boolean
        @JvmName("hasFaceVerifyStatusTipsValue") get() = getHasFaceVerifyStatusTips()
        @JvmName("hasFaceVerifyStatusTipsValue") set(value) = setHasFaceVerifyStatusTips(value)
    var hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation: Boolean
        @JvmName("hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformationValue") get() = getHasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation()
        @JvmName("hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformationValue") set(value) = setHasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation(value)
    var hasHealthManagementGuidePageDisplayed: Boolean
        @JvmName("hasHealthManagementGuidePageDisplayedValue") get() = getHasHealthManagementGuidePageDisplayed()
        @JvmName("hasHealthManagementGuidePageDisplayedValue") set(value) = setHasHealthManagementGuidePageDisplayed(value)
    var hasMedicalExaminationDataAuthorization: Boolean
        @JvmName("hasMedicalExaminationDataAuthorizationValue") get() = getHasMedicalExaminationDataAuthorization()
        @JvmName("hasMedicalExaminationDataAuthorizationValue") set(value) = setHasMedicalExaminationDataAuthorization(value)
    /**
     * Read-only; the token is written through setHuaWeiAccessToken.
     */
    val huaWeiAccessToken: String @JvmName("huaWeiAccessTokenValue") get() = getHuaWeiAccessToken()
    var huaWeiAuthorizationStatus: Boolean
        @JvmName("huaWeiAuthorizationStatusValue") get() = getHuaWeiAuthorizationStatus()
        @JvmName("huaWeiAuthorizationStatusValue") set(value) = setHuaWeiAuthorizationStatus(value)
    var jwtToken: String
        @JvmName("jwtTokenValue") get() = getJwtToken()
        @JvmName("jwtTokenValue") set(value) = setJwtToken(value)
    val kcal: String @JvmName("kcalValue") get() = getKcal()
    var permissionDes: Boolean
        @JvmName("permissionDesValue") get() = getPermissionDes()
        @JvmName("permissionDesValue") set(value) = setPermissionDes(value)
    var reLogin: Boolean
        @JvmName("reLoginValue") get() = getReLogin()
        @JvmName("reLoginValue") set(value) = setReLogin(value)
    /**
     * showProtocol, kcal and both sport distances are read-only properties too; their writers are
     * the named methods above, putSport… for the distances.
     */
    val showProtocol: Boolean @JvmName("showProtocolValue") get() = getShowProtocol()
    val sportRunAimDistance: String @JvmName("sportRunAimDistanceValue") get() = getSportRunAimDistance()
    val sportWalkAimDistance: String @JvmName("sportWalkAimDistanceValue") get() = getSportWalkAimDistance()
    var startLogin: Boolean
        @JvmName("startLoginValue") get() = getStartLogin()
        @JvmName("startLoginValue") set(value) = setStartLogin(value)
    var testLogin: Boolean
        @JvmName("testLoginValue") get() = getTestLogin()
        @JvmName("testLoginValue") set(value) = setTestLogin(value)
    var userAccountName: String
        @JvmName("userAccountNameValue") get() = getUserAccountName()
        @JvmName("userAccountNameValue") set(value) = setUserAccountName(value)
    var userAvatarUrl: String
        @JvmName("userAvatarUrlValue") get() = getUserAvatarUrl()
        @JvmName("userAvatarUrlValue") set(value) = setUserAvatarUrl(value)
    var userDateOfBirth: String
        @JvmName("userDateOfBirthValue") get() = getUserDateOfBirth()
        @JvmName("userDateOfBirthValue") set(value) = setUserDateOfBirth(value)
    var userGender: String
        @JvmName("userGenderValue") get() = getUserGender()
        /**
         * The property accepts only a non-null String, but setUserGender still maps an empty value
         * to "0", so userGender = "" stores "0".
         */
        @JvmName("userGenderValue") set(value) = setUserGender(value)
    var userHeight: String
        @JvmName("userHeightValue") get() = getUserHeight()
        @JvmName("userHeightValue") set(value) = setUserHeight(value)
    var userId: String
        @JvmName("userIdValue") get() = getUserId()
        @JvmName("userIdValue") set(value) = setUserId(value)
    var userInformation: String
        @JvmName("userInformationValue") get() = getUserInformation()
        @JvmName("userInformationValue") set(value) = setUserInformation(value)
    var userNickname: String
        @JvmName("userNicknameValue") get() = getUserNickname()
        @JvmName("userNicknameValue") set(value) = setUserNickname(value)
    var userPersonalizedSignature: String
        @JvmName("userPersonalizedSignatureValue") get() = getUserPersonalizedSignature()
        @JvmName("userPersonalizedSignatureValue") set(value) = setUserPersonalizedSignature(value)
    var userWeight: String
        @JvmName("userWeightValue") get() = getUserWeight()
        /**
         * Assignment goes through setUserWeight, so userWeight = "60.0" stores "60" and a
         * non-numeric value throws.
         */
        @JvmName("userWeightValue") set(value) = setUserWeight(value)

    companion object {
        // by lazy uses synchronized initialisation by default, so concurrent first calls to get()
        // build just one instance.
        private val instance: PreferencesWrapper by lazy { PreferencesWrapper() }

        // @JvmStatic lets Java call PreferencesWrapper.get() directly instead of going through
        // Companion.
        @JvmStatic
        fun get() = instance
    }

}
