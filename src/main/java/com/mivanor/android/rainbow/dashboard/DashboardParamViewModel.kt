/*
 * Holds values of any type under string keys for as long as the view model lives. getParam returns
 * null for absent keys, and putParam replaces an existing key's value.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.base.ui.BaseViewModel

import java.util.HashMap

class DashboardParamViewModel : BaseViewModel() {

    private val saveParamHashMap: HashMap<String, Any> = HashMap()

    fun putParam(key: String, value: Any) {
        saveParamHashMap[key] = value
    }

    fun getParam(key: String): Any? {
        return saveParamHashMap[key]
    }

    fun remove(key: String) {
        saveParamHashMap.remove(key)
    }
}
