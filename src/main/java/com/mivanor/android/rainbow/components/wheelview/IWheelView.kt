package com.mivanor.android.rainbow.components.wheelview

/**
 * The WheelView calls whose arguments callers name. Kotlin allows named arguments only for
 * parameters declared in Kotlin, so WheelView (Java) takes these names by implementing this. The
 * list is declared without a wildcard so that WheelView's setData(List<T>) implements it.
 */
interface IWheelView<T> {
    fun setData(setArrayList: List<@JvmSuppressWildcards T>)

    fun setDividerHeight(dividerHeight: Float, isDp: Boolean)
}
