/*
 * Supplies one fixed relative API route through a companion getter, so no instance is needed.
 */
package com.mivanor.android.common.dataSource

class URLConfig {
    companion object {
        val route: String get() = "api/health"
    }
}
