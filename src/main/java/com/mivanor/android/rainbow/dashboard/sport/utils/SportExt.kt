/*
 * Top-level helpers for the sport dashboard. They parse strings to numbers with zero fallbacks and
 * format second counts as HH:MM:SS and pace as MM'SS". They derive kilometres and kcal from a
 * SportBean's distance and duration, size views by ratio or fixed dp/px, and play an asset sound.
 * Most formatters catch null or parse failures and return a zero string instead of throwing.
 * Shared state is the lazily built mSoundPool used by playMp3, plus the external mUserInfoBean
 * read by sportKcal.
 */
package com.mivanor.android.rainbow.dashboard.sport.utils

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NumberUtils
import com.mivanor.android.common.dataSource.sport.SportBean
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mUserInfoBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * One SoundPool shared by every playMp3 call; it is built on the first call and reused afterwards.
 */
var mSoundPool: SoundPool? = null

/**
 * A null or unparsable receiver prints the stack trace and yields 0.0; "12.5" gives 12.5.
 */
fun String?.myDouble(): Double {
    try {
        return this!!.toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0.0
}

/**
 * Any type other than the walk and run constants runs neither callback.
 */
fun typeIsWalkRun(type: Int, walk: () -> Unit, run: () -> Unit) {
    when (type) {
        SportConstants.View.TYPE_WALK -> {
            walk()
        }
        SportConstants.View.TYPE_RUN -> {
            run()
        }
    }
}

/**
 * Hours are not capped at 24: 3725 gives "01:02:05" and 360000 gives "100:00:00"; null gives
 * "00:00:00".
 */
fun Int?.toHHeMMeSS(): String {
    return if (this != null) {
        val time = this
        val houre = time / 60 / 60
        // Typed Any so it can hold either the number or its zero-padded string.
        var houreTempStr: Any = houre
        if (houre < 10) {
            houreTempStr = "0$houre"
        }
        val fen = time % 3600 / 60
        var fenTempStr: Any = fen
        if (fen < 10) {
            fenTempStr = "0$fen"
        }
        val ss = time % 3600 % 60
        var ssTempStr: Any = ss
        if (ss < 10) {
            ssTempStr = "0$ss"
        }
        "$houreTempStr:$fenTempStr:$ssTempStr"
    } else {
        "00:00:00"
    }
}

/**
 * Same arithmetic as the Int overload, applied to Long seconds.
 */
fun Long?.toHHeMMeSS(): String {
    return if (this != null) {
        val time = this
        val houre = time / 60 / 60
        var houreTempStr: Any = houre
        if (houre < 10) {
            houreTempStr = "0$houre"
        }
        val fen = time % 3600 / 60
        var fenTempStr: Any = fen
        if (fen < 10) {
            fenTempStr = "0$fen"
        }
        val ss = time % 3600 % 60
        var ssTempStr: Any = ss
        if (ss < 10) {
            ssTempStr = "0$ss"
        }
        "$houreTempStr:$fenTempStr:$ssTempStr"
    } else {
        "00:00:00"
    }
}

/**
 * Parses with toInt, so null, blank, decimal text such as "12.5" or out-of-range values all fall
 * to "00:00:00".
 */
fun String?.toHHeMMeSS(): String {
    return try {
        val time = this!!.toInt()
        val houre = time / 60 / 60
        var houreTempStr: Any = houre
        if (houre < 10) {
            houreTempStr = "0$houre"
        }
        val fen = time % 3600 / 60
        var fenTempStr: Any = fen
        if (fen < 10) {
            fenTempStr = "0$fen"
        }
        val ss = time % 3600 % 60
        var ssTempStr: Any = ss
        if (ss < 10) {
            ssTempStr = "0$ss"
        }
        "$houreTempStr:$fenTempStr:$ssTempStr"
    } catch (e: Exception) {
        "00:00:00"
    }
}

/**
 * Kilometres are rounded to two decimals before multiplying by weight, e.g. weight 60 and distance
 * 5234 give km "5.23" and about 313.8. A null mUserInfoBean or unparsable weight returns "0".
 */
fun SportBean.sportKcal(): String {
    val km = BigDecimal(distance.toDouble() / 1000)
        .setScale(2, RoundingMode.HALF_EVEN).toPlainString()
    return try {
        (mUserInfoBean!!.weight.toDouble() * km.toFloat()).let {
            if (it == 0.0) "0" else it.to0e00()
        }
    } catch (e: Exception) {
        "0"
    }
}

fun SportBean.sportTime(): String {
    // sportLongTime is treated as seconds here and in sportPace.
    return sportLongTime.toHHeMMeSS()
}

fun SportBean.sportPace(): String {
    // Guards the division below against zero distance; the fallback is "0", not a pace string.
    if (sportLongTime <= 0 || distance == 0f) {
        return "0"
    }
    // Seconds per kilometre: 1800 s over 5000 gives 360, formatted as "06'00\"". Minutes are not
    // capped at 60.
    val ss = (sportLongTime / (distance / 1000.0f)).toInt()
    val fen = ss / 60
    var fenTempStr: Any = fen
    if (fen < 10) {
        fenTempStr = "0$fen"
    }
    val mi = ss % 3600 % 60
    var miTempStr: Any = mi
    if (mi < 10) {
        miTempStr = "0$mi"
    }
    return "$fenTempStr'$miTempStr\""
}

/**
 * Half-even rounding to two decimals: 5236 gives "5.24".
 */
fun SportBean.sportKm(): String {
    return BigDecimal(distance.toDouble() / 1000)
        .setScale(2, RoundingMode.HALF_EVEN).toPlainString()
}

fun String?.double0e00(): String {
    return try {
        // Forces a null receiver into the catch so it returns "0.00".
        this!!
        NumberUtils.format(this.toFloat(), 2, true)
    } catch (e: Exception) {
        "0.00"
    }
}

fun String?.double1000t0e00(): String {
    return try {
        this!!
        // Divides by 1000 before formatting: "2500" becomes 2.5 shown with two decimals.
        NumberUtils.format(this.toFloat() / 1000, 2, true)
    } catch (e: Exception) {
        "0.00"
    }
}

fun Int?.int0e00(): String {
    return try {
        this!!
        NumberUtils.format(this.toFloat(), 2, false)
    } catch (e: Exception) {
        "0.00"
    }
}

fun Number?.to0e00(): String {
    return try {
        this!!
        NumberUtils.format(this.toDouble(), 2, false)
    } catch (e: Exception) {
        "0.00"
    }
}

/**
 * 等比缩放高度
 * @receiver View
 * @param widthF Float
 * @param heightF Float
 */
fun View.initHeightByBili(widthF: Float, heightF: Float) {
    // A non-null tag means the view was measured before (set to "0" below), so the height is
    // computed immediately. Ratio 16:9 at measuredWidth 1080 gives 607.
    if (tag != null) {
        layoutParams.apply {
            height = (measuredWidth * heightF / widthF).toInt()
        }.let { layoutParams = it }
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the resize runs only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                layoutParams.apply {
                    height = (measuredWidth * heightF / widthF).toInt()
                }.let { layoutParams = it }
                tag = "0"
            }
        })
    }
}

fun View.initHeightByDp(widthF: Float, heightF: Float) {
    // Converts both dp values to px; a zero still means keep that dimension.
    initHeightByPx(ConvertUtils.dp2px(widthF), ConvertUtils.dp2px(heightF))
}

fun View.initHeightByPx(widthF: Int, heightF: Int) {
    if (layoutParams != null) {
        layoutParams.apply {
            // Zero leaves the existing width or height unchanged.
            if (widthF != 0) {
                width = widthF
            }
            if (heightF != 0) {
                height = heightF
            }
        }.let { layoutParams = it }
    } else {
        // With no existing params, zero is passed through as-is.
        layoutParams = ViewGroup.LayoutParams(widthF, heightF)
    }
}


fun playMp3(fileName: String) {
    if (mSoundPool == null) {
        mSoundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            .build()
    }
    // Replaced on every call; it plays whichever sample finishes loading at full volume, priority
    // 1, no loop, normal rate.
    mSoundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
        soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
    }
    // Loads the asset anew on each call and needs a top activity; use closes the descriptor after
    // load returns.
    ActivityUtils.getTopActivity().assets.openFd(fileName).use { afd ->
        mSoundPool!!.load(afd, 1)
    }
}


/**
 * String 扩展函数，`value != null && value is not empty`，否则以 "0" 回调
 *
 * @receiver String
 * @param run Function1<String, Unit>
 */
inline fun String?.notNullOrEmpty(run: (String) -> Unit) {
    // Null or empty text is passed on as "0".
    if (this.isNullOrEmpty()) {
        run("0")
    } else {
        run(this)
    }
}

fun String?.myLong(): Long {
    return if (this.isNullOrEmpty()) {
        0L
    } else {
        this.toDouble().toLong()
    }
}

fun String?.myLongStr(): String = myLong().toString()

/**
 * Int 扩展函数，`value != null && value != 0`
 *
 * @receiver Int?
 * @param run Function1<Int, Unit>
 */
inline fun Int?.notNullOrEmpty(run: (Int) -> Unit) {
    // Zero counts as empty, so the callback is skipped.
    if (this == null || this == 0) {
        return
    }
    run(this)
}

/**
 * Int 扩展，判空并且是否 == 0
 *
 * @receiver Int?
 * @return Boolean
 */
fun Int?.isNullOrEmpty() = this == null || this == 0
