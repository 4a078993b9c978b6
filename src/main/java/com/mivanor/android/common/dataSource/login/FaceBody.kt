/*
 * Groups an integer type with the name and idCard strings, all three required.
 */
package com.mivanor.android.common.dataSource.login

data class FaceBody(
    val type: Int,
    val name: String,//真实姓名
    val idCard: String,//身份证号
)
