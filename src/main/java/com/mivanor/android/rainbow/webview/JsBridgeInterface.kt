/*
 * Declares an empty class with no constructor parameters, members or body.
 */
package com.mivanor.android.rainbow.webview

class JsBridgeInterface
