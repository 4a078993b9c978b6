/*
 * Logs only a throwable's message at info level, so its stack trace is not logged.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.blankj.utilcode.util.LogUtils

object KcalListErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        LogUtils.i(throwable.message)
    }
}
