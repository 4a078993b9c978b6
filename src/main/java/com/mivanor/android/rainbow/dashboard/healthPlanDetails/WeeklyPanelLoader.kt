/*
 * Loads the weekly chart data and daily task progress for a health plan and pushes the results
 * into the view model. The plan id and the response's start and end dates drive three repository
 * flows. These flows are combined, run on the IO dispatcher and collected. Each combined emission
 * is turned into chart panels through generateHealthManagementPlanWeekChartPanelList, and then
 * handed to the view model's update methods.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanDetailsResponse
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.utils.generateHealthManagementPlanWeekChartPanelList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class WeeklyPanelLoader(
    private val response: HealthPlanDetailsResponse,
    private val viewModel: HealthPlanDetailsViewModel
) {
    /**
     * Suspends until the combined flow completes. An upstream error also ends it, because catch
     * only prints the stack trace and emits nothing further.
     */
    suspend fun load() {
        // Any status other than "02" skips loading entirely, so the view model is left untouched.
        if (response.status != "02") return

        val startDate = response.startDate
        val endDate = response.endDate

        if(startDate.isNullOrEmpty()){
            Timber.e("获取这个月星期的开始和结束时间异常")
            return
        }
        if(endDate.isNullOrEmpty()){
            Timber.e("获取这个月星期的开始和结束时间异常")
            return
        }
        // The weight trend and thumbnail flows use the response's date range, while task progress
        // below is keyed by viewModel.mTaskDate instead.
        val weightTrendEntityListFlow = viewModel.mHealthPlanRepository.getWeightTrendFlow(
            viewModel.mPlanId.toString(),
            startDate = startDate, endDate = endDate
        )

        val getTaskbarThumbnailsFlow = viewModel.mHealthPlanRepository.getTaskbarThumbnailsFlow(
            viewModel.mPlanId.toString(),
            startDate = startDate, endDate = endDate
        )

        val getTaskProgressFlow = viewModel.mHealthPlanRepository.getTaskProgressFlow(
            viewModel.mPlanId.toString(),
            viewModel.mTaskDate
        )
        // combine waits until every one of the three flows has emitted once. After that it
        // re-emits the latest trio whenever any of them emits.
        combine(
            weightTrendEntityListFlow,
            getTaskbarThumbnailsFlow,
            getTaskProgressFlow
        ) { weightTrendEntityList, weightThumbsList,taskProgressList ->
            Triple(weightTrendEntityList, weightThumbsList,taskProgressList)
        }
            .catch { it.printStackTrace() }
            .flowOn(viewModel.coroutineDispatchers.io)
            .collect { (weightTrendEntityList, weightThumbsList,taskProgressList) ->
                Timber.d("健康计划首页-进度缩略图 $weightTrendEntityList")
                Timber.d("健康计划首页-体重变化曲线图 $weightThumbsList")
                Timber.d("根据日期获取完成进度 $taskProgressList")

                val pair = generateHealthManagementPlanWeekChartPanelList(
                    weightTrendEntityList,
                    weightThumbsList,
                    startDate,
                    endDate,
                    executionCycle = response.executionCycle.toInt()
                )

                // A null pair means no chart panel is built, and the weight trend list is not
                // updated for this emission.
                if(pair != null){
                    val healthWeekChartPanelEntitylist = arrayListOf<HealthWeekChartPanelEntity>()
                    // The panel list always holds exactly one entry, built from the first weight
                    // trend entry and pair.second.
                    healthWeekChartPanelEntitylist.add(HealthWeekChartPanelEntity(pair.first.get(0),pair.second))
                    viewModel.updateHealthPlanWeekChartPanelList(healthWeekChartPanelEntitylist)
                    viewModel.updateWeightTrendEntityList(pair.first)
                }
                //每天任务完成进度
                if(taskProgressList != null){
                    viewModel.updateTaskProgressList(taskProgressList)
                }
            }
    }
}
