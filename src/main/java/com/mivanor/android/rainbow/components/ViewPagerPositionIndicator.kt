package com.mivanor.android.rainbow.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R

/**
 * Indicator on view pagers.
 */
class ViewPagerPositionIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private val mSizeOfIndicator = 8.toDp.toInt()
  private val mMarginBetweenIndicators = 12.toDp.toInt()

  /**
   * Only the stored default; no dots exist until this setter runs, either from attrs or from a
   * caller.
   */
  var indicators: Int = 2
    set(value) {
      field = value
      addIndicators(field)
    }

  init {
    // Child like a horizontal linear layout.
    orientation = HORIZONTAL

    // Process the attrs.
    parseAttrs(attrs)
  }

  /**
   * Target index equals -1 means nothing is activated.
   */
  fun setActiveIndicator(targetIndex: Int) {
    // Any index with no matching child also leaves every dot inactive, since each view is compared
    // by index.
    if (targetIndex == -1) {
      children.toList().forEach { view ->
        view.isActivated = false
      }
      return
    }

    // Find the indicator and activate its view.
    children.toList().forEachIndexed { index, view ->
      view.isActivated = index == targetIndex
    }
  }

  @Suppress("SameParameterValue")
  private fun parseAttrs(attrs: AttributeSet?): TypedArray? {
    return attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.ViewPagerPositionIndicator).apply {
        // Falls back to 1, not 2, when the attribute is absent.
        // Assigning through the setter rebuilds the dots.
        indicators = getInteger(R.styleable.ViewPagerPositionIndicator_numOfIndicators, 1)
        recycle()
      }
    }
  }

  private fun addIndicators(numOfIndicators: Int) {
    // The dots are rebuilt from scratch so repeated assignments don't pile up. Zero or a negative
    // count leaves the view empty because 1..n is then an empty range.
    removeAllViews()
    for (i in 1..numOfIndicators) {
      LayoutParams(mSizeOfIndicator, mSizeOfIndicator).apply {
        // Set margins for indicators (not include the last one.)
        if (i != numOfIndicators) {
          setMargins(0, 0, mMarginBetweenIndicators, 0)
        }
      }.also {
        addView(getIndicatorView(), it)
      }
    }
  }

  private fun getIndicatorView(): View {
    return View(context, null).apply {
      id = generateViewId()
      background =
        ContextCompat.getDrawable(context, R.drawable.background_view_pager_indicator)
    }
  }
}
