package com.mivanor.android.base.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px
 */
val Number.toDp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * sp 转 px
 */
val Number.toSp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * 同 [toDp]，供以函数形式调用
 */
@JvmName("dpToPx")
fun getToDp(value: Number): Float = value.toDp

/**
 * 同 [toDp]，供以扩展函数形式调用
 */
@JvmName("numberDpToPx")
fun Number.getToDp(): Float = toDp

/**
 * 同 [toSp]，供以函数形式调用
 */
@JvmName("spToPx")
fun Number.getToSp(): Float = toSp
