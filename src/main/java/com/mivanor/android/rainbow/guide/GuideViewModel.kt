/*
 * Adds no members of its own; all behaviour comes from BaseViewModel.
 */
package com.mivanor.android.rainbow.guide

import com.mivanor.android.base.ui.BaseViewModel

class GuideViewModel : BaseViewModel()
