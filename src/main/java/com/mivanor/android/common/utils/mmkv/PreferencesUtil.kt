/*
 * Single-instance key-value store: each encode or remove call opens an editor on one private
 * SharedPreferences file and applies it, which updates memory at once and writes to disk in the
 * background. Each decode reads the same file and falls back to a fixed default for an absent key.
 * All methods share the one lazily opened preferences object.
 */
package com.mivanor.android.common.utils.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.mivanor.android.common.utils.AppProvider

/**
 * 键值存储，PreferencesWrapper 在其上提供具体的键
 * <p>
 * 以 SharedPreferences 保存（MMKV 依赖的 native 库在 JVM 上无法加载）。
 * 未保存过的键：字符串读出 ""，布尔 false，数字 0
 */
enum class PreferencesUtil {
    INSTANCE;

    /**
     * Opened on first use, so AppProvider must be able to supply a Context before any encode or
     * decode call.
     */
    private val preferences: SharedPreferences by lazy {
        AppProvider.get().getSharedPreferences("rainbow_preferences", Context.MODE_PRIVATE)
    }

    fun encodeString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun decodeString(key: String): String = preferences.getString(key, null) ?: ""

    fun encodeBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun decodeBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun encodeInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun decodeInt(key: String): Int = preferences.getInt(key, 0)

    fun encodeLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun decodeLong(key: String): Long = preferences.getLong(key, 0L)

    fun removeValueForKey(key: String) = preferences.edit().remove(key).apply()

    fun removeValueForKeys(vararg keys: String) {
        // All removals go into one editor and are applied together, not one write per key.
        preferences.edit().apply { keys.forEach { remove(it) } }.apply()
    }
}
