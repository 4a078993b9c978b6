/*
 * Shows a list of image paths as thumbnails. Each bind fetches the image bytes over the network in
 * a coroutine on the main dispatcher, and shows a placeholder if the fetch fails. The load job is
 * kept in the image view's tag, so rebinding a recycled holder cancels the earlier load before
 * starting a new one. Taps go to the listener passed to setImageListener, with the view, path and
 * position.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.rainbow.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class QuestionsAndSuggestImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * Null until setImageListener is called; taps do nothing until then.
     */
    private var imageListener: ((AppCompatImageView, String, Int) -> Unit)? = null
    fun setImageListener(listener: ((AppCompatImageView, String, Int) -> Unit)) {
        this.imageListener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_question_and_suggest_image, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {

        val photoView = holder.getView<AppCompatImageView>(R.id.iv_problem_photo)
        (photoView.getTag(R.id.iv_problem_photo) as? Job)?.cancel()
        val job = GlobalScope.launch(Dispatchers.Main) {

            try {

                // A null item makes item!! throw inside the try, so the catch shows the
                // placeholder.
                val bytes = RetrofitClient.rainbowService2.getImageStream(
                    filePath = item!!
                )

                holder.getView<AppCompatImageView>(R.id.iv_problem_photo)
                    .setImageDrawable(ImageUtils.bytes2Drawable(bytes))
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled load ends quietly instead of putting the
                // placeholder over the newer row's image.
                if (e is CancellationException) throw e
                // Fall back to the placeholder image when loading fails
                holder.getView<AppCompatImageView>(R.id.iv_problem_photo).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.icon_add_image)
                )
            }
        }
        // Kept so that the next bind of this view can cancel this load.
        photoView.setTag(R.id.iv_problem_photo, job)

        holder.getView<AppCompatImageView>(R.id.iv_problem_photo).setOnClickListener {
            // The position is the one captured at this bind.
            imageListener?.invoke(it as AppCompatImageView, item!!, position)
        }

    }
}
