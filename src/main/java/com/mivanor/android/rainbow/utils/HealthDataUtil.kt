/*
 * Body measure arithmetic through one shared instance: BMI and weight to lose.
 */
package com.mivanor.android.rainbow.utils

import kotlin.math.pow

class HealthDataUtil {
  fun calculateBMI(weight: Double, height: Double): Double {
    // For example, weight 70 with height 1.75 gives 70/3.0625 ≈ 22.86.
    return weight / height.pow(2.0)
  }

  fun calculateWeightLossGoal(targetWeight: Double, initialWeight: Double): Double {
    // Positive when the target is below the start, for example initial 80 and target 72 give 8.0.
    return -(targetWeight - initialWeight)
  }

  companion object {
    private val instance by lazy {
      HealthDataUtil()
    }

    fun get(): HealthDataUtil{
      return instance
    }
  }
}
