/*
 * Finds one body-analysis entry in a HealthPortraitBodyBean by its code and passes it to a
 * callback, with one extension for each code. Each one walks typeList in order, calls onSuc with
 * the first Type whose bodyAnalysisType matches and then stops. When nothing matches, onSuc is
 * never called.
 */
package com.mivanor.android.rainbow.dashboard.main

import com.mivanor.android.common.dataSource.healthPortrait.HealthPortraitBodyBean
import com.mivanor.android.common.dataSource.healthPortrait.Type

/**
 * A null receiver makes !! throw and the catch swallows it, so onSuc is simply not called. Any
 * exception raised inside onSuc is swallowed in the same way.
 */
fun HealthPortraitBodyBean?.breathe(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "08") {
                onSuc.invoke(type)
                // Stops after the first match, so when a code appears more than once only the
                // earliest entry is reported.
                break
            }
        }
    } catch (e: Exception) {

    }
}

fun HealthPortraitBodyBean?.reproduction(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "06") {
                onSuc.invoke(type)
                break
            }
        }
    } catch (e: Exception) {

    }
}

/**
 * Same first-match lookup and silent failure as breathe, for code "02".
 */
fun HealthPortraitBodyBean?.digestion(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "02") {
                onSuc.invoke(type)
                break
            }
        }
    } catch (e: Exception) {

    }
}

fun HealthPortraitBodyBean?.urinary(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "05") {
                onSuc.invoke(type)
                break
            }
        }
    } catch (e: Exception) {

    }
}

fun HealthPortraitBodyBean?.nerve(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "07") {
                onSuc.invoke(type)
                break
            }
        }
    } catch (e: Exception) {

    }
}

fun HealthPortraitBodyBean?.endocrine(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "04") {
                onSuc.invoke(type)
                break
            }
        }
    } catch (e: Exception) {

    }
}

fun HealthPortraitBodyBean?.cycle(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "03") {
                onSuc.invoke(type)
                break
            }
        }
    } catch (e: Exception) {

    }
}

/**
 * Same pattern as breathe, for code "01". The codes are compared as strings, so a value stored as
 * "1" would not match.
 */
fun HealthPortraitBodyBean?.sport(onSuc: (Type) -> Unit) {
    try {
        for (type in this!!.typeList) {
            if (type.bodyAnalysisType == "01") {
                onSuc.invoke(type)
                break
            }
        }
    } catch (e: Exception) {

    }
}
