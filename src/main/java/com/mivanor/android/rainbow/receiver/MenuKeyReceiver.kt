/*
 * Listens for the close-system-dialogs broadcast and sends empty message 0 to the given handler
 * when its reason extra is the home key or the recent-apps key.
 */
package com.mivanor.android.rainbow.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

import com.blankj.utilcode.util.LogUtils

class MenuKeyReceiver(val handler: Handler) : BroadcastReceiver() {
    private val SYSTEM_REASON = "reason"
    private val SYSTEM_HOME_KEY = "homekey"
    private val SYSTEM_HOME_KEY_LONG = "recentapps"

    override fun onReceive(context: Context?, intent: Intent) {
        LogUtils.i("监听系统")
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action) {
            val reason = intent.getStringExtra(SYSTEM_REASON)
            // A missing or empty reason is ignored. Both matching reasons send the same message,
            // so the handler cannot tell them apart.
            if (!reason.isNullOrEmpty()) {
                if (reason == SYSTEM_HOME_KEY) {
                    handler.sendEmptyMessage(0)
                } else if (reason == SYSTEM_HOME_KEY_LONG) {
                    handler.sendEmptyMessage(0)
                }
            }
        }
    }
}
