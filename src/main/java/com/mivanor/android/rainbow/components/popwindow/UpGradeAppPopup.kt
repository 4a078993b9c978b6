/*
 * Shows an app-upgrade dialog with a version line, scrollable release notes, an upgrade button and
 * a cancel button. Version and notes come from the constructor or setMessage and are written into
 * the views once, in onCreate. The upgrade button picks an app-store URI by device maker, opens it
 * with ACTION_VIEW and then dismisses, while cancel only dismisses. Any way the view leaves the
 * window runs the listener given to setListener.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ShadowUtils
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

class UpGradeAppPopup(context: Context,private var versionName: String? = null,private var upgradeContent:String? = null) : BasePopupView(context)
{
    private var dismissListener:(()->Unit)? = null

    override fun getInnerLayoutId(): Int = R.layout.popup_upgrade_app

    /**
     * 设置版本更新信息
     */
    fun setMessage(versionName:String,upgradeContent:String)
    {
        // Only takes effect if called before onCreate, which reads these fields once.
        this.versionName = versionName
        this.upgradeContent = upgradeContent
    }

    /**
     * 设置关闭监听器
     */
    fun setListener(listener:()->Unit)
    {
        this.dismissListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        //注册控件
        val llUpgradeBody: LinearLayout = findViewById(R.id.llUpgradeBody)
        val tvUpgradeVersion: AppCompatTextView = findViewById(R.id.tvUpgradeVersion)
        val tvUpgradeContent: AppCompatTextView = findViewById(R.id.tvUpgradeContent)
        val tvUpgradeBtn: AppCompatTextView = findViewById(R.id.tvUpgrade)
        val tvUpgradeCancelBtn: AppCompatTextView = findViewById(R.id.tvUpgradeCancel)

        //设置阴影
        ShadowUtils.apply(
            llUpgradeBody, ShadowUtils.Config().setShadowColor(0x29000000).setShadowSize(ConvertUtils.dp2px(4f)).setShadowRadius(ConvertUtils.dp2px(14f).toFloat())
        )
        //设置滚动
        tvUpgradeContent.movementMethod = ScrollingMovementMethod.getInstance()

        //内容更新
        if(this.versionName != null)
        // Formats the version into the upgrade_app_version string; when the version is null the
        // layout's own text stays.
        this.versionName?.let { tvUpgradeVersion.text = String.format(this.getContext().getString(R.string.upgrade_app_version),it) }
        if(this.upgradeContent != null)
            upgradeContent?.let { tvUpgradeContent.text = it }

        //去升级点击回调
        tvUpgradeBtn.setOnClickListener {
            val packageName = getContext().packageName
            val uri = when {
                RomUtils.isHuawei() || Build.MANUFACTURER.lowercase() == "honor" || Build.BRAND.lowercase() == "honor"-> {
                    val uriHuawei = Uri.parse("appmarket://details?id=${packageName}")
                    if (uriHuawei.exists(getContext())) {
                        Uri.parse("appmarket://details?id=${packageName}")
                    } else {
                        Uri.parse("market://details?id=${packageName}")
                    }
                }
                RomUtils.isXiaomi() -> {
                    Uri.parse("mimarket://details?id=${packageName}")
                }

                else -> {
                    Uri.parse("market://details?id=${packageName}")
                }
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Needed because getContext() need not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If nothing handles the chosen URI, such as mimarket without that store installed,
            // the error is only printed.
            try {
                getContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

            // Runs whether or not a store opened.
            dismiss()
        }

        //取消按钮点击监听器
        tvUpgradeCancelBtn.setOnClickListener { dismiss() }

    }

    /**
     * 关闭窗口回调
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Fires for upgrade, cancel and any other dismissal alike.
        this.dismissListener?.let { it() }
    }

    /**
     * True when some activity resolves ACTION_VIEW for this URI; any exception counts as false.
     */
    fun Uri.exists(context: Context): Boolean {
        val packageManager = context.packageManager
        return try {
            val intent = Intent(Intent.ACTION_VIEW).setData(this)
            intent.resolveActivity(packageManager) != null
        } catch (e: Exception) {
            false
        }
    }
}
