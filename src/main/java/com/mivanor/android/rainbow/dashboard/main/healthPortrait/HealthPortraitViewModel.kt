/*
 * Fetches the user's health portrait whenever the screen resumes, fills an eight-slot score array
 * on the result, keeps it and publishes it to observers. The request success callback receives the
 * bean, reads each system's score through its helper in a fixed index order, then stores the bean
 * in mHealthPortraitBodyBean and posts it through bodyBeanLiveData.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import androidx.lifecycle.MutableLiveData
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthPortrait.HealthPortraitBodyBean
import com.mivanor.android.common.utils.request
import com.mivanor.android.rainbow.dashboard.main.breathe
import com.mivanor.android.rainbow.dashboard.main.cycle
import com.mivanor.android.rainbow.dashboard.main.digestion
import com.mivanor.android.rainbow.dashboard.main.endocrine
import com.mivanor.android.rainbow.dashboard.main.nerve
import com.mivanor.android.rainbow.dashboard.main.reproduction
import com.mivanor.android.rainbow.dashboard.main.sport
import com.mivanor.android.rainbow.dashboard.main.urinary
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService

class HealthPortraitViewModel : BaseViewModel() {

    /**
     * Last bean received; null until the first successful request completes.
     */
    var mHealthPortraitBodyBean: HealthPortraitBodyBean? = null

    val bodyBeanLiveData = MutableLiveData<HealthPortraitBodyBean>()

    private fun getUserHealthPortrait() {
        request({ mService.getUserHealthPortrait() }, { bodyBean ->

            // One score slot per body system, filled in the order below
            bodyBean.typeArray = doubleArrayOf(
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0
            )
            // The index fixes each system's slot, from 0 for breathe to 7 for sport, so anything
            // reading typeArray must use this order. A slot stays 0.0 if its helper does not run
            // the block.
            for (i in 0 until 8) {
                when (i) {
                    0 -> bodyBean.breathe {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                    1 -> bodyBean.reproduction {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                    2 -> bodyBean.digestion {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                    3 -> bodyBean.urinary {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                    4 -> bodyBean.nerve {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                    5 -> bodyBean.endocrine {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                    6 -> bodyBean.cycle {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                    7 -> bodyBean.sport {
                        bodyBean.typeArray[i] = it.score.toDouble()
                    }
                }
            }
            mHealthPortraitBodyBean = bodyBean

            // postValue hands the value to the main thread; if several responses arrive before it
            // runs, observers see only the last.
            bodyBeanLiveData.postValue(bodyBean)
        })
    }

    /**
     * Refetches on every resume, so returning to the screen replaces the cached bean.
     */
    override fun onResume() {
        super.onResume()
        getUserHealthPortrait()
    }
}
