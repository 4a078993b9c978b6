/*
 * Shows the user's bound phone number in masked form and hands the unbinding step to
 * StartUnBindMobileActivity. The number enters through the "phoneNumber" extra set by start(), is
 * read in initData, and is passed on unchanged when the unbind button is tapped. When the unbind
 * screen returns RESULT_OK, this screen closes as well, so the user goes back past both screens.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.DesensitizationUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.databinding.ActivityUnbindingMobileBinding

class UnbindMobileActivity : BaseVbActivity<ActivityUnbindingMobileBinding>() {
    /**
     * Read from the intent in initData; stays null when the extra is missing, and then the tip
     * text is left as the layout defines it.
     */
    private var phone: String? = null
    private val REQUEST_CODE = 2024
    private val viewModel: BindMobileViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.abvBindMobile.setOnClickLeftIconListener {
            this.finish()
        }

        binding.btnUnBindMobile.setOnClickListener {
            val intent = Intent(this, StartUnBindMobileActivity::class.java)
            intent.putExtra("phoneNumber", phone!!)
            // The result comes back to the startUnbindLauncher callback, not to onActivityResult.
            startUnbindLauncher.launch(intent)
        }
    }

    override fun initData() {
        phone = intent.getStringExtra("phoneNumber")
        phone?.apply {
            // The raw number is masked by DesensitizationUtil before it goes into the
            // bound_phone_number_tip format.
            binding.tvBindMobile.text = String.format(
                getString(R.string.bound_phone_number_tip),
                DesensitizationUtil.mobileEncrypt(this)
            )
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts; only RESULT_OK
     * finishes this screen, and any other result leaves it open.
     */
    private val startUnbindLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        /**
         * The extra key must match the "phoneNumber" key read in initData.
         */
        fun start(
            context: Context,
            phoneNumber: String
        ) {
            val intent = Intent(context, UnbindMobileActivity::class.java)
            intent.putExtra("phoneNumber", phoneNumber)
            context.startActivity(intent)
        }
    }

    override fun createObserver() {}

    override fun getStatusBarTextColor() = StatusBarTextColor.DARK

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only when request code 2024 comes back with RESULT_OK.
        if (requestCode == REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK){
                finish()
            }
        }
    }
}
