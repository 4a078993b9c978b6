/*
 * Shows a bottom sheet for changing the user's avatar, with take-photo, album and cancel options.
 * Callers register one optional callback per option, and onCreate binds each text view so that a
 * tap first dismisses the sheet and then runs that option's callback, if one was set.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

/**
 * 头像变更底部单
 */
class UpdateUserPhotoPopup(context: Context) : BasePopupView(context)
{
    override fun getInnerLayoutId(): Int = R.layout.popup_update_user_photo

    //点击监听器
    private var mOnClickPhotographListener:(()->Unit)? = null
    /**
     * Each callback stays null until its setter runs; with a null callback the tap only dismisses.
     */
    private var mOnClickPhotoAlbumListener:(()->Unit)? = null
    private var mOnClickCancelListener:(()->Unit)? = null

    /**
     * 设置拍照点击监听器
     */
    fun setOnClickPhotographListener(listener:()->Unit)
    {
        this.mOnClickPhotographListener = listener
    }

    /**
     * 设置相册点击监听器
     */
    fun setOnClickPhotoAlbumListener(listener:()->Unit)
    {
        this.mOnClickPhotoAlbumListener = listener
    }

    /**
     * 设置取消点击监视器
     */
    fun setOnClickCancelListener(listener:()->Unit)
    {
        this.mOnClickCancelListener = listener
    }

    /**
     * Setters called after onCreate still take effect, since the click handlers read the fields at
     * tap time.
     */
    override fun onCreate() {
        super.onCreate()
        //加载控件
        val tvPhotoAlbum:AppCompatTextView = this.findViewById(R.id.tvPhotoAlbum)
        val tvPhotograph:AppCompatTextView = this.findViewById(R.id.tvPhotograph)
        val tvCancel:AppCompatTextView    = this.findViewById(R.id.tvCancel)

        //加载控件点击事件
        tvPhotograph.setOnClickListener{
            this.dismiss()
            this.mOnClickPhotographListener?.invoke()
        }

        tvPhotoAlbum.setOnClickListener{
            this.dismiss()
            this.mOnClickPhotoAlbumListener?.invoke()
        }

        tvCancel.setOnClickListener {
            this.dismiss()
            this.mOnClickCancelListener?.invoke()
        }
    }

}
