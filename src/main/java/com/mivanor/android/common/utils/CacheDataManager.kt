/*
 * Measures and empties the app's cache directories. cacheDirs lists the internal cache and, only
 * while external storage is mounted, the external cache. The size and clear operations both walk
 * that same list.
 */
package com.mivanor.android.common.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 应用缓存：内部缓存目录与外部缓存目录
 */
object CacheDataManager {

    private fun cacheDirs(context: Context): List<File> {
        val dirs = mutableListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    /**
     * 缓存总大小（字节）
     */
    fun getTotalCacheSize(context: Context): Long = cacheDirs(context).sumOf { getFolderSize(it) }

    /**
     * 清除缓存目录中的全部内容（保留目录本身）
     */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /**
     * Recursive sum of file lengths. A directory whose listing returns null counts as 0 bytes.
     */
    private fun getFolderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L else file.length()

    /**
     * 字节数转为带单位的大小，保留两位小数，如 0K、12.50KB、3.20MB
     */
    fun getFormatSize(size: Long): String {
        val kiloByte = size / 1024.0
        if (kiloByte < 1) {
            return "0K"
        }
        val units = listOf("KB", "MB", "GB", "TB")
        var value = kiloByte
        var index = 0
        // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example,
        // 5,242,880 bytes is 5120.0 KB, then 5.0 MB, giving 5.00MB.
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[index]
    }
}
