/*
 * Loads the week chart data for the plan at position and pushes it into the view model. It reads
 * that plan's id, start date and end date, and falls back to the default week chart when any of
 * them is missing. It then zips the weight-trend and taskbar-thumbnail flows so that each pair of
 * results is handled together. The request flows run on the IO dispatcher, and the results become
 * chart panels that go to updateWeightTrend and updateTaskbarThumbnailsResponses.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import com.mivanor.android.rainbow.utils.generateHealthManagementPlanWeekChartPanel
import com.mivanor.android.rainbow.utils.generateHealthManagementPlanWeekChartPanelList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 使用简单的 Flow 方式获取数据
 */
internal suspend fun HealthManagementViewModel.setupHealthPlanList(
    healthPlanList: List<HealthManagementPlanPanelEntity>,
    position: Int
) {
    // An empty list leaves the current charts untouched; otherwise position must be a valid index
    // or the lookups below throw.
    if (healthPlanList.isEmpty()) return

    val ids = withContext(coroutineDispatchers.io) {
        healthPlanList.mapNotNull { it.userPlan?.id?.toString() }.toTypedArray()
    }
    // The id and dates both come from the plan at position.
    val planId = healthPlanList[position].userPlan?.id?.toString()
    val startDate = healthPlanList[position].userPlan?.startDate
    val endDate = healthPlanList[position].userPlan?.endDate
    val executionCycle = healthPlanList[position].userPlan?.executionCycle ?: 1

    // 验证必要参数
    if (planId.isNullOrEmpty() || startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
        // Without an id and both dates no range can be queried, so log the problem and fall back to the
        // default week chart.
        Timber.e("获取计划的开始和结束时间异常")
        setupDefaultHealthPlanWeekChartPanel()
        return
    }

    // 使用 flow 方式合并体重趋势和缩略统计数据
    mHealthPlanRepository.getWeightTrendFlow(planId, startDate, endDate)
        .zip(mHealthPlanRepository.getTaskbarThumbnailsFlow(planId, startDate, endDate)) { weightTrend, taskbarThumbnails ->
            Pair(weightTrend, taskbarThumbnails)
        }
        .flowOn(coroutineDispatchers.io)
        .catch { exception ->
            Timber.e(exception, "获取健康计划数据异常")
            // catch only sees exceptions from the zipped request flows upstream, not from the
            // collect block below, so a thrown request shows a toast and resets to the default
            // chart.
            showToast("获取图表数据失败: ${exception.message ?: "未知错误"}")
            setupDefaultHealthPlanWeekChartPanel()
        }
        .collect { (weightTrendResult, taskbarThumbnailsResult) ->
            when {
                // 两个请求都失败
                weightTrendResult is Result.Failure && taskbarThumbnailsResult is Result.Failure -> {
                    // The toast prefers the weight-trend error text, then the thumbnail one; for
                    // example, null and "timeout" give 获取图表数据失败: timeout.
                    val errorMessage =
                        "获取图表数据失败: ${weightTrendResult.errorMessage ?: taskbarThumbnailsResult.errorMessage ?: "未知错误"}"
                    showToast(errorMessage)
                    setupDefaultHealthPlanWeekChartPanel()
                }

                // With no else branch, a failed weight trend alongside a successful thumbnail
                // request shows no toast, and only the thumbnail panel below is updated.
                weightTrendResult is Result.Success -> {
                    withContext(coroutineDispatchers.io) {
                        // A null body or a null generated panel skips updateWeightTrend, so the
                        // previous weight chart stays.
                        weightTrendResult.data?.let { weightTrend ->
                            generateHealthManagementPlanWeekChartPanel(
                                weightTrend,
                                startDate,
                                endDate,
                            )?.let { result ->
                                updateWeightTrend(result)
                            }
                        }
                    }
                }

            }
            when {
                // This branch is reached whenever the taskbar-thumbnail request succeeded.
                taskbarThumbnailsResult is Result.Success -> {
                    withContext(coroutineDispatchers.io) {
                        // A null body or a null panel list leaves the thumbnails as they were;
                        // otherwise a mutable copy of the generated list is passed on.
                        taskbarThumbnailsResult.data?.let { taskbarThumbnails ->
                            generateHealthManagementPlanWeekChartPanelList(
                                taskbarThumbnails,
                                startDate,
                                endDate,
                            )?.toMutableList()?.apply {
                                updateTaskbarThumbnailsResponses(this)
                            }
                        }
                    }
                }
            }
        }
}
