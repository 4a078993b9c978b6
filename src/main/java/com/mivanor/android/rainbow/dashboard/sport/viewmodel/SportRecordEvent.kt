/*
 * Wraps a loaded sport-record list result as an event, and the data may be null.
 */
package com.mivanor.android.rainbow.dashboard.sport.viewmodel

import com.mivanor.android.common.dataSource.sport.SportRecordDataBean

sealed class SportRecordEvent {
    /**
     * 获取运动记录信息数据
     */
    data class GetRecordListData(val data: SportRecordDataBean?) : SportRecordEvent()
}
