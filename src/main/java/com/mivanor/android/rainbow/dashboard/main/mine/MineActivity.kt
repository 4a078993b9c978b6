/*
 * Shows the user's profile fields and lets each be edited through a dialog or popup whose confirm
 * callback calls a matching change method on MineActivityViewModel, which then pushes updated data
 * back through userInfoLiveData to redraw the rows. Changing the avatar runs a permission request,
 * then the camera or the image picker, then a square crop, and passes the cropped file path to the
 * view model. Two flags link the confirm callbacks to the next userInfo emission: isChangeSex
 * makes it refresh the default avatar, and isFixSuccess makes it close the screen instead. The
 * type extra can open the height or weight popup as soon as the screen starts.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.dylanc.activityresult.launcher.CropPictureLauncher
import com.dylanc.activityresult.launcher.PickContentLauncher
import com.dylanc.activityresult.launcher.TakePictureLauncher
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.ui.RainbowBeforeApplyingForPermissionDialog
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.ChooseGenderDialog
import com.mivanor.android.rainbow.components.dialog.TextInputDialog
import com.mivanor.android.rainbow.components.popwindow.ChooseDateOfBirthPopup
import com.mivanor.android.rainbow.components.popwindow.ChooseHeightScalePopup
import com.mivanor.android.rainbow.components.popwindow.ChooseWeightScalePopup
import com.mivanor.android.rainbow.components.popwindow.UpdateUserPhotoPopup
import com.mivanor.android.rainbow.databinding.ActivityMineBinding
import com.mivanor.android.rainbow.utils.setShadowDrawable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class MineActivity : BaseVbActivity<ActivityMineBinding>() {

    companion object {
        /**
         * Type 1 opens the height popup at once and 2 opens the weight popup; any other value just
         * shows the screen. A non-zero type also makes a confirmed height or weight change close
         * the screen after the next profile update.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MineActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    private val viewModel: MineActivityViewModel by viewModels()

    /**
     * Each dialog is built lazily on first access; onConfigDialog touches all of them in initView,
     * so they are created and given their listeners there.
     */
    private val mNicknameChangeDialog: TextInputDialog by lazy {
        TextInputDialog(this)
    }

    private val mPersonalizedSignatureChangeDialog: TextInputDialog by lazy {
        TextInputDialog(this)
    }

    private val mChooseGenderDialog: ChooseGenderDialog by lazy {
        ChooseGenderDialog(this)
    }

    private val mChooseDateOfBirthDialog: ChooseDateOfBirthPopup by lazy {
        ChooseDateOfBirthPopup(this)
    }
    private val mAvatarReplacementView: UpdateUserPhotoPopup by lazy {
        UpdateUserPhotoPopup(this)
    }
    /**
     * True when a non-blank avatar URL is stored; set only inside setUserAva, which skips the
     * default icon in that case.
     */
    private var isUserSetAva = false
    private var type: Int = 0
    /**
     * Set when a gender is confirmed and cleared by the next userInfo emission, which then redraws
     * the gender-based default avatar.
     */
    private var isChangeSex = false

    override fun init() {
        super.init()
        // initView decides whether to auto-open a popup from this value, so it must be read before
        // initView runs.
        type = intent.getIntExtra("type", 0)
    }

    /**
     * Set by the height and weight confirm callbacks to type != 0, so only a screen started with
     * type 1 or 2 finishes on the following userInfo emission.
     */
    private var isFixSuccess = false

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before any row can be clicked, otherwise the dialogs would have no titles,
        // limits or confirm listeners.
        onConfigDialog()
        binding.llBody.setShadowDrawable()//界面圆角阴影
        binding.abvMine.setOnClickLeftIconListener {
            finish()
        }
        //点击头像
        binding.layUserIcon.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(mAvatarReplacementView)
                .show()
        }
        //点击昵称
        binding.layUserNickname.setOnClickListener {
            mNicknameChangeDialog.show()
        }
        //点击性别
        binding.layUserSex.setOnClickListener {
            mChooseGenderDialog.show()
        }
        //点击生日
        binding.layUserBirthday.setOnClickListener {
            // Set before every show so the date picker never offers dates later than today.
            mChooseDateOfBirthDialog.setIsCanFutureDatesSelected(false)
            XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(mChooseDateOfBirthDialog)
                .show()
        }
        //点击身高
        binding.layUserHeight.setOnClickListener {
            showHeight()
        }
        //点击体重
        binding.layUserWeight.setOnClickListener {
            showWeight()
        }
        //点击个性化签名
        binding.layUserPersonalSign.setOnClickListener {
            mPersonalizedSignatureChangeDialog.show()
        }

        // With no stored avatar URL, a placeholder icon chosen by gender is shown until
        // imgAvatarLiveData supplies a picture.
        setUserAva()
        // Auto-opens the popup for the field the caller asked for; type 0 opens nothing.
        if (type == 1) {
            showHeight()
        } else if (type == 2) {
            showWeight()
        }
    }

    override fun createObserver() {
        addObserver(viewModel)
        viewModel.imgAvatarLiveData.observe(this) {
            binding.ivUserIcon.setImageDrawable(it)
        }
        viewModel.userInfoLiveData.observe(this) {
            // A quick height or weight edit launched with a type ends here without redrawing the
            // rows.
            if (isFixSuccess) {
                finish()
                return@observe
            }
            // Any parsing failure below, such as a non-numeric birth year or weight, is caught and
            // printed; rows after the failing one keep their previous text for this emission.
            try {
                binding.tvUserNickname.text = it.nickname
                //性别 0-女 1-男
                binding.tvUserSex.text = StringUtils.getString(
                    if (it.gender == "0") {
                        R.string.informationEntry_women
                    } else if (it.gender == "1") {
                        R.string.informationEntry_man
                    } else {
                        // Any gender value other than "0" or "1", including null, shows the empty
                        // string resource.
                        R.string.empty
                    }
                )
                binding.tvUserBirthday.text = if (it.birthday.isNullOrBlank()) {
                    ""
                } else {
                    // Current year as a four-digit string, used for the age subtraction below.
                    val year: String = TimeUtils.getNowString(SimpleDateFormat("yyyy", Locale.getDefault()))
                    // Age is the current year minus the part of the birthday before the first "-",
                    // less one when the month and day after it have not yet been reached this year.
                    val parts = it.birthday!!.split("-")
                    // Month and day are packed as month * 100 + day, e.g. "07-15" after the year
                    // gives 715; a missing or non-numeric part counts as 0.
                    val birthMonthDay = (parts.getOrNull(1)?.toIntOrNull() ?: 0) * 100 + (parts.getOrNull(2)?.toIntOrNull() ?: 0)
                    // Today packed the same way, e.g. June 10th gives 610, so the two numbers
                    // compare in calendar order.
                    val nowMonthDay = TimeUtils.getNowString(SimpleDateFormat("MMdd", Locale.getDefault())).toInt()
                    // With today at 610 and a birthday at 715 the birthday has not yet come, so
                    // one year is subtracted; from 715 on nothing is subtracted. A non-numeric
                    // year part throws and is caught below.
                    String.format(StringUtils.getString(R.string.birthday_e_age_e), it.birthday, year.toInt() - parts[0].toInt() - if (nowMonthDay < birthMonthDay) 1 else 0)
                }
                // Height is inserted into the num_cm string as stored, without numeric parsing.
                binding.tvUserHeight.text =
                    if (it.height.isNullOrBlank()) "" else String.format(StringUtils.getString(R.string.num_cm), it.height)
                // Weight is parsed to a Double before formatting, so a non-numeric value throws
                // and skips the remaining rows; "kg" is appended after the formatted text.
                binding.tvUserWeight.text =
                    if (it.weight.isNullOrBlank()) "" else String.format(StringUtils.getString(R.string.num_kg), it.weight!!.toDouble()) + "kg"
                binding.tvUserPersonalSign.text = it.personalizedSignature
                // A null or blank email clears the row rather than showing "null".
                if (it.email.isNullOrBlank()) {
                    binding.tvEmail.text = ""
                } else {
                    binding.tvEmail.text = it.email
                }
                // setUserAva reads the gender from PreferencesWrapper, not from this emission.
                if (isChangeSex) {
                    isChangeSex = false
                    setUserAva()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Messages from the view model, such as results of the change calls, are shown as system
        // toasts.
        viewModel.toastLiveData.observe(this) {
            systemToast(it)
        }
    }

    private fun onConfigDialog() {
        mNicknameChangeDialog.run {
            this.setTitles(R.string.dialog_nickName)
            this.setHint(R.string.dialog_pleaseEnterANicknameWithin10Characters)
            // Nickname input is capped at 10 characters; the confirm callback asserts non-null, so
            // a null value would throw.
            this.setLimitLength(10)
            this.setRightButtonLableClickListener { nickname ->
                viewModel.changeNicknameInformation(nickname!!)
            }
        }
        mPersonalizedSignatureChangeDialog.run {
            this.setTitles(R.string.dialog_personalizedSignature)
            this.setHint(R.string.dialog_pleaseEnterYourSignatureWithin18Characters)
            // Signature input is capped at 18 characters, with the same non-null assertion on
            // confirm.
            this.setLimitLength(18)
            this.setRightButtonLableClickListener { signature ->
                viewModel.changePersonalizedSignatureInformation(signature!!)
            }
        }
        // The selected birthday is forwarded unchanged; the displayed age is recomputed when
        // userInfo updates.
        mChooseDateOfBirthDialog.setRightButtonLableClickListener { birthday ->
            viewModel.changeBirthdayInformation(birthday)
        }
        // Camera path: request the camera permission, then take a photo and crop it.
        mAvatarReplacementView.setOnClickPhotographListener {
            //检测并申请拍照权限
            val permission = "android.permission.CAMERA"

            val title = getString(
                R.string.dialog_cameraPermissionIsRequiredForAvatarSettingService
            )

            val accept = getString(R.string.dialog_openPermission)
            val cancel = getString(R.string.dialog_notOpenYet)
            // An explanation dialog is shown before the system request; the settings callback is
            // empty, so a permanently denied permission simply ends the flow. Only a full grant
            // continues.
            PermissionX.init(this)
                .permissions(permission)
                .setDialogTintColor(
                    Color.parseColor("#1972e8"),
                    Color.parseColor("#8ab6f5")
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    val dialog = RainbowBeforeApplyingForPermissionDialog(
                        this,
                        deniedList,
                        "权限请求",
                        title,
                        accept,
                        cancel
                    )
                    scope.showRequestReasonDialog(dialog)
                }
                .onForwardToSettings { _, _ ->

                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        takePictureAndCropIt()
                    }
                }
        }
        // Album path: Android 13 (TIRAMISU) and later uses READ_MEDIA_IMAGES, older versions use
        // READ_EXTERNAL_STORAGE.
        mAvatarReplacementView.setOnClickPhotoAlbumListener {
            //检测并申请读取图片权限
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                "android.permission.READ_MEDIA_IMAGES"
            } else {
                "android.permission.READ_EXTERNAL_STORAGE"
            }

            val title = getString(
                R.string.dialog_needToObtainStoragePermissionForAvatarSettingService
            )

            val accept = getString(R.string.dialog_openPermission)
            val cancel = getString(R.string.dialog_notOpenYet)
            // Same permission flow as the camera path; only a full grant opens the picker.
            PermissionX.init(this)
                .permissions(permission)
                .setDialogTintColor(
                    Color.parseColor("#1972e8"),
                    Color.parseColor("#8ab6f5")
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    val dialog = RainbowBeforeApplyingForPermissionDialog(
                        this,
                        deniedList,
                        "权限请求",
                        title,
                        accept,
                        cancel
                    )
                    scope.showRequestReasonDialog(dialog)
                }
                .onForwardToSettings { _, _ ->

                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        pickPicture()
                    }
                }
        }
        // Marks the gender change so the next userInfo emission can refresh the default avatar.
        mChooseGenderDialog.setRightButtonLableClickListener { gender ->
            isChangeSex = true
            viewModel.changeGenderInformation(gender)
        }
    }

    /**
     * The launchers are created as properties, so they exist from construction rather than being
     * built when a button is clicked.
     */
    private val takePictureLauncher = TakePictureLauncher(this)

    //选择图片
    private val pickContentLauncher = PickContentLauncher(this)

    //裁剪图片
    private val cropPictureLauncher = CropPictureLauncher(this)

    /**
     * 选择照片
     */
    fun pickPicture() = lifecycleScope.launch {
        // Suspends until the picker returns an image URI.
        val uri = pickContentLauncher.launchForImageResult()
        // Request code 1 tells the view model the image came from the album.
        cropPictureLauncher(uri, 1)
    }

    /**
     * 拍摄一张照片并裁剪它。
     */
    fun takePictureAndCropIt() = lifecycleScope.launch {
        val uri = takePictureLauncher.launchForResult()
        // Request code 0 tells the view model the image came from the camera.
        cropPictureLauncher(uri, 0)
    }

    /**
     * 裁剪图片
     */
    private fun cropPictureLauncher(uri: Uri, requestCode: Int) = lifecycleScope.launch {
        // Crops to a 1:1 ratio with an 800 × 800 output; the returned URI is turned into a file,
        // and that file's absolute path goes to the view model.
        cropPictureLauncher.launchForResult(
            uri = uri,
            aspectRatioX = 1,
            aspectRatioY = 1,
            outputX = 800,
            outputY = 800
        ).let {
            viewModel.changeAvatarInformation(UriUtils.uri2File(it).absolutePath, requestCode)
        }
    }

    /**
     * The height scale starts at 160 for gender "0" and at 175 for any other stored gender.
     */
    private fun showHeight() {
        //选择身高
        val popup =
            ChooseHeightScalePopup(
                this,
                if (PreferencesWrapper.get().userGender == "0") {
                    "160"
                } else {
                    "175"
                }
            )
        // Sets isFixSuccess before saving so the resulting userInfo emission can close a screen
        // opened with a type.
        popup.setOnClickRightListener { num ->
            isFixSuccess = type != 0
            viewModel.changeHeightInformation(num)
        }
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(popup).show()
    }

    /**
     * The weight scale starts at 50 for gender "0" and at 75 otherwise.
     */
    private fun showWeight() {
        //选择体重
        val popup =
            ChooseWeightScalePopup(
                this,
                if (PreferencesWrapper.get().userGender == "0") {
                    "50"
                } else {
                    "75"
                }
            )
        // Same close-after-save handling as the height popup.
        popup.setOnClickRightListener { num ->
            isFixSuccess = type != 0
            viewModel.changeWeightInformation(num)
        }
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(popup).show()
    }

    /**
     * Sets the placeholder avatar only when no avatar URL is stored; a stored URL leaves the image
     * view to imgAvatarLiveData.
     */
    private fun setUserAva() {
        isUserSetAva = PreferencesWrapper.get().userAvatarUrl.isNullOrBlank().not()
        if (isUserSetAva) {
            return
        }
        // Gender "1" gets the male placeholder; every other value, including blank, gets the
        // female one.
        if (PreferencesWrapper.get().userGender == "1") {
            binding.ivUserIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.male_not_selected
                )
            )
        } else {
            binding.ivUserIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.female_not_selected
                )
            )
        }
    }

    /**
     * Left empty: the screen's data arrives only through the observers registered in
     * createObserver.
     */
    override fun initData() {
    }


}
