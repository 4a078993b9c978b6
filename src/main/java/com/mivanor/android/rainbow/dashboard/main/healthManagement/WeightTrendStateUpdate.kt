package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity

/**
 * 更新体重趋势数据到视图状态中
 * @param weightTrendEntityList 新的体重趋势数据列表
 * @return 返回更新后的视图状态对象
 */
internal fun HealthManagementViewState.withWeightTrendEntityList(
    weightTrendEntityList: List<WeightTrendEntity>,
): HealthManagementViewState =
    copy(
        weightTrendEntityList = weightTrendEntityList
    )
