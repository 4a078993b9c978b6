/*
 * Supplies a ViewPager2 page transformer that, once set on a pager, applies no change to any page.
 */
package com.mivanor.android.rainbow.components.viewPage2

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class SolveFlickeringPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Pages are left untransformed.
    }
}
