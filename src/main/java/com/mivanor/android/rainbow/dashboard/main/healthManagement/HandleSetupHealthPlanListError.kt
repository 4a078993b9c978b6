package com.mivanor.android.rainbow.dashboard.main.healthManagement

/**
 * 处理健康任务列表的 Flow 请求错误.
 *
 * @param e 异常信息.
 */
fun handleSetupHealthPlanListError(e: Throwable) {
    // Only prints the stack trace; nothing is updated or rethrown.
    e.printStackTrace()
}
