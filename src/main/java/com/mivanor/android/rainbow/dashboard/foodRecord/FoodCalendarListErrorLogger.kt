/*
 * Logs a food calendar list failure's code and message at info level, without telling the user.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.blankj.utilcode.util.LogUtils

object FoodCalendarListErrorLogger : (String?, String?) -> Unit {
    override fun invoke(errorCode: String?, errorMsg: String?) {
        LogUtils.i(errorCode, errorMsg)
    }
}
