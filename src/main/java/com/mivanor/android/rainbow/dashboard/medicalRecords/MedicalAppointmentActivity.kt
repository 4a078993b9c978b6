/*
 * Opens a medical appointment screen that is started without any arguments. The only behaviour
 * wired up here is the back icon, which closes the screen.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.databinding.FragmentMedicalAppointmentBinding

class MedicalAppointmentActivity : BaseVbActivity<FragmentMedicalAppointmentBinding>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, MedicalAppointmentActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    /**
     * Requests dark status bar text.
     */
    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    override fun isFit(): Boolean = false
}
