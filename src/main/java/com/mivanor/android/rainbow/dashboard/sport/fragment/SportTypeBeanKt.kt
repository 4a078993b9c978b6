/*
 * Builds the sport categories from string-array resources. Each title in the sport_type array is
 * matched by its position to one of seven name arrays, and every name in that array becomes a
 * Sport in the title's group, in resource order.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.content.Context
import com.mivanor.android.rainbow.R

fun createSportTypeData(context: Context): List<SportTypeBean> {
    val sportTilte = context.resources.getStringArray(R.array.sport_type)
    val sports = mutableListOf<SportTypeBean>()
    var index = 0
    for (title in sportTilte) {
        // Only the first seven titles get names. An eighth or later title gets null, so its group
        // is still added but has an empty list.
        val sportNames = when (index++) {
            0 -> context.resources.getStringArray(R.array.sport_type_1).toMutableList()
            1 -> context.resources.getStringArray(R.array.sport_type_2).toMutableList()
            2 -> context.resources.getStringArray(R.array.sport_type_3).toMutableList()
            3 -> context.resources.getStringArray(R.array.sport_type_4).toMutableList()
            4 -> context.resources.getStringArray(R.array.sport_type_5).toMutableList()
            5 -> context.resources.getStringArray(R.array.sport_type_6).toMutableList()
            6 -> context.resources.getStringArray(R.array.sport_type_7).toMutableList()


            else -> null
        }
        val sportTypes = mutableListOf<Sport>()
        sportNames?.forEach {
            sportTypes.add(Sport(sport = it))
        }
        sports.add(SportTypeBean(title, sportTypes))
    }
    return sports
}
