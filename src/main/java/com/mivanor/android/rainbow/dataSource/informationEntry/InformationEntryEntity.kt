package com.mivanor.android.rainbow.dataSource.informationEntry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 首次登录录入的个人信息与问答结果。每一步在同一个对象上填写自己的字段，再作为导航参数传给下一步：
 * gender, then birthday (null until that step), height, weight, then the answers.
 */
@Parcelize
data class InformationEntryEntity(
    var birthday: String? = null,
    var gender: String = "",
    var height: String = "",
    var weight: String = "",
    var smokingAnswer: String = "",
    var drinkAlcoholAnswer: String = "",
    var sleepAnswer: String = "",
    var commutingAnswer: String = "",
    var sportAnswer: String = "",
) : Parcelable
