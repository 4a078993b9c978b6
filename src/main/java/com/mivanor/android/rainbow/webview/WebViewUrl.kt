package com.mivanor.android.rainbow.webview

/**
 * 描述 : 通过 href 判断监听WebView 跳转的链接
 */
enum class WebViewUrl(val url: String) {
    // H5 协议
    USER_AGREEMENT("file:///android_asset/healthStat/userAgreement.html"),
    /**
     * checkWebViewUrl has no branch for the three agreement entries, so it never returns
     * USER_AGREEMENT, PRIVACY_AGREEMENT or CHILDREN_PRIVACY_AGREEMENT.
     */
    PRIVACY_AGREEMENT("file:///android_asset/healthStat/privacyPolicy.html"),
    CHILDREN_PRIVACY_AGREEMENT("file:///android_asset/healthStat/ChildrenPrivacyAgreement.html"),
	// 健康档案 - 健康信息
	HEALTH_BASE_INFO("file:///android_asset/healthStat/baseInfo.html"),
	// 个人中心-健康档案-体检记录1
	HEALTH_STAT_RACORDS("file:///android_asset/healthStat/care.html"),
	// 个人中心-健康档案-体检报告2
	HEALTH_PHYSICAL_EXAMINATION_REPORT("file:///android_asset/healthStat/reports.html"),
	// 个人中心-健康档案-健康数据统计-膳食建议
	DATA_STAT_DIETARY_ADVICE("file:///android_asset/healthStat/reportDetails.html"),
	// 测量记录-体重
	HEALTH_STAT_WEIGHT("file:///android_asset/healthStat/weight.html"),
	// 测量记录-血氧
	HEALTH_STAT_BLOOD_OXYGEN("file:///android_asset/healthStat/blood.html"),
	// 测量记录-睡眠
	HEALTH_STAT_SLEEP("file:///android_asset/healthStat/sleep.html"),
	// 测量记录-心率
	HEALTH_STAT_HEART("file:///android_asset/healthStat/heart.html"),
	// 测量记录-压力
	HEALTH_STAT_STRESS("file:///android_asset/healthStat/stress.html"),
	// 测量记录-生理周期
	HEALTH_STAT_PHYSIOLOGICAL_PERIOD("file:///android_asset/healthStat/physiologicalPeriod.html"),
	// 健康福利-健康建议
	HEALTH_ADVISE("file:///android_asset/healthStat/healthAdvise.html"),
	// 健康管理-线下服务-体检
	HEALTH_TIJIAN("file:///android_asset/healthStat/tiJian.html"),
	// 健康管理-线下服务-门诊
	HEALTH_MENZHEN("file:///android_asset/healthStat/menZhen.html"),
	// 健康管理-线下服务-住院
	HEALTH_ZHUYUAN("file:///android_asset/healthStat/zhuYuan.html"),
	// 测量记录-血压
	HEALTH_STAT_BLOOD_PRESSURE("file:///android_asset/healthStat/bloodPressure.html"),
	// 测量记录-体温
	HEALTH_STAT_ANIMAL_HEAT("file:///android_asset/healthStat/animalHeat.html"),
	// 测量记录-心电图
	HEALTH_STAT_ECG("file:///android_asset/healthStat/ecg.html"),
	// 健康管理-健康问询
	HEALTH_INQUIRY("file:///android_asset/healthInquiry/index.html"),
	// 健康档案-健康数据统计-营养食谱
	RECIPE_LIST("file:///android_asset/healthStat/recipes.html"),
	// 健康管理-线下服务-特殊体检
	HEALTH_J_C_Z_B("file:///android_asset/healthStat/jczb.html"),
	// 体检报告-报告详情
	HEALTH_MEDICAL("file:///android_asset/healthStat/reportDetails.html?phyExamNo=")
}
