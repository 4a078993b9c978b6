/*
 * Hosts the information entry screen on a view-binding base activity and asks for dark status bar
 * text.
 */
package com.mivanor.android.rainbow.informationEntry

import androidx.activity.viewModels
import com.mivanor.android.base.ui.BaseBindingActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.databinding.ActivityInformationEntryBinding

class InformationEntryActivity : BaseBindingActivity<ActivityInformationEntryBinding>(ActivityInformationEntryBinding::inflate) {
    /**
     * viewModels() creates the view model on first access and keeps it across configuration
     * changes.
     */
    private val viewModel: InformationEntryViewModel by viewModels()
    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

}
