/*
 * Captures the application Context when the provider is created and keeps it in a static field for
 * code that has no Context of its own. Every data operation does nothing and returns null or zero.
 */
package com.mivanor.android.common.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class AppContentProvider : ContentProvider() {
    companion object {
        @JvmField
        var autoContext: Context? = null
    }

    override fun onCreate(): Boolean {
        // This runs when the system creates the provider, and AppProvider reads the value
        // afterwards.
        autoContext = context
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
