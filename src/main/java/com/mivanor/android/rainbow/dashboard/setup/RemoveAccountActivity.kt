/*
 * Lets the user confirm account removal. The button's finish callback arms a flag, and a click
 * after that sends a logout action to the view model. The observed logout event then either opens
 * the success screen and closes this one, or shows a retry toast.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.components.RemoveAccountButton
import com.mivanor.android.rainbow.databinding.ActivityRemoveAccountBinding

/**
 * description ：注销账户
 */
class RemoveAccountActivity : BaseVbActivity<ActivityRemoveAccountBinding>() {

    private val viewModel: RemoveAccountModel by viewModels()

    /**
     * Stays false until the button reports finish, so clicks before then do nothing; nothing here
     * sets it back to false.
     */
    private var isClick = false

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun isFit() = true
    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        binding.run {

            topTitle.setOnClickLeftIconListener {
                finish()
            }

            next.setListener(object : RemoveAccountButton.ItemStatusListener {
                override fun isFinish() {
                    isClick = true
                }
            })

            next.setOnClickListener {
                // Once armed, every click dispatches logout again, including repeated clicks while
                // a request is still pending.
                if (isClick)
                viewModel.onDispatch(RemoveAccountViewAction.Logout)
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        observeEvent(viewModel.viewEvents, this) {
            when (it) {
                is RemoveAccountViewEvent.Logout -> {
                    // isSuccess is nullable; null leads to no navigation and no toast.
                    when (it.isSuccess) {
                        true -> {
                            RemoveAccountSuccessActivity.start(this)
                            // Finishing after the success screen starts means pressing back cannot
                            // return to this screen.
                            finish()
                        }
                        false -> ToastUtils.showLong("注销失败，请重试")
                        null -> {}
                    }
                }
                else -> {}
            }

        }
    }

    companion object{
        fun start(context: Context){
            context.startActivity(
                Intent(context,RemoveAccountActivity::class.java)
            )
        }
    }

}
