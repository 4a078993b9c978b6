/*
 * Loads body-composition monitoring data each time the screen resumes and publishes it through two
 * LiveData streams. onResume calls getHealthMonitoring, which hands request a service call and a
 * handler for the fetched HealthMonitoringBean. The handler turns the bean into sixteen display
 * rows, each holding a formatted value, a unit string resource and a label string resource, and
 * posts them to getHealthMonitoringList. It then posts to getHealthMonitoring a second list that
 * repeats the same bean seven or eight times, depending on the stored userGender. Missing values
 * show as "--" through dataString or the private dataLongString.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import androidx.lifecycle.MutableLiveData
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthPortrait.HealthMonitoringBean
import com.mivanor.android.common.dataSource.healthPortrait.HealthMonitoringLocalBean
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.request
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService

class HealthPortraitMonitoringViewModel : BaseViewModel() {
    /**
     * Rows arrive in a fixed order, one per metric, and a fresh list replaces the old one on each
     * load.
     */
    val getHealthMonitoringList = MutableLiveData<ArrayList<HealthMonitoringLocalBean>>()
    /**
     * Every element is the same bean instance; only the size, 7 or 8, varies.
     */
    val getHealthMonitoring = MutableLiveData<ArrayList<HealthMonitoringBean>>()

    /**
     * Truncates toward zero rather than rounding, so 23.7 gives "23"; null gives "--", matching
     * dataString.
     */
    private fun Double?.dataLongString(): String {
        if (this == null) {
            return "--"
        }
        return this.toLong().toString()
    }

    /**
     * Builds both lists inside the result handler, so nothing is posted unless request invokes
     * that handler with data.
     */
    private fun getHealthMonitoring() {
        request(
            { mService.getHealthMonitoring() },
            { data: HealthMonitoringBean ->
                val list = arrayListOf<HealthMonitoringLocalBean>()
                // The order of these adds is the order the rows are shown in.
                list.add(
                    HealthMonitoringLocalBean(
                        data.height.dataString(),
                        R.string.cm,
                        R.string.informationEntry_height
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.weight.dataString(),
                        R.string.healthPlanDetails_kg,
                        R.string.informationEntry_weight
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.age.dataString(),
                        R.string.age_unit,
                        R.string.age
                    )
                )
                // Unitless rows use R.string.empty as their unit, and sex is shown as whatever its
                // toString prints.
                list.add(HealthMonitoringLocalBean(data.sex.dataString(), R.string.empty, R.string.sex))
                // BMI goes through dataLongString, so 22.9 is shown as "22".
                list.add(HealthMonitoringLocalBean(data.bmi.dataLongString(), R.string.empty, R.string.bmi))
                list.add(
                    HealthMonitoringLocalBean(
                        data.bodyFat.dataLongString(),
                        R.string.healthPlanDetails_kg,
                        R.string.body_fat
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.bodyFatRate.dataLongString(),
                        R.string.monitoring_value_unit_2,
                        R.string.body_fat_percentage
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.basalMetabolism.dataLongString(),
                        R.string.kcal_day,
                        R.string.basal_metabolism
                    )
                )
                // dataString keeps whatever toString prints, decimals included, unlike the
                // dataLongString rows that drop them.
                list.add(
                    HealthMonitoringLocalBean(
                        data.boneSalt.dataString(),
                        R.string.healthPlanDetails_kg,
                        R.string.bone_salt_content
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.proteinRate.dataLongString(),
                        R.string.monitoring_value_unit_2,
                        R.string.protein_rate
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.visceralFatLevel.dataString(),
                        R.string.empty,
                        R.string.visceral_fat_grade
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.bodyAge.dataString(),
                        R.string.age_unit,
                        R.string.body_age
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.moisture.dataLongString(),
                        R.string.healthPlanDetails_kg,
                        R.string.water_component
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.moistureRate.dataLongString(),
                        R.string.monitoring_value_unit_2,
                        R.string.water_rate
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.skeletalMusclelMass.dataString(),
                        R.string.healthPlanDetails_kg,
                        R.string.skeletal_muscle_mass
                    )
                )
                list.add(
                    HealthMonitoringLocalBean(
                        data.muscleMass.dataLongString(),
                        R.string.healthPlanDetails_kg,
                        R.string.muscle_mass
                    )
                )
                // postValue can be called off the main thread; observers get the value later on
                // the main thread.
                getHealthMonitoringList.postValue(list)
                val repeatedList = arrayListOf<HealthMonitoringBean>()
                try {
                    // Any exception thrown while reading or converting userGender is handled by
                    // the catch below, which falls back to eight copies.
                    if (PreferencesWrapper.get()
                            .userGender
                            .toInt() == 0
                    ) {// 八项
                        // A userGender of 0 gives eight copies, and any other value gives seven.
                        for (i in 0 until 8) {
                            repeatedList.add(data)
                        }
                    }else{
                        for (i in 0 until 7) {
                            repeatedList.add(data)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This fallback matches the 0 case, so a failed read still yields eight
                    // entries.
                    for (i in 0 until 8) {
                        repeatedList.add(data)
                    }
                }
                getHealthMonitoring.postValue(repeatedList)
            })
    }

    /**
     * Refetches on every resume, so returning to the screen replaces both lists with new data;
     * super runs first to keep the base class's resume handling.
     */
    override fun onResume() {
        super.onResume()
        getHealthMonitoring()
    }
}
