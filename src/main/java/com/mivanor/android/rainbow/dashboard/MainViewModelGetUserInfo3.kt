/*
 * Failure callback taking an identification and description; its default ignores both.
 */
package com.mivanor.android.rainbow.dashboard

    private val onGetUserInfoFailed:
            (identification: String, description: String) -> Unit = { _, _ -> }
