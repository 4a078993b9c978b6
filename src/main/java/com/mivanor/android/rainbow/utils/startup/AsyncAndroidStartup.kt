/*
 * Defines a startup task that the android-startup library runs off the main thread, without making
 * the main thread wait for it. Its create step passes the context to initUmeng only when the
 * context is an Application. It then plants a Timber tree that drops every message, so later
 * Timber calls print nothing.
 */
package com.mivanor.android.rainbow.utils.startup

import android.app.Application
import android.content.Context

import com.rousetime.android_startup.AndroidStartup

import timber.log.Timber

class AsyncAndroidStartup : AndroidStartup<Void?>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    /**
     * Returns null because this task produces no value for dependent tasks.
     */
    override fun create(context: Context): Void? {
        (context as? Application)?.let { initUmeng(it) }
        initTimber()
        return null
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    private fun initTimber() {
        Timber.plant(NotLoggingTree())
    }

    private fun initUmeng(context: Context) {
    }

    inner class LoggingTree : Timber.DebugTree() {
        /**
         * Builds tags such as "rainbow (Main.kt:42)onCreate()" from the calling frame's file, line
         * and method.
         */
        override fun createStackElementTag(element: StackTraceElement): String? {
            return "rainbow (${element.fileName}:${element.lineNumber})${element.methodName}()"
        }
    }

    // Discards all log output.
    inner class NotLoggingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        }
    }

    companion object {
        fun startInit(context: Context) {
        }
    }
}
