/*
 * Does exactly what TaskSuspensionFirstCollector does: it passes each non-null pair's key and list
 * to the view model and skips null emissions.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TaskSuspensionSecondCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Pair<String, List<TaskSuspensionEntity>?>?> {
    override suspend fun emit(value: Pair<String, List<TaskSuspensionEntity>?>?) {
        if (value != null) {
            viewModel.updateTaskSuspensionList(value.first, value.second)
        }
    }
}
