/*
 * Defines a startup task that runs create on the main thread and makes the main thread wait for
 * it; create does nothing and returns null.
 */
package com.mivanor.android.rainbow.utils.startup

import android.content.Context

import com.rousetime.android_startup.AndroidStartup

class SynchronizeAndroidStartup : AndroidStartup<Void?>() {

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Void? {
        return null
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
