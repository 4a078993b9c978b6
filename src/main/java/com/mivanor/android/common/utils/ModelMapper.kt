/*
 * Converts a task-suspension response into its entity, turning null done and target values into
 * empty strings.
 */
package com.mivanor.android.common.utils

import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionResponse

fun TaskSuspensionResponse.toTaskSuspensionEntity(): TaskSuspensionEntity = TaskSuspensionEntity(
    itemName, itemType, itemValueDone ?: "", itemValueTarget ?: ""
)
