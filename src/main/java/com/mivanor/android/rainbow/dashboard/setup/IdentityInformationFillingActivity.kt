/*
 * Collects a user's name and ID card number and passes them on to face verification. On start,
 * initData dispatches GetUserInfo, and the UserInfo event fills both rows and copies the values
 * into the view model. Tapping a row opens its lazily built TextInputDialog, prefilled from the
 * current state; confirming writes the text back to both the view model and the row. Three state
 * observers share one error label and switch the next button on or off. After SaveIdCard, the
 * SaveSuccess event builds a UserBean and opens VerifyIdentityActivity.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.fenvonix.facerecognition.UserBean
import com.fenvonix.facerecognition.VerifyIdentityActivity
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.TextInputDialog
import com.mivanor.android.rainbow.databinding.ActivityIdentityInformationFillingBinding
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * 身份信息填写界面
 */
class IdentityInformationFillingActivity :
    BaseVbActivity<ActivityIdentityInformationFillingBinding>() {

    private val viewModel: IdentityInformationFillingViewModel by viewModels()
    /**
     * onConfigDialog runs inside initView and touches both dialogs, so both are created while
     * initView runs, not on the first tap.
     */
    private val mNameChangeDialog by lazy { TextInputDialog(this) }
    private val mIdCardNumberChangeDialog by lazy { TextInputDialog(this) }

    override fun initView(savedInstanceState: Bundle?) {

        /**
         * 返回上一层
         */
        binding.abvLogin.setOnClickLeftIconListener { finish() }
        /**
         * 修改名字
         */
        binding.sbIdentityName.clickFlow().onEach {
            val name = viewModel.viewState.value.name
            // A blank name skips prefilling, so the dialog keeps whatever text it last held.
            if (name.isNotBlank()) {
                mNameChangeDialog.setEditText(name)
            }
            mNameChangeDialog.show()
        }.launchIn(mMainScope)

        /**
         * 修改证件号码
         */
        binding.sbIdentityNumber.clickFlow().onEach {
            val idCordNumber = viewModel.viewState.value.idCordNumber
            if (idCordNumber.isNotBlank()) {
                mIdCardNumberChangeDialog.setEditText(idCordNumber)
            }
            mIdCardNumberChangeDialog.show()
        }.launchIn(mMainScope)

        /**
         * 点击下一步的时候
         */
        binding.ctabNextStep.clickFlow().onEach {
            // Saving happens in the view model; leaving this screen waits for the SaveSuccess
            // event rather than following this click.
            viewModel.onDispatch(IdentityInformationAction.SaveIdCard)
        }.launchIn(mMainScope)

        onConfigDialog()
    }


    override fun createObserver() {
        //观察ViewModel中的事件
        viewModel.viewEvents.observeEvent(this) {
            if (it is IdentityInformationEvent.ShowLoading) {
                showLoading(it.isLoading)
            } else if (it is IdentityInformationEvent.ShowToast) {
                ToastUtils.showLong(it.message)
            } else if (it is IdentityInformationEvent.SaveSuccess) {
                // The name and number are read from state when the event arrives, so the latest
                // dialog edits are sent.
                val userBean = UserBean(
                    PreferencesWrapper.get().getUserId(),
                    viewModel.viewState.value.name,
                    viewModel.viewState.value.idCordNumber,
                )
                VerifyIdentityActivity.start(this, userBean)
            } else if (it is IdentityInformationEvent.UserInfo) {
                val userInfo = it.userInfo
                // A null userInfo leaves both rows unchanged, and each field is applied on its
                // own, so a missing username still lets idCard fill its row.
                if (userInfo != null) {
                    userInfo.username?.let { name ->
                        binding.sbIdentityName.setStateInfo(name)
                        viewModel.upDataName(name)
                    }
                    userInfo.idCard?.let { idCard ->
                        binding.sbIdentityNumber.setStateInfo(idCard)
                        viewModel.upIdCardNumber(idCard)
                    }

                }
            }
        }

        //姓名监听
        viewModel.viewState.observeState(
            this,
            IdentityInformationFillingViewState::name
        ) {
            Timber.i("姓名有变化：${it}")
            // A blank invalid name hides the label, so an empty field shows no error before the
            // user types.
            if (!viewModel.viewState.value.isNameValid()
                && viewModel.viewState.value.name.isNotBlank()
                ) {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = "您输入的姓名不合法"
            } else {
                binding.tvError.visibility = View.INVISIBLE
            }
        }
        //身份证号码改变监听
        viewModel.viewState.observeState(
            this,
            IdentityInformationFillingViewState::idCordNumber
        ) {
            Timber.i("身份证号有变化：${it}")
            // The number error shows only while the name is valid, so a name error takes priority.
            // This branch never hides the label; the name observer or isNextValid does that.
            if (!viewModel.viewState.value.isIdCardNumberValid()
                && viewModel.viewState.value.isNameValid()
            ) {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = "您输入的证件号码不合法"
            }
        }
        //姓名和验证号码是否均有效
        viewModel.viewState.observeState(
            this, IdentityInformationFillingViewState::isNextValid
        ) {
            Timber.i("填写状态" + it)
            if (it) {
                binding.ctabNextStep.enable()
                // When both values are valid, the label is hidden whichever message it last held.
                binding.tvError.visibility = View.INVISIBLE
            } else {
                binding.ctabNextStep.disable()
            }
        }
    }

    override fun initData() {
        viewModel.onDispatch(IdentityInformationAction.GetUserInfo)
    }

    /**
     * 配置Dialog
     */
    private fun onConfigDialog() {
        // 姓名dialog
        mNameChangeDialog.setTitles(R.string.full_name)
        mNameChangeDialog.setHint(R.string.dialog_pleaseEnterAameWithin6Characters)
        mNameChangeDialog.setInputFilter(null, 25)
        mNameChangeDialog.setRightButtonLableClickListener {
            // The !! throws if the dialog ever passes null text.
            viewModel.upDataName(it!!)
            binding.sbIdentityName.setStateInfo(it)
        }

        // 身份证 dialog
        mIdCardNumberChangeDialog.setTitles(R.string.id_card_number)
        mIdCardNumberChangeDialog.setHint(R.string.dialog_pleaseEnterYourIdCardWithin18Characters)
        // The filter has the Android InputFilter signature and keeps only digits and uppercase X
        // from the inserted range. For example, pasting "11010x-19" becomes "1101019", because the
        // lowercase x and the dash are dropped. The separate 18 caps the length.
        mIdCardNumberChangeDialog.setInputFilter({ source, start, end, _, _, _ ->
            // 过滤掉所有非数字和 X 的字符
            val filtered = StringBuilder()
            for (i in start until end) {
                val character = source[i]
                if (Character.isDigit(character) || character == 'X') {
                    filtered.append(character)
                }
            }
            // Returning "" rejects the whole insertion. Returning null from an InputFilter would
            // instead keep the original text.
            if (filtered.isNotEmpty()) {
                filtered.toString()
            } else {
                ""
            }
        }, 18)
        mIdCardNumberChangeDialog.setRightButtonLableClickListener {
            viewModel.upIdCardNumber(it!!)
            binding.sbIdentityNumber.setStateInfo(it)
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    companion object {
        fun start(
            context: Context
        ) {
            // No extras are sent; the screen loads its own data through initData.
            context.startActivity(Intent(context, IdentityInformationFillingActivity::class.java))
        }
    }

    /**
     * 请求码 2024 返回成功时关闭当前页面
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2024 with RESULT_OK closes this screen. Any other code, or a cancelled
        // result, leaves it open so the user can edit again.
        when (requestCode) {
            2024 -> if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }
}
