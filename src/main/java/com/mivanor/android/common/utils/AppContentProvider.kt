package com.mivanor.android.common.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Only captures the context in onCreate; query, insert, update, delete and getType all return null
 * or 0.
 */
class AppContentProvider : ContentProvider() {
    companion object {
        @JvmField
        var autoContext: Context? = null
    }

    override fun onCreate(): Boolean {
        // Stays null until this runs; AppProvider reads it.
        autoContext = context
        return true
    }

    override fun query(p0: Uri, p1: Array<out String>?, p2: String?, p3: Array<out String>?, p4: String?): Cursor? {
        return null
    }

    override fun update(p0: Uri, p1: ContentValues?, p2: String?, p3: Array<out String>?): Int {
        return 0
    }

    override fun insert(p0: Uri, p1: ContentValues?): Uri? {
        return null
    }

    override fun delete(p0: Uri, p1: String?, p2: Array<out String>?): Int {
        return 0
    }

    override fun getType(p0: Uri): String? {
        return null
    }

}
