/*
 * Maps an href seen by the WebView back to a WebViewUrl entry through a fixed-order chain of
 * substring tests. Each branch asks whether the entry's full url contains href, not the reverse.
 * So href must be a piece of the asset URL, such as a file name, and the first branch that matches
 * decides the result.
 */
package com.mivanor.android.rainbow.webview

import com.mivanor.android.base.ui.BaseViewModel

class WebViewViewModel : BaseViewModel() {

    /**
     * Example: "weight.html" fails the care.html and reportDetails.html tests and then matches
     * weight.html, giving HEALTH_STAT_WEIGHT. A short piece such as "healthStat" hits the first
     * branch and gives HEALTH_STAT_RACORDS. "reports.html?id=1" is contained in no url and gives
     * null.
     */
    fun checkWebViewUrl(href: String): WebViewUrl? {
        // 返回第一个地址中包含 href 的页面
        return when {
            WebViewUrl.HEALTH_STAT_RACORDS.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_RACORDS
            }
            // This test runs before HEALTH_MEDICAL, whose url also contains reportDetails.html, so
            // "reportDetails.html" yields DATA_STAT_DIETARY_ADVICE. Only an href that reaches into
            // the query, such as "?phyExamNo=", reaches HEALTH_MEDICAL.
            WebViewUrl.DATA_STAT_DIETARY_ADVICE.url.contains(href) -> {
                WebViewUrl.DATA_STAT_DIETARY_ADVICE
            }
            WebViewUrl.HEALTH_STAT_WEIGHT.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_WEIGHT
            }
            WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN
            }
            WebViewUrl.HEALTH_STAT_SLEEP.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_SLEEP
            }
            WebViewUrl.HEALTH_STAT_HEART.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_HEART
            }
            WebViewUrl.HEALTH_STAT_STRESS.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_STRESS
            }
            WebViewUrl.HEALTH_STAT_PHYSIOLOGICAL_PERIOD.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_PHYSIOLOGICAL_PERIOD
            }
            WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE
            }
            WebViewUrl.HEALTH_STAT_ANIMAL_HEAT.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_ANIMAL_HEAT
            }
            WebViewUrl.HEALTH_STAT_ECG.url.contains(href) -> {
                WebViewUrl.HEALTH_STAT_ECG
            }
            WebViewUrl.HEALTH_INQUIRY.url.contains(href) -> {
                WebViewUrl.HEALTH_INQUIRY
            }
            WebViewUrl.HEALTH_MEDICAL.url.contains(href) -> {
                WebViewUrl.HEALTH_MEDICAL
            }
            WebViewUrl.HEALTH_BASE_INFO.url.contains(href) ->
                WebViewUrl.HEALTH_BASE_INFO
            WebViewUrl.HEALTH_ADVISE.url.contains(href) ->
                WebViewUrl.HEALTH_ADVISE
            WebViewUrl.HEALTH_TIJIAN.url.contains(href) ->
                WebViewUrl.HEALTH_TIJIAN
            WebViewUrl.HEALTH_MENZHEN.url.contains(href) ->
                WebViewUrl.HEALTH_MENZHEN
            WebViewUrl.HEALTH_ZHUYUAN.url.contains(href) ->
                WebViewUrl.HEALTH_ZHUYUAN
			WebViewUrl.HEALTH_PHYSICAL_EXAMINATION_REPORT.url.contains(href) ->
				WebViewUrl.HEALTH_PHYSICAL_EXAMINATION_REPORT
			WebViewUrl.RECIPE_LIST.url.contains(href) ->
				WebViewUrl.RECIPE_LIST
			WebViewUrl.HEALTH_J_C_Z_B.url.contains(href) ->
				WebViewUrl.HEALTH_J_C_Z_B
            else -> null
        }
    }

}
