/*
 * Acts as a function on a ResultBuilder, so an instance can be passed wherever a builder lambda is
 * expected, and invoking it registers success and failure callbacks. On success it starts work
 * through launchUi, builds the week chart panel list on the IO dispatcher for the date range fixed
 * at construction, and hands a mutable copy of that list to updateTaskbarThumbnailsResponses.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.rainbow.utils.generateHealthManagementPlanWeekChartPanelList
import kotlinx.coroutines.withContext

/**
 * 结果处理器
 */
internal class WeeklyCalendarResultHandler(
    private val viewModel: HealthManagementViewModel,
    private val newStartDate: String,
    private val newEndDate: String
) : (ResultBuilder<List<TaskbarThumbnailsResponse>>) -> Unit {

    override fun invoke(parseData: ResultBuilder<List<TaskbarThumbnailsResponse>>) {
        parseData.apply {
            onSuccess = { body ->
                viewModel.launchUi {
                    val list = withContext(viewModel.coroutineDispatchers.io) {
                        generateHealthManagementPlanWeekChartPanelList(
                            body,
                            newStartDate,
                            newEndDate,
                        )?.toMutableList()
                    }
                    list?.run {
                        viewModel.updateTaskbarThumbnailsResponses(this)
                    }
                }
            }
            // A failure only shows a toast, with a null message becoming an empty string, and the
            // chart data is left unchanged.
            onFailed = { _, errorMsg ->
                viewModel.showToast(errorMsg ?: "")
            }
        }
    }
}
