/*
 * Declares the app's Retrofit client as suspend functions covering login and accounts, health
 * plans, questionnaires, diet, water, weight, steps, running and walking records, files and sensor
 * kits. Nearly every call posts to "/{rout}/...", with rout defaulting to URLConfig.route and
 * marked encoded so the value goes into the path as written, without percent-escaping. Only login
 * and changePassword post to "/route/rest" and take method, ver, nonce, appid, timestamp and sign
 * as query parameters the caller must compute. Most results are wrapped in ApiResponse;
 * getImageStream alone returns a raw ByteArray.
 */
package com.mivanor.android.common.dataSource

import com.mivanor.android.common.dataSource.addDiet.CreateDietRecordRequestBody
import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse
import com.mivanor.android.common.dataSource.addDiet.DietFoodRequestBody
import com.mivanor.android.common.dataSource.addDiet.DietFoodResponse
import com.mivanor.android.common.dataSource.addDiet.QwenVlResponseBody
import com.mivanor.android.common.dataSource.addDiet.StartQwenVlBody
import com.mivanor.android.common.dataSource.changePassword.ChangePasswordRequestBody
import com.mivanor.android.common.dataSource.changePassword.ChangePasswordResponse
import com.mivanor.android.common.dataSource.drinkWater.CreateDrinkRequestBody
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailRequstBody
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailResponse
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterStatisticsRequestBody
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterStatisticsResponse
import com.mivanor.android.common.dataSource.drinkWater.UpdateGoalDrinkRequestBody
import com.mivanor.android.common.dataSource.file.UploadFileResponse
import com.mivanor.android.common.dataSource.foodRecord.DietRecordRequestBody
import com.mivanor.android.common.dataSource.foodRecord.DietRecordResponse
import com.mivanor.android.common.dataSource.foodRecord.FoodKcalResponse
import com.mivanor.android.common.dataSource.foodRecord.UpdateDietRecordRequestBody
import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody
import com.mivanor.android.common.dataSource.healthAssessment.HistoryQuestionnaireBody
import com.mivanor.android.common.dataSource.healthAssessment.HistoryQuestionnaireResponse
import com.mivanor.android.common.dataSource.healthAssessment.LastUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.healthManagement.BindingKitUserRequestBody
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanEvaluationQuestionResponse
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse
import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionResponse
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsRequestBody
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.dataSource.healthManagement.UserRoutineInfoBody
import com.mivanor.android.common.dataSource.healthManagement.UserRoutineInfoResponse
import com.mivanor.android.common.dataSource.healthManagement.WeightTrendRequestBody
import com.mivanor.android.common.dataSource.healthManagement.WeightTrendResponse
import com.mivanor.android.common.dataSource.healthPlanDetails.ExecuteUserPlanRequestBody
import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanDetailsResponse
import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressRequestBody
import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressResponse
import com.mivanor.android.common.dataSource.healthPortrait.HealthMonitoringBean
import com.mivanor.android.common.dataSource.healthPortrait.HealthPortraitBodyBean
import com.mivanor.android.common.dataSource.help.CreateQuestionSuggestionRequestBody
import com.mivanor.android.common.dataSource.informationEntry.CreateUserInformationRequestBody
import com.mivanor.android.common.dataSource.informationEntry.CreateUserQuestionnaireRequestBody
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse2
import com.mivanor.android.common.dataSource.informationEntry.QuestionResponse
import com.mivanor.android.common.dataSource.informationEntry.UserBasicTargetResponse
import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.dataSource.login.EmailCodeBody
import com.mivanor.android.common.dataSource.login.LoginBody
import com.mivanor.android.common.dataSource.login.LoginByAccountBody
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
import com.mivanor.android.common.dataSource.medicalRecords.ExceptionSummaryListBean
import com.mivanor.android.common.dataSource.medicalRecords.GeneralInspectionRecommendationBean
import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse
import com.mivanor.android.common.dataSource.medicalRecords.PhyExamNoRequest
import com.mivanor.android.common.dataSource.myHealthPlan.MyHealthPlanResponse
import com.mivanor.android.common.dataSource.sport.SportCalendarRequest
import com.mivanor.android.common.dataSource.sport.SportDetailsBean
import com.mivanor.android.common.dataSource.sport.SportDetailsRequest
import com.mivanor.android.common.dataSource.sport.SportRecordData
import com.mivanor.android.common.dataSource.sport.SportRecordDataBean
import com.mivanor.android.common.dataSource.sport.SportRecordDataRequestBody
import com.mivanor.android.common.dataSource.sport.SportRecordRequest
import com.mivanor.android.common.dataSource.sport.SportRequest
import com.mivanor.android.common.dataSource.stepRecord.BatchCreateStepsRequestBody
import com.mivanor.android.common.dataSource.stepRecord.ListStepsRequestBody
import com.mivanor.android.common.dataSource.stepRecord.ListStepsResponse
import com.mivanor.android.common.dataSource.stepRecord.StepRecordDetailRequestBody
import com.mivanor.android.common.dataSource.stepRecord.StepRecordDetailResponse
import com.mivanor.android.common.dataSource.stepRecord.UpdateGoalStepsRequestBody
import com.mivanor.android.common.dataSource.suggest.SuggestItemData
import com.mivanor.android.common.dataSource.suggest.SuggestListBean
import com.mivanor.android.common.dataSource.suggest.SuggestRequestBody
import com.mivanor.android.common.dataSource.user.CheckServiceRequest
import com.mivanor.android.common.dataSource.user.UpdateUserInformationRequestBody
import com.mivanor.android.common.dataSource.user.UpgradeAppBean
import com.mivanor.android.common.dataSource.user.UserInfoBean
import com.mivanor.android.common.dataSource.weightManagement.CreateWeightRecordRequestBody
import com.mivanor.android.common.dataSource.weightManagement.ListWeightRecordRequestBody
import com.mivanor.android.common.dataSource.weightManagement.ListWeightRecordResponse
import com.mivanor.android.common.dataSource.weightManagement.PagedListWeightRecordRequestBody
import com.mivanor.android.common.dataSource.weightManagement.PagedListWeightRecordResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RainbowService {

    /**
     * 发送手机号验证码
     * @param mobile body
     * @return ApiResponse<Boolean>
     */
    @POST("/{rout}/login/sendMobileCaptcha")
    suspend fun getMobileCode(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body mobile: MobileCodeBody
    ): ApiResponse<Boolean>


    /**
     * 发送邮箱验证码
     */
    @POST("/{rout}/login/sendEmailCaptcha")
    suspend fun getEmailCode(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body emailCodeBody: EmailCodeBody
    ): ApiResponse<String>

    /**
     * 验证手机号验证码
     * @param verifyMobileCode VerifyMobileCode
     * @return ApiResponse<String>
     */
    @POST("/{rout}/login/verifyMobileCaptcha")
    suspend fun verifyMobileCode(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body verifyMobileCode: VerifyMobileCode

    ): ApiResponse<String>


    /**
     * 验证手机号码是否可用
     * @param mobile String
     * @return ApiResponse<Boolean>
     */
    @FormUrlEncoded
    @POST("/{rout}/login/verifyMobile")
    suspend fun verifyMobileIsRegister(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Field("mobile") mobile: String
    ): ApiResponse<Boolean>


    /**
     * 注册
     * @param registerBody RegisterBody
     * @return ApiResponse<RegisterResponse>
     */
    @POST("/{rout}/user/registerUserMobile")
    suspend fun register(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body registerBody: RegisterBody
    ): ApiResponse<RegisterResponse>

    /**
     * 账号登录(手机号码、邮箱）
     * @param loginByAccountBody LoginByAccountBody
     * @return ApiResponse<PortalLoginResponse>
     */
    @POST("/{rout}/login/doLogin")
    suspend fun loginByAccount(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body loginByAccountBody: LoginByAccountBody
    ): ApiResponse<PortalLoginResponse>

    /**
     * 登录
     */
    @POST("/route/rest")
    suspend fun login(
        @Body loginBody: LoginBody,
        @Query("method") method: String,
        @Query("ver") ver: String,
        @Query("nonce") nonce: String,
        @Query("appid") appid: String,
        @Query("timestamp") timestamp: String,
        @Query("sign") sign: String
    ): ApiResponse<PortalLoginResponse>

    /**
     * 修改密码
     */
    @Headers("tc-token:true")
    @POST("/route/rest")
    suspend fun changePassword(
        @Body requestBody: ChangePasswordRequestBody,
        @Query("method") method: String,
        @Query("ver") ver: String,
        @Query("nonce") nonce: String,
        @Query("appid") appid: String,
        @Query("timestamp") timestamp: String,
        @Query("sign") sign: String
    ): ApiResponse<ChangePasswordResponse>


    /**
     * 重置密码
     * @param resetPasswordBody ResetPasswordBody
     * @return ApiResponse<Boolean>
     */
    @POST("/{rout}/user/resetPassword")
    suspend fun resetPassword(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body resetPasswordBody: ResetPasswordBody
    ): ApiResponse<Boolean>

    /**
     * 获取最新的应用版本
     */
    @Headers("tc-token:true")
    @POST("/{rout}/applicationManagement/getLastApplicationManagement")
    suspend fun checkVersion(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body body: CheckServiceRequest
    ): ApiResponse<UpgradeAppBean>

    /**
     * 退出登录
     */
    @Headers("tc-token:true")
    @POST("/{rout}/user/deleteUser")
    suspend fun logout(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<Boolean>

    /**
     * 更新密码
     */
    @Headers("tc-token:true")
    @POST("/{rout}/user/updatePassword")
    suspend fun updatePassword(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body updatePasswordBody: UpdatePasswordBody
    ): ApiResponse<Boolean>

    /**
     * 绑定手机号
     */
    @Headers("tc-token:true")
    @POST("/{rout}/user/bindingMobile")
    suspend fun bindMobile(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body bindMobileBody: MobileBody
    ): ApiResponse<String>

    /**
     * 解绑手机号
     */
    @Headers("tc-token:true")
    @POST("/{rout}/user/unbindMobile")
    suspend fun unBindMobile(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<String>

    /**
     * 刷新token
     */
    @Headers("tc-token:true")
    @POST("/{rout}/login/refreshToken")
    suspend fun refreshToken(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<PortalLoginResponse>

    /**
     * 获取用户信息
     */
    @GET("/{rout}/user/getUserById")
    @Headers("tc-token:true")
    suspend fun getUserById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<UserInfoResponse>

    /**
     * 提交身份信息
     */
    @Headers("tc-token:true")
    @POST("/{rout}/user/saveIdentityCard")
    suspend fun saveIdCard(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body body: SaveIdCardBody
    ): ApiResponse<Boolean>

    /**
     * 封面截图
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/task/getTaskbarThumbnails")
    suspend fun getTaskbarThumbnails(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: TaskbarThumbnailsRequestBody
    ): ApiResponse<List<TaskbarThumbnailsResponse>>

    /**
     * 获取用户日常作息信息
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/homePage/getUserRoutineInfo")
    suspend fun userRoutineInfo(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body userRoutineInfoBody: UserRoutineInfoBody
    ): ApiResponse<List<UserRoutineInfoResponse>>

    /**
     * 获取基本目标
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/basicTarget/getUserBasicTarget")
    suspend fun getUserBasicTarget(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<UserBasicTargetResponse>

    /**
     * 获取健康计划列表
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/listPlan")
    suspend fun healthPlanList(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<List<HealthPlanResponse>>

    /**
     * 计划评估问题列表
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/question/listPlanQuestion")
    suspend fun healthPlanEvaluationQuestionsList(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("planId") planId: String
    ): ApiResponse<HealthPlanEvaluationQuestionResponse>

    /**
     * 检查用户计划是否满足激活的条件
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/canCreateUserPlan")
    suspend fun canCreateUserPlan(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("planId") planId: String
    ): ApiResponse<Boolean>

    /**
     * 激活用户计划
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/createUserPlan")
    suspend fun createUserPlan(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: CreateUserPlanRequestBody
    ): ApiResponse<Long>

    /**
     * 查询所有我的健康计划
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/listUserPlan")
    suspend fun listUserPlan(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<List<MyHealthPlanResponse>>

    /**
     * 删除健康计划
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/deleteUserPlanById")
    suspend fun deleteUserPlanById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("id") id: Long
    ): ApiResponse<Boolean>


    /**
     * 获取用户健康画像
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userPhyExamRecord/getUserHealthPortrait")
    suspend fun getUserHealthPortrait(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<HealthPortraitBodyBean>

    /**
     * 查看我的就诊记录列表
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userPhyExamRecord/v2/listUserPhyExamRecord")
    suspend fun listUserPhyExamRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<List<MedicalRecordsResponse>>

    /**
     * 查看就诊记录概括仪表盘
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userPhyExamRecord/getUserPhyExamSummary")
    suspend fun getGeneralInspectionRecommendation(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: PhyExamNoRequest
    ): ApiResponse<GeneralInspectionRecommendationBean>

    /**
     * 查看就诊记录概括详情
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userPhyExamRecord/getUserPhyExamDetail")
    suspend fun getExceptionSummaryList(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: PhyExamNoRequest
    ): ApiResponse<ExceptionSummaryListBean>

    /**
     * 根据就诊编号查询饮食营养概括
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userPhyExamRecord/v2/getDietRecommend")
    suspend fun getFoodKcal(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("phyExamNo") phyExamNo: String
    ): ApiResponse<FoodKcalResponse>

    /**
     * 记录饮食热量
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/dietRecord/createDietRecord")
    suspend fun createDietRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: CreateDietRecordRequestBody
    ): ApiResponse<Boolean>

    /**
     * 批量记录饮食
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/dietRecord/batchCreateDietRecord")
    suspend fun batchCreateDietRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: List<CreateDietRecordRequestBody>
    ): ApiResponse<Boolean>

    /**
     * 创建饮食记录
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/dietRecord/createDietRecord")
    suspend fun createDietRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<Unit>

    /**
     *饮食分类
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/itemCategory/listItemCategory")
    suspend fun listItemCategory(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("itemTypeCode") itemTypeCode: String
    ): ApiResponse<List<DietClassificationResponse>>

    /**
     *分页获取饮食数据
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/item/pagedListItem")
    suspend fun pagedListItem(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: DietFoodRequestBody
    ): ApiResponse<DietFoodResponse>

    /**
     * 根据用户Id查询用户信息
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userInformation/getUserInformationByUserId")
    suspend fun getUserInfo(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<UserInfoBean>

    /**
     * 根据用户Id查询用户信息
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userInformation/getUserInformationByUserId")
    suspend fun getUserInformationByUserId(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<UserInformationResponse>

    /**
     * 更新用户信息
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userInformation/updateUserInformationById")
    suspend fun updateUserInformationById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: UpdateUserInformationRequestBody
    ): ApiResponse<Boolean>

    /**
     * 根据日期查询饮食记录
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/dietRecord/getDietRecordByParams")
    suspend fun getDietRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: DietRecordRequestBody
    ): ApiResponse<DietRecordResponse>

    /**
     * 饮食更新
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/dietRecord/updateDietRecordById")
    suspend fun updateDietRecordById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: UpdateDietRecordRequestBody
    ): ApiResponse<Boolean>

    /**
     * 删除某一条饮食
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/dietRecord/deleteDietRecordById")
    suspend fun deleteDietRecordById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("id") id: String
    ): ApiResponse<Boolean>

    /**
     * 饮用水被获取接口
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/drink/listDrink")
    suspend fun listDrink(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: DrinkWaterDetailRequstBody
    ): ApiResponse<DrinkWaterDetailResponse>


    /**
     * 获取有饮食记录的日期
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/dietRecord/getDateWithDietRecord")
    suspend fun getFoodCalendarList(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: SportCalendarRequest
    ): ApiResponse<List<String>>


    /**
     * 创建饮用水
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/drink/createDrink")
    suspend fun createDrink(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: CreateDrinkRequestBody
    ): ApiResponse<String>

    /**
     * 删除饮用水
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/drink/deleteDrinkById")
    suspend fun deleteDrinkById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("id") id: String
    ): ApiResponse<Boolean>

    /**
     * 周月获取饮用水
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/drink/listWeeklyOrMonthlyDrink")
    suspend fun getDayOrMonthDrink(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: DrinkWaterStatisticsRequestBody
    ): ApiResponse<DrinkWaterStatisticsResponse>

    /**
     * 年获取饮用水
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/drink/listYearlyDrink")
    suspend fun getYearDrink(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: DrinkWaterStatisticsRequestBody
    ): ApiResponse<DrinkWaterStatisticsResponse>

    /**
     * 更新饮用水目标
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/drink/updateGoalDrink")
    suspend fun updateGoalDrink(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: UpdateGoalDrinkRequestBody
    ): ApiResponse<Boolean>

    /**
     * 创建体重
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/weight/createWeightRecord")
    suspend fun createWeightRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: CreateWeightRecordRequestBody
    ): ApiResponse<String>

    /**
     * 体重获取
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/weight/listWeightRecord")
    suspend fun listWeightRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: ListWeightRecordRequestBody
    ): ApiResponse<List<ListWeightRecordResponse>>

    /**
     * 获取体重趋势
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/getWeightTrend")
    suspend fun getWeightTrend(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: WeightTrendRequestBody
    ): ApiResponse<WeightTrendResponse>

    /**
     * 分页查询体重记录
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/weight/pagedListWeightRecord")
    suspend fun pagedListWeightRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: PagedListWeightRecordRequestBody
    ): ApiResponse<PagedListWeightRecordResponse>

    /**
     * 当日步数数据
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/steps/getStepsByDate")
    suspend fun getStepsByDate(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: StepRecordDetailRequestBody
    ): ApiResponse<StepRecordDetailResponse>


    /**
     * 步数数据列表
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/steps/listSteps")
    suspend fun listSteps(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: ListStepsRequestBody
    ): ApiResponse<ListStepsResponse>

    /**
     * 更新步数数据目标
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/steps/updateGoalSteps")
    suspend fun updateGoalSteps(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: UpdateGoalStepsRequestBody
    ): ApiResponse<Boolean>


    /**
     * 创建步数记录
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/steps/batchCreateSteps")
    suspend fun batchCreateSteps(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: List<BatchCreateStepsRequestBody>
    ): ApiResponse<List<String>>

    /**
     * 上传文件
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/file/upload")
    suspend fun upload(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body multipartBody: RequestBody
    ): ApiResponse<UploadFileResponse>

    /**
     * 下载图片数据
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/file/dwonload")
    suspend fun getImageStream(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("filePath") filePath: String
    ): ByteArray

    /**
     * 分页查询问卷记录
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userQuestionnaire/pageListHistoryUserQuestionnaire")
    suspend fun listHistoryUserQuestionnaire(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body historyHistoryBody: HistoryQuestionnaireBody
    ): ApiResponse<HistoryQuestionnaireResponse>

    /**
     * 查询所有问卷
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userQuestionnaire/listUserQuestionnaire")
    suspend fun getListUserQuestionnaire(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<List<GetListUserQuestionnaireResponse2>>

    /**
     * 根据用户问卷编号查询问卷
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userQuestionnaire/getUserQuestionnaireById")
    suspend fun getUserQuestionnaireById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("userQuestionnaireId") userQuestionnaireId: String
    ): ApiResponse<List<LastUserQuestionnaireResponse>>

    /**
     * 根据问卷信息编号查询问卷
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userQuestionnaire/getUserQuestionnaire")
    suspend fun getUserQuestionnaire(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("questionnaireInfoId") userQuestionnaireID: String
    ): ApiResponse<QuestionResponse>

    /**
     * 查询最新的问卷
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userQuestionnaire/getLastUserQuestionnaire")
    suspend fun getLastUserQuestionnaire(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("questionnaireInfoType") questionnaireInfoType: String
    ): ApiResponse<List<LastUserQuestionnaireResponse>>

    /**
     * 获取问卷调查状态
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userQuestionnaire/getUserQuestionnaireStatus")
    suspend fun getUserQuestionnaireStatus(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<Boolean>

    /**
     * 创建用户信息
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userInformation/createUserInformation")
    suspend fun createUserInformation(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: CreateUserInformationRequestBody
    ): ApiResponse<Boolean>

    /**
     * ai识别信息
     */
    @Headers("tc-token:true")
    @POST("/{rout}/ocr/startQwenVl")
    suspend fun startQwenVl(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body body: StartQwenVlBody
    ): ApiResponse<QwenVlResponseBody>

    /**
     * 保存问卷
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userQuestionnaire/createUserQuestionnaire")
    suspend fun createUserQuestionnaire(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: CreateUserQuestionnaireRequestBody
    ): ApiResponse<Boolean>

    /**
     * 提交问题建议
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/questionSuggestion/createQuestionSuggestion")
    suspend fun createQuestionSuggestion(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: CreateQuestionSuggestionRequestBody
    ): ApiResponse<String>

    /**
     * 跑步记录数据
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/run/pagedListRun")
    suspend fun runRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body sportRecordRequest: SportRecordRequest
    ): ApiResponse<SportRecordData>

    /**
     * 跑步-详情
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/run/listRun")
    suspend fun runDetails(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body motionDate: SportDetailsRequest
    ): ApiResponse<SportDetailsBean>

    /**
     * 创建跑步
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/run/createRun")
    suspend fun runCreate(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: SportRequest
    ): ApiResponse<Boolean>

    /**
     * 步行记录数据
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userWalkRecord/pagedListUserWalkRecord")
    suspend fun walkRecord(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body sportRecordRequest: SportRecordRequest
    ): ApiResponse<SportRecordData>

    /**
     * 步行-详情
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userWalkRecord/getUserWalkRecordDetailByCurrentDate")
    suspend fun walkDetails(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body motionDate: SportDetailsRequest
    ): ApiResponse<SportDetailsBean>

    /**
     * 创建步行
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userWalkRecord/createUserWalkRecord")
    suspend fun walkCreate(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: SportRequest
    ): ApiResponse<Boolean>

    /**
     * 建议列表
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/questionSuggestion/pagedListQuestionSuggestion")
    suspend fun getSuggest(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body body: SuggestRequestBody
    ): ApiResponse<SuggestListBean>

    /**
     * 建议详情
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/questionSuggestion/getQuestionSuggestion")
    suspend fun getSuggestDetail(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("id") id: String
    ): ApiResponse<SuggestItemData>

    /**
     * 计划任务列表
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/task/getTaskProgress")
    suspend fun getTaskProgress(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: TaskProgressRequestBody
    ): ApiResponse<List<TaskProgressResponse>>

    /**
     * 获取悬浮任务列表
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/task/getTaskSuspension")
    suspend fun taskSuspensionList(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("userPlanId") planId: String,
        @Query("taskDate") taskDate: String
    ): ApiResponse<List<TaskSuspensionResponse>>

    /**
     * 计划任务详情
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/getUserPlanById")
    suspend fun getUserPlanById(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Query("id") id: Long
    ): ApiResponse<HealthPlanDetailsResponse>

    /**
     * 启动计划计划
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/plan/executeUserPlan")
    suspend fun executeUserPlan(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: ExecuteUserPlanRequestBody
    ): ApiResponse<Boolean>

    /**
     * 获取传感器健康监测数据
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/kit/getKitPortrait")
    suspend fun getHealthMonitoring(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<HealthMonitoringBean>

    /**
     * 获取传感器用户隐私设置
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/kit/getKitUserPrivacy")
    suspend fun getKitUserPrivacy(
        @retrofit2.http.Path(
            "rout",
            encoded = true
        ) rout: String = URLConfig.route, @Query("scope") method: String
    ): ApiResponse<KitUserPrivacyBean>

    /**
     * 禁用传感器
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/kit/disableKitUser")
    suspend fun disableKitUser(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<Boolean>

    /**
     * 开启传感器
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/kit/enableKitUser")
    suspend fun enableKitUser(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<Boolean>

    /**
     * 查询手动传感器
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/kit/getManualKit")
    suspend fun getManualKit(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route
    ): ApiResponse<Boolean>

    /**
     * 绑定传感器
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/kit/bindingKitUser")
    suspend fun bindingKitUser(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: BindingKitUserRequestBody
    ): ApiResponse<Boolean>

    /**
     * 获取有跑步记录的日期
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/run/getDateWithRun")
    suspend fun getSportRunCalendarList(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: SportCalendarRequest
    ): ApiResponse<List<String>>

    /**
     * 根据日期获取当日跑步数据
     */
    @Headers("tc-token:true")
    @POST("/{rout}/run/getSportRecord")
    suspend fun getRecordListByDate(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body body: SportRecordDataRequestBody
    ): ApiResponse<SportRecordDataBean>

    /**
     * 获取有步行记录的日期
     */
    @Headers("tc-token:true", "mp-domain:health")
    @POST("/{rout}/userWalkRecord/getDateWithWalk")
    suspend fun getSportWalkCalendarList(
        @retrofit2.http.Path("rout", encoded = true) rout: String = URLConfig.route,
        @Body requestBody: SportCalendarRequest
    ): ApiResponse<List<String>>

}
