/*
 * Shared constants: preference-style keys, a debounce window, local page addresses for the app's
 * web views, health data read scope strings, and a remote download page. They are plain
 * compile-time values, so the only link between them is the one string template further down.
 */
package com.mivanor.android.rainbow.utils

// 华为授权
const val HUAWEI_AUTHORIZATION = "huawei_authorization"
// 华为授权和提示自动弹窗
const val HUAWEI_AUTO_DIALOG = "huawei_auto_dialog"

// 防抖阀值（1秒内不予重复响应）
const val ANTI_SHAKE_THRESHOLD = 1000L

/**
 * These three identifiers are named like the three agreement page constants that follow them.
 */
const val PRIVACY_AGREEMENT = "privacyAgreement"
const val USER_AGREEMENT = "userAgreement"
const val CHILDREN_PRIVACY_AGREEMENT = "childrenPrivacyAgreement"
const val PRIVACY_AGREEMENT_URL = "file:///android_asset/healthStat/privacyPolicy.html"
const val USER_AGREEMENT_URL = "file:///android_asset/healthStat/userAgreement.html"
const val CHILDREN_PRIVACY_AGREEMENT_URL = "file:///android_asset/healthStat/ChildrenPrivacyAgreement.html"
const val HEALTH_STAT_HEART_URL = "file:///android_asset/healthStat/heart.html"
const val HEALTH_STAT_BLOOD_PRESSURE_URL = "file:///android_asset/healthStat/bloodPressure.html"
const val HEALTH_STAT_BLOOD_OXYGEN_URL = "file:///android_asset/healthStat/blood.html"
const val HEALTH_STAT_STRESS_URL = "file:///android_asset/healthStat/stress.html"
const val HEALTH_STAT_WEIGHT_URL = "file:///android_asset/healthStat/weight.html"
const val HEALTH_STAT_SLEEP_URL = "file:///android_asset/healthStat/sleep.html"
const val HEALTH_STAT_ANIMAL_HEAT_URL = "file:///android_asset/healthStat/animalHeat.html"
const val HEALTH_STAT_ECG_URL = "file:///android_asset/healthStat/ecg.html"
const val HEALTH_STAT_PHYSIOLOGICAL_PERIOD_URL = "file:///android_asset/healthStat/physiologicalPeriod.html"

/**
 * This value is also the base of HEALTH_MEDICAL_URL below, so renaming or moving this page changes
 * both constants.
 */
const val DATA_STAT_DIETARY_ADVICE_URL = "file:///android_asset/healthStat/reportDetails.html"
/**
 * Unlike the asset pages, these are remote https strings ending in a read suffix, one per health
 * data type named in the trailing comment; they are identifiers, not pages in this app.
 */
const val HEALTH_STAT_HEART_TYPE_URL = "https://www.huawei.com/healthkit/heartrate.read"// 查询心率标志
const val HEALTH_STAT_BLOOD_PRESSUREP_TYPE_URL = "https://www.huawei.com/healthkit/bloodpressure.read" // 血压
const val HEALTH_STAT_BLOOD_OXYGEN_TYPE_URL = "https://www.huawei.com/healthkit/oxygensaturation.read" // 血氧
const val HEALTH_STAT_STRESS_TYPE_URL = "https://www.huawei.com/healthkit/stress.read" // 压力
const val HEALTH_STAT_WEIGHT_TYPE_URL = "https://www.huawei.com/healthkit/heightweight.read" // 体重
const val HEALTH_STAT_SLEEP_TYPE_URL = "https://www.huawei.com/healthkit/sleep.read" // 睡眠
const val HEALTH_STAT_ANIMAL_STEP_TYPE_URL = "https://www.huawei.com/healthkit/step.read" // 步数
const val HEALTH_STAT_DAILYACTIVITYSUMMARY_TYPE_PERIOD_URL = "https://www.huawei.com/healthkit/dailyactivitysummary.read" // 运动
const val HEALTH_STAT_ANIMAL_HEAT_TYPE_URL = "https://www.huawei.com/healthkit/bodytemperature.read" // 体温
const val HEALTH_STAT_ECGP_TYPE_URL = "https://www.huawei.com/healthkit/hearthealth.read" // 心电
const val HEALTH_STAT_PHYSIOLOGICAL_TYPE_PERIOD_URL = "https://www.huawei.com/healthkit/reproductive.read" // 生理周期

const val RECIPE_LIST_URL = "file:///android_asset/healthStat/recipes.html"// 食谱推荐

/**
 * Apart from the scope strings above, this is the only remote web address here; every other page
 * is loaded from local assets.
 */
const val PGYER_ANDROID_URL = "https://www.pgyer.com/rainbow-release"// 蒲公英安卓下载地址

const val HEALTH_RECORDS_URL = "file:///android_asset/healthStat/care.html"// 健康记录和导诊

const val HEALTH_BASE_INFO_URL = "file:///android_asset/healthStat/baseInfo.html"// 基础信息

const val HEALTH_J_C_Z_B_URL = "file:///android_asset/healthStat/jczb.html"// 检查指标

const val HEALTH_MENZHEN_URL = "file:///android_asset/healthStat/menZhen.html"// 门诊

const val HEALTH_ADVISE_URL = "file:///android_asset/healthStat/healthAdvise.html"// 评估建议

/**
 * This is the only page served from the healthInquiry asset folder; every other local page sits
 * under healthStat.
 */
const val HEALTH_INQUIRY_URL = "file:///android_asset/healthInquiry/index.html"// 问诊表

const val HEALTH_TIJIAN_URL = "file:///android_asset/healthStat/tiJian.html"// 体检

const val HEALTH_ZHUYUAN_URL = "file:///android_asset/healthStat/zhuYuan.html"// 住院

/**
 * Callers append the exam number to the ending query key, for example adding 123 gives the report
 * details page with phyExamNo=123.
 */
const val HEALTH_MEDICAL_URL = "$DATA_STAT_DIETARY_ADVICE_URL?phyExamNo="// 评估建议

const val HEALTH_PHYSICAL_EXAMINATION_REPORT_URL = "file:///android_asset/healthStat/reports.html"// 体检报告
