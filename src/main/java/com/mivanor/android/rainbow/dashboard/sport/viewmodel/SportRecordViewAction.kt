/*
 * Requests a sport-record list for a time range, and only the by-date request also takes a sport
 * type and allows null bounds.
 */
package com.mivanor.android.rainbow.dashboard.sport.viewmodel

sealed class SportRecordViewAction {

    /**
     *  根据日期获取运动记录列表信息
     */
    data class GetListByDate(
        val sportType: Int?, val beginTime: String?, val endTime: String?
    ) : SportRecordViewAction()

    /**
     * 获取运动记录列表信息
     */
    data class GetListByWeek(val beginTime: String, val endTime: String) : SportRecordViewAction()

    /**
     * 获取运动记录列表信息
     */
    data class GetListByMonth(val beginTime: String, val endTime: String) : SportRecordViewAction()

    /**
     * 获取运动记录列表信息
     */
    data class GetListByYear(val beginTime: String, val endTime: String) : SportRecordViewAction()

}
