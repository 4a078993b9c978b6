/*
 * Loads images into an ImageView. loadImage shows the placeholder and records the path in the
 * view's tag. It then decodes on the IO dispatcher, either from a local file or from bytes fetched
 * through the download service. The bitmap is set only if the tag still matches.
 * loadRoundCornerImageCommon wraps an already available drawable in a rounded bitmap drawable.
 */
package com.mivanor.android.common.utils.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mivanor.android.common.client.RetrofitClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 加载图片：本地文件路径直接解码；否则视为服务器上的图片地址，通过带登录凭证的下载接口获取。
 * 加载完成前及加载失败时显示 placeholder（为 0 时不设置）
 */
fun ImageView.loadImage(path: String?, @DrawableRes placeholder: Int = 0) {
    if (placeholder != 0) {
        setImageResource(placeholder)
    }
    // 记录最近一次请求，列表复用 View 时旧请求的结果不再设置
    tag = path
    if (path.isNullOrBlank()) {
        return
    }
    // The view tree's lifecycle scope ties the load to the screen's lifecycle. A view with no
    // lifecycle owner in its tree falls back to MainScope.
    val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
    scope.launch {
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            runCatching {
                val file = File(path)
                if (file.isFile) {
                    BitmapFactory.decodeFile(file.absolutePath)
                } else {
                    val bytes = RetrofitClient.rainbowService2.getImageStream(filePath = path)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            }.onFailure { Timber.e(it, "图片加载失败 %s", path) }.getOrNull()
        }
        if (bitmap != null && tag == path) {
            setImageBitmap(bitmap)
        }
    }
}

/**
 * 以圆角显示图片；drawable 为 null 时显示 placeholder
 * @param radius 圆角半径（px）
 */
fun loadRoundCornerImageCommon(
    imageView: ImageView,
    drawable: Drawable?,
    radius: Int,
    @DrawableRes placeholder: Int
) {
    // Drawables without an intrinsic size cannot be copied to a bitmap at their own size, so the
    // placeholder is shown instead. For example, a colour drawable reports -1.
    if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
        imageView.setImageResource(placeholder)
        return
    }
    val rounded = RoundedBitmapDrawableFactory.create(imageView.resources, drawable.toBitmap())
    rounded.cornerRadius = radius.toFloat()
    imageView.setImageDrawable(rounded)
}
