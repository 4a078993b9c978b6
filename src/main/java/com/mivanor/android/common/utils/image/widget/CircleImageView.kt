/*
 * Draws the image as a centre-cropped circle inside the padded content area. onDraw computes the
 * centre and radius, paints the optional background disc, then fills the circle through a
 * BitmapShader whose matrix scales and centres the bitmap, and finally strokes the border.
 * currentBitmap converts the drawable once and reuses it until a different drawable instance is
 * set. Border and background settings are read once from XML attributes in init.
 */
package com.mivanor.android.common.utils.image.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import com.mivanor.android.common.R
import kotlin.math.max
import kotlin.math.min

/**
 * 圆形图片（头像）
 * <p>
 * 图片按 centerCrop 缩放后裁成圆形，可选圆形背景色与描边；
 * civ_border_overlay 为 true 时描边压在图片上，否则图片缩进到描边内
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderWidth: Int
    private val borderOverlay: Boolean
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private var bitmap: Bitmap? = null
    private var bitmapSource: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderPaint.color = typedArray.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderPaint.strokeWidth = borderWidth.toFloat()
        borderOverlay = typedArray.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        backgroundPaint.color =
            typedArray.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        // The circle fits the shorter side. For example, 100 × 80 content gives outerRadius 40,
        // and a 4 px border that is not overlaid leaves an image radius of 36.
        val outerRadius = min(contentWidth, contentHeight) / 2f
        val imageRadius = if (borderOverlay) outerRadius else outerRadius - borderWidth

        if (backgroundPaint.color != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, imageRadius, backgroundPaint)
        }
        currentBitmap()?.let { source ->
            // centerCrop：短边缩放到直径，居中
            val diameter = imageRadius * 2
            // Scales the shorter bitmap side to the diameter, then the translate centres the
            // result on (cx, cy). For example, a 200 × 100 bitmap in a 72 px circle scales by 0.72
            // to 144 × 72.
            val scale = diameter / min(source.width, source.height)
            shaderMatrix.setScale(scale, scale)
            shaderMatrix.postTranslate(cx - source.width * scale / 2f, cy - source.height * scale / 2f)
            bitmapPaint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                .apply { setLocalMatrix(shaderMatrix) }
            canvas.drawCircle(cx, cy, imageRadius, bitmapPaint)
        }
        if (borderWidth > 0) {
            // A stroke is centred on its path, so drawing at outerRadius minus half the width
            // keeps the whole border inside outerRadius.
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint)
        }
    }

    /**
     * 当前图片的位图，图片未变时复用
     */
    private fun currentBitmap(): Bitmap? {
        val drawable = drawable ?: return null
        // This is an identity check. A new drawable instance triggers a new conversion, while
        // changes inside the same instance reuse the cached bitmap.
        if (drawable === bitmapSource) return bitmap
        // Drawables without an intrinsic size are rendered at the view size, at least 1 px, so
        // toBitmap always gets positive dimensions.
        val bitmapWidth = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else max(width, 1)
        val bitmapHeight = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else max(height, 1)
        bitmapSource = drawable
        return drawable.toBitmap(bitmapWidth, bitmapHeight).also { bitmap = it }
    }
}
