package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.utils.deformed
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuEntity
import com.mivanor.android.rainbow.utils.generateHealthManagementSubmenuEntityList
import com.mivanor.android.rainbow.utils.toHealthManagementSubmenuEntity
import java.util.Collections
import kotlinx.coroutines.withContext

class HealthManagementViewModel : BaseViewModel() {

    /**
     * 用户计划信息
     */
    suspend fun userRoutineInfoList(planId: String?, date: String?) {
        // Null or empty planId returns before the stored plan id and date change.
        if (planId.isNullOrEmpty()) {
            return
        }
        setPlanId(planId)
        setDate(date)
        val result = withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.getUserRoutineInfo(planId, date)
        }
        result.parseData {
            setOnSuccess {
                it?.let { dataList ->
                    updateHealthManagementSubmenuEntityList(
                        dataList.deformed { toHealthManagementSubmenuEntity() }
                            .toMutableList().also { list ->
                            if (list.find { it.submenuType == 2 } == null) {
                                // If no type-2 submenu came back, a default one goes in at
                                // position 1. This needs at least one entry already.
                                list.add(
                                    1,
                                    HealthManagementSubmenuEntity(
                                        submenuType = 2,
                                        remind = "0",
                                        isComplete = "0"
                                    )
                                )
                            }
                            // Swaps positions 2 and 3. The list needs at least four entries here,
                            // or swap throws IndexOutOfBoundsException.
                            Collections.swap(list, 2, 3)
                        }
                    )
                }
            }
            setOnFailed { code, message ->
                showToast(message ?: "")
                // On failure the generated default list replaces the current one.
                updateHealthManagementSubmenuEntityList(generateHealthManagementSubmenuEntityList())
            }
        }
    }
}
