/*
 * Shows a cancel/confirm popup whose agreement text turns each annotated part of the layout's
 * string into a bold, coloured, tappable link. onCreate collects the annotation ranges, styles
 * them, and opens the matching web page through H5PageActivity when one is tapped. The cancel and
 * confirm buttons report 0 or 1 to the listener given to setViewClickListener, while the close
 * icon only dismisses.
 */
package com.mivanor.android.rainbow.customPopup

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.utils.SpannableClickHandler
import com.mivanor.android.rainbow.webview.WebViewUrl

class LoginHasAgreementPopup(context: Context) : BasePopupView(context) {

    /**
     * Receives 0 for cancel and 1 for confirm. It stays null until setViewClickListener is called,
     * and then the buttons only dismiss.
     */
    private var mViewClickListener: ((Int) -> Unit)? = null

    fun setViewClickListener(listener: (Int) -> Unit) {
        mViewClickListener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_login_has_agreement
    }

    override fun onCreate() {
        super.onCreate()
        val tvAgreement: AppCompatTextView = findViewById(R.id.tv_agreement)
        val spannable = SpannableString(tvAgreement.text)
        // Keyed by annotation key, so when two annotations share a key only the last one read
        // keeps its range and becomes clickable.
        val annotationPairs = mutableMapOf<String, Pair<Int, Int>>()
        for (annotation in spannable.getSpans(
            0,
            spannable.length,
            Annotation::class.java
        )) {
            annotationPairs[annotation.key] =
                Pair(spannable.getSpanStart(annotation), spannable.getSpanEnd(annotation))
        }
        // Each range gets three spans: a click handler, the colour and bold. For example, a
        // userAgreement annotation over characters 5 to 12 makes those characters open the user
        // agreement.
        annotationPairs.forEach { annotation ->
            spannable.setSpan(
                SpannableClickHandler(false) { onAgreement(annotation.key) },
                annotation.value.first,
                annotation.value.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        tvAgreement.context,
                        R.color.color_01AEA8
                    )
                ),
                annotation.value.first,
                annotation.value.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                annotation.value.first,
                annotation.value.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // LinkMovementMethod lets the click spans receive taps. The styled copy then replaces the
        // original text.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = spannable

        val tvCancel: TextView = findViewById(R.id.tvCancel)
        val tvOk: TextView = findViewById(R.id.tvOk)
        val imageCancel: AppCompatImageView = findViewById(R.id.imageCancel)

        // Cancel dismisses before it notifies the listener, confirm notifies first, and the close
        // icon notifies no one.
        tvCancel.setOnClickListener {
            dismiss()
            mViewClickListener?.invoke(0)
        }

        tvOk.setOnClickListener {
            mViewClickListener?.invoke(1)
            dismiss()
        }

        imageCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun onAgreement(agreement: String) {
        // Any key other than the two named ones, including a misspelled one, opens the children's
        // privacy agreement.
        val url = when (agreement) {
            "userAgreement" -> WebViewUrl.USER_AGREEMENT.url
            "privacyAgreement" -> WebViewUrl.PRIVACY_AGREEMENT.url
            else -> WebViewUrl.CHILDREN_PRIVACY_AGREEMENT.url
        }
        H5PageActivity.start(
            context,
            url,
            "",
            "",
            ""
        )
    }

}
