/*
 * Turns account, password, profile, questionnaire, kit and update-check operations into calls on
 * the shared Retrofit service. Each public method builds its request body from its arguments and
 * makes the service call inside executeHttp, which gives back an ApiResponse. The login and
 * changePassword methods also hash the password with a lowercased account id. They then send
 * method, version, nonce, app id, a seconds timestamp and a signature from UrlBuilder, all built
 * from the same strings. The class keeps no state between calls apart from its two lazily created
 * helpers.
 */
package com.mivanor.android.common.repository

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RomUtils
import com.mivanor.android.base.utils.currentTime
import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.changePassword.ChangePasswordRequestBody
import com.mivanor.android.common.dataSource.changePassword.ChangePasswordResponse
import com.mivanor.android.common.dataSource.healthManagement.BindingKitUserRequestBody
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse
import com.mivanor.android.common.dataSource.informationEntry.CreateUserInformationRequestBody
import com.mivanor.android.common.dataSource.informationEntry.CreateUserQuestionnaireRequestBody
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse2
import com.mivanor.android.common.dataSource.informationEntry.QuestionResponse
import com.mivanor.android.common.dataSource.login.EmailCodeBody
import com.mivanor.android.common.dataSource.login.LoginByAccountBody
import com.mivanor.android.common.dataSource.login.LoginBody
import com.mivanor.android.common.dataSource.login.MobileBody
import com.mivanor.android.common.dataSource.login.MobileCodeBody
import com.mivanor.android.common.dataSource.login.PortalLoginResponse
import com.mivanor.android.common.dataSource.login.RegisterBody
import com.mivanor.android.common.dataSource.login.RegisterResponse
import com.mivanor.android.common.dataSource.login.ResetPasswordBody
import com.mivanor.android.common.dataSource.login.SaveIdCardBody
import com.mivanor.android.common.dataSource.login.UpdatePasswordBody
import com.mivanor.android.common.dataSource.login.UserInfoResponse
import com.mivanor.android.common.dataSource.login.UserInformationResponse
import com.mivanor.android.common.dataSource.login.VerifyMobileCode
import com.mivanor.android.common.dataSource.user.CheckServiceRequest
import com.mivanor.android.common.dataSource.user.UpgradeAppBean
import com.mivanor.android.common.utils.UrlBuilder
import kotlin.math.roundToInt

/**
 * Every public method here suspends, so callers must run them from a coroutine.
 */
class UserRepository : BaseRepository() {
    /**
     * The service is resolved from RetrofitClient on first use and then reused by every call of
     * this instance.
     */
    private val mService by lazy { RetrofitClient.rainbowService }
    /**
     * One UrlBuilder is created on first signed call and reused for both login and password-change
     * signatures.
     */
    private val mUrlBuilder by lazy { UrlBuilder() }

    suspend fun login(phoneNumber: String, password: String):
        ApiResponse<PortalLoginResponse> = executeHttp {
        // The same millisecond reading feeds the nonce, the seconds timestamp and the signature,
        // so every value describes one instant.
        val timestamp = currentTime()
        // The credential is the MD5 hex of the password followed by the lowercased phone number,
        // forced to lowercase. For example, password "abc" and userId "User1" hash the string
        // "abcuser1". The userId field keeps the original casing.
        val body = LoginBody(
            credential = EncryptUtils.encryptMD5ToString(password + phoneNumber.lowercase()).lowercase(),
            userId = phoneNumber
        )
        // This rounds to the nearest whole second rather than truncating: 12499 ms gives 12, and
        // 12500 ms gives 13.
        val millisToSeconds = (timestamp / 1000.0).roundToInt()
        // The header values and the sign arguments are the same literals and strings, and the body
        // object is the same instance. If any one of them changes on only one side, the signature
        // no longer matches what is sent.
        mService.login(
            body,
            method = "portalLogin",
            ver = "1.0.0",
            nonce = timestamp.toString(),
            appid = "YOUR_APP_ID",
            timestamp = millisToSeconds.toString(),
            sign = mUrlBuilder.generateLogingSign(
                appId = "YOUR_APP_ID",
                method = "portalLogin",
                requestTime = timestamp.toString(),
                timeStamp = millisToSeconds.toString(),
                version = "1.0.0",
                body = body
            )
        )
    }

    /**
     *  发送邮件验证码
     */
    suspend fun getEmailCode(email: String, sendEmailCaptcha: Int): ApiResponse<String> = executeHttp {
        // The second constructor argument is passed through as given, with no check here.
        val body = EmailCodeBody(email, sendEmailCaptcha)
        mService.getEmailCode(emailCodeBody = body)
    }

    /**
     *  验证手机是否注册
     */
    suspend fun verifyMobileIsRegister(mobile: String): ApiResponse<Boolean> = executeHttp {
        mService.verifyMobileIsRegister(mobile = mobile)
    }

    /**
     *  获取手机验证码
     */
    suspend fun getMobileCode(mobileNumber: String, type: Int): ApiResponse<Boolean> =
        executeHttp {
            // The type value goes into the body unchanged, and the caller decides its meaning.
            val body = MobileCodeBody(mobileNumber, type)
            mService.getMobileCode(mobile = body)
        }

    /**
     *  验证手机验证码
     */
    suspend fun verifyMobileCode(mobile: String, code: String): ApiResponse<String> = executeHttp {
        val body = VerifyMobileCode(mobile, code)
        mService.verifyMobileCode(verifyMobileCode = body)
    }

    /**
     *  绑定手机号
     */
    suspend fun bindMobile(mobileNumber: String): ApiResponse<String> = executeHttp {
        val body = MobileBody(mobileNumber)
        mService.bindMobile(bindMobileBody = body)
    }

    /**
     *  解绑手机号
     */
    suspend fun unBindMobile(): ApiResponse<String> = executeHttp {
        mService.unBindMobile()
    }

    /**
     *  注册账号
     */
    suspend fun register(email: String): ApiResponse<RegisterResponse> = executeHttp {
        // Only the email goes into the body, and the response type carries whatever the server
        // returns for the new account.
        val body = RegisterBody(email)
        mService.register(registerBody = body)
    }

    /**
     *  获取当前用户基础信息
     */
    suspend fun getUserById(): ApiResponse<UserInfoResponse> = executeHttp {
        mService.getUserById()
    }

    /**
     *  重置登录密码
     */
    suspend fun resetPassword(
        userId: String?,
        mobile: String?,
        password: String,
        confirmPassword: String
    ): ApiResponse<Boolean> =
        if (userId.isNullOrBlank()) resetPasswordByMobile(mobile!!, password, confirmPassword) else
            resetPasswordByUserId(userId, password, confirmPassword)

    /**
     *  根据手机号重置登录密码
     */
    private suspend fun resetPasswordByMobile(
        mobile: String,
        password: String,
        confirmPassword: String
    ): ApiResponse<Boolean> = executeHttp {
        // The userId slot is filled with an empty string, so the body identifies the account by
        // mobile only.
        val body = ResetPasswordBody("", mobile, password, confirmPassword)
        mService.resetPassword(resetPasswordBody = body)
    }

    /**
     *  根据账号重置登录密码
     */
    private suspend fun resetPasswordByUserId(
        userId: String,
        password: String,
        confirmPassword: String
    ): ApiResponse<Boolean> = executeHttp {
        // This mirrors the mobile variant: the mobile slot is empty and only userId identifies the
        // account.
        val body = ResetPasswordBody(userId, "", password, confirmPassword)
        mService.resetPassword(resetPasswordBody = body)
    }

    /**
     *  刷新token
     */
    suspend fun refreshToken(): ApiResponse<PortalLoginResponse> = executeHttp {
        mService.refreshToken()
    }


    /**
     * 修改密码
     */
    suspend fun updatePassword(password: String, confirmPassword: String): ApiResponse<Boolean> =
        executeHttp {
            // Both values are sent as typed, with no hashing. Any check that they match is left to
            // the server.
            val body = UpdatePasswordBody(password, confirmPassword)
            mService.updatePassword(updatePasswordBody = body)
        }

    /**
     * 登录
     */
    suspend fun loginByAccount(
        account: String,
        password: String,
        captcha: String,
        loginType: Int,
    ):
        ApiResponse<PortalLoginResponse> = executeHttp {
            // The password is hashed with MD5 alone, with no account salt, unlike login. When
            // loginType is 5 the password is sent empty and the captcha is the only secret in the
            // body. osType is always 2 here.
            val body = LoginByAccountBody(
                account = account,
                password = if (loginType == 5) "" else EncryptUtils.encryptMD5ToString(password).lowercase(),
                captcha = captcha,
                type = loginType,
                osType = 2
            )
            mService.loginByAccount(loginByAccountBody = body)
        }

    /**
     * 退出登陆
     */
    suspend fun logout(): ApiResponse<Boolean> = executeHttp {
        mService.logout()
    }

    /**
     * 更改密码
     */
    suspend fun changePassword(
        userId: String,
        currentPassword: String,
        newPassword: String
    ): ApiResponse<ChangePasswordResponse> =
        executeHttp {
            // The request is signed the same way as login: a millisecond nonce, a rounded seconds
            // timestamp and a UrlBuilder signature over the same body.
            val timestamp = currentTime()
            // The current password is hashed with the lowercased userId exactly like the login
            // credential, so it matches what login sends. The new password is passed as given.
            val body = ChangePasswordRequestBody(
                currentPassWd = EncryptUtils.encryptMD5ToString(currentPassword + userId.lowercase())
                    .lowercase(),
                newPassWd = newPassword
            )
            val millisToSeconds = (timestamp / 1000.0).roundToInt()
            mService.changePassword(
                body,
                method = "portalModifyPassword",
                ver = "1.0.0",
                nonce = timestamp.toString(),
                appid = "YOUR_APP_ID",
                timestamp = millisToSeconds.toString(),
                sign = mUrlBuilder.generateChangePasswordSign(
                    appId = "YOUR_APP_ID",
                    method = "portalModifyPassword",
                    requestTime = timestamp.toString(),
                    timeStamp = millisToSeconds.toString(),
                    version = "1.0.0",
                    body = body
                )
            )
        }

    /**
     * 创建用户信息
     */
    suspend fun createUserInformation(
        birthday: String,
        gender: String,
        height: String,
        weight: String,
        smokingAnswer: String = "",
        drinkAlcoholAnswer: String = "",
        sleepAnswer: String = "",
        commutingAnswer: String = "",
        sportAnswer: String = ""
    ): ApiResponse<Boolean> =
        executeHttp {
            // The arguments are positional. Four empty strings sit between height and weight, so
            // the order must follow the constructor. The five answer fields default to empty when
            // the caller omits them.
            val body = CreateUserInformationRequestBody(
                birthday,
                gender,
                height,
                "",
                "",
                "",
                "",
                weight,
                smokingAnswer,
                drinkAlcoholAnswer,
                sleepAnswer,
                commutingAnswer,
                sportAnswer,
            )
            mService.createUserInformation(requestBody = body)
        }

    /**
     * 根据用户id获取用户信息
     */
    suspend fun getUserInformationByUserId(): ApiResponse<UserInformationResponse> =
        executeHttp {
            mService.getUserInformationByUserId()
        }

    /**
     * 获取健康方案列表
     */
    suspend fun healthPlanList(): ApiResponse<List<HealthPlanResponse>> =
        executeHttp {
            mService.healthPlanList()
        }

    /**
     * 获取用户问卷状态
     */
    suspend fun getUserQuestionnaireStatus(): ApiResponse<Boolean> =
        executeHttp {
            mService.getUserQuestionnaireStatus()
        }

    /**
     * 查询问卷列表
     */
    suspend fun getListUserQuestionnaire(): ApiResponse<List<GetListUserQuestionnaireResponse2>> =
        executeHttp {
            mService.getListUserQuestionnaire()
        }

    /**
     * 获取问卷详情
     */
    suspend fun getUserQuestionnaire(questionnaireInfoId: String): ApiResponse<QuestionResponse> =
        executeHttp {
            // The questionnaireInfoId argument is sent under the service parameter named
            // userQuestionnaireID.
            mService.getUserQuestionnaire(userQuestionnaireID = questionnaireInfoId)
        }

    /**
     * 创建用户问卷
     */
    suspend fun createUserQuestionnaire(
        questionnaireInfoID: String,
        questionnaireVal: String,
        status: Int
    ):
        ApiResponse<Boolean> =
        executeHttp {
            // The status is passed through untouched, and the body keeps the argument order id,
            // value, status.
            val body =
                CreateUserQuestionnaireRequestBody(questionnaireInfoID, questionnaireVal, status)
            mService.createUserQuestionnaire(requestBody = body)
        }

    /**
     * 绑定套餐
     */
    suspend fun bindingKitUser(
        accessToken: String,
        refreshToken: String,
        expiresIn: Long,
        scope: String,
        activeStatus: Int
    ):
        ApiResponse<Boolean> =
        executeHttp {
            // The constructor order differs from the parameter order: accessToken, activeStatus,
            // expiresIn, refreshToken, scope. Because the arguments are positional, this sequence
            // must be kept if either side changes.
            val body =
                BindingKitUserRequestBody(
                    accessToken,
                    activeStatus,
                    expiresIn,
                    refreshToken,
                    scope
                )
            mService.bindingKitUser(requestBody = body)
        }

    /**
     * 启用手动套餐
     */
    suspend fun enableKitUser(): ApiResponse<Boolean> =
        executeHttp {
            mService.enableKitUser()
        }

    /**
     * 停用手动套餐
     */
    suspend fun disableKitUser(): ApiResponse<Boolean> =
        executeHttp {
            mService.disableKitUser()
        }

    /**
     * 查询手动套餐
     */
    suspend fun getManualKit(): ApiResponse<Boolean> =
        executeHttp {
            mService.getManualKit()
        }

    /**
     * 保存身份证
     */
    suspend fun saveIdCard(
        name: String,
        idCard: String
    ): ApiResponse<Boolean> =
        executeHttp {
            // The ID number comes first and the name second, the reverse of this method's
            // parameters.
            val body = SaveIdCardBody(idCard, name)
            mService.saveIdCard(body = body)
        }

    /**
     * 检查更新
     */
    suspend fun checkVersion(): ApiResponse<UpgradeAppBean> {
        // One of two fixed channel strings is chosen. The first applies when RomUtils reports that
        // ROM, or when the lowercased manufacturer or brand equals "honor". Every other device
        // gets the second string.
        val channel =
            if (RomUtils.isHuawei() || Build.MANUFACTURER.lowercase() == "honor" ||"honor" == Build.BRAND.lowercase())
                "华为应用商城" else "小米应用商城"
        // The channel and version name are read on the calling coroutine before executeHttp starts
        // the request.
        val appVersionName = AppUtils.getAppVersionName()
        return executeHttp {
            // The platform label, channel and current version name go in that positional order.
            val request = CheckServiceRequest("安卓", channel, appVersionName)
            mService.checkVersion(body = request)
        }
    }
}
