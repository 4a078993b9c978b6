/*
 * A single-method listener that hands one Boolean checked flag to its implementer.
 */
package com.mivanor.android.rainbow.webview

interface HuaWeiAuthListener {
	fun click(checked:Boolean)
}
