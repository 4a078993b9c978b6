/*
 * Hosts the medical-records screen by placing a MedicalRecordsFragment into the
 * medicalRecordsFragment container during view setup and asking for dark status-bar text. Its
 * observer and data hooks are empty, so all screen behaviour lives in the fragment.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.medicalRecords.MedicalRecordsFragment
import com.mivanor.android.rainbow.databinding.ActivityMedicalRecordsBinding
import com.mivanor.android.rainbow.utils.addFragment

class MedicalRecordsActivity : BaseVbActivity<ActivityMedicalRecordsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        addFragment(MedicalRecordsFragment(), R.id.medicalRecordsFragment)
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    companion object {
        /**
         * Opens this screen from any Activity with a plain explicit Intent that carries no extras.
         */
        fun start(
            activity: Activity
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    MedicalRecordsActivity::class.java
                )
            )
        }
    }
}
