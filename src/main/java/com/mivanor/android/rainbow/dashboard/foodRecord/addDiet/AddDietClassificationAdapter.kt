/*
 * Binds diet classification entries into rows of a caller-supplied layout, each showing a name and
 * an image fetched as a byte stream through the view model and drawn with rounded corners.
 * Selection is one index in selectedPosition, copied into each item's isChosen flag so that full
 * rebinds restore the highlight. Both taps and setSelectedPosition clear the previous item, mark
 * the new one and notify only those two rows. Tap notifications carry payload "a" or "b", which
 * the three-argument onBindViewHolder applies as a colour change without fetching the image again.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse
import com.mivanor.android.common.utils.image.loadRoundCornerImageCommon
import com.mivanor.android.common.utils.requestNoCheck
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService2

class AddDietClassificationAdapter(
    val viewModel: AddDietViewModel,
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<DietClassificationResponse>
) : ListAdapter<DietClassificationResponse, AddDietClassificationAdapter.AddDietClassificationViewHolder>(diffCallback) {

    /**
     * Receives the tapped item's id converted to Double and its bound position; while unset, taps
     * still move the selection.
     */
    private var mOnClickListener: ((Double, Int) -> Unit)? = null
    fun setOnClickListener(listener: (id: Double, position: Int) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * -1 means nothing is selected; any other value is an index into the current list whose item
     * has isChosen set to true.
     */
    private var selectedPosition: Int = -1

    /**
     * 在外部设置当前选中的position，需要在提交数据列表后再调用该方法
     */
    fun setSelectedPosition(pos: Int) {
        val preSelectedPos = selectedPosition
        // Selecting the index that is already current returns early, so no row is rebound
        // needlessly.
        if (preSelectedPos == pos) {
            return
        }
        // The initial -1 skips this; otherwise the old item loses its flag and is redrawn.
        if (preSelectedPos >= 0) {
            getItem(preSelectedPos).isChosen = false
            this@AddDietClassificationAdapter.notifyItemChanged(preSelectedPos)
        }
        selectedPosition = pos
        // pos is read directly by getItem, so it must be a valid index. For example, moving from 0
        // to 2 in a 5-item list clears item 0, flags item 2 and fully rebinds rows 0 and 2.
        getItem(selectedPosition).isChosen = true
        this@AddDietClassificationAdapter.notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddDietClassificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(layoutId, parent, false)
        return AddDietClassificationViewHolder(root)
    }

    override fun onBindViewHolder(holder: AddDietClassificationViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.mTvClassification.text = itemData.name
        // The item is tagged onto the image view so the asynchronous image callback can tell
        // whether this holder was rebound to a different item in the meantime.
        holder.mIvClassification.setTag(R.id.iv_classification, itemData)
        // Each full bind issues a new stream request for imagePath, turns the bytes into a
        // drawable with ImageUtils.bytes2Drawable, then applies it through launchUi.
        viewModel.requestNoCheck({
            mService2.getImageStream(filePath = itemData.imagePath!!)
        }, {
            val drawable = ImageUtils.bytes2Drawable(it)
            viewModel.launchUi {
                // Identity check: a recycled holder now showing another item ignores the late
                // result instead of drawing the wrong picture.
                if (holder.mIvClassification.getTag(R.id.iv_classification) === itemData) {
                    // Corner radius is 9 dp converted by toDp, with icon_original_ingredients
                    // passed as the last argument.
                    loadRoundCornerImageCommon(
                        holder.mIvClassification,
                        drawable,
                        9.toDp.toInt(),
                        R.drawable.icon_original_ingredients
                    )
                }
            }
        })
        // Full binds take the highlight from isChosen, which is why every selection change sets
        // the flag before notifying.
        holder.updateSelectedStatus(itemData.isChosen)
        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing.
            if (this@AddDietClassificationAdapter.selectedPosition == holder.layoutPosition) {
                return@setOnClickListener
            }
            // The listener is called only when the item has an id; a null id skips the callback,
            // but the selection below still moves.
            itemData.id?.toDouble()?.let {
                mOnClickListener?.invoke(it, position)
            }
            // Payload "a" makes the previous row switch to unselected colours only.
            if (this@AddDietClassificationAdapter.selectedPosition >= 0) {
                getItem(this@AddDietClassificationAdapter.selectedPosition).isChosen = false
                this@AddDietClassificationAdapter.notifyItemChanged(
                    this@AddDietClassificationAdapter.selectedPosition,
                    "a"
                )
            }
            // The new index comes from layoutPosition at tap time, and payload "b" restyles that
            // row as selected.
            this@AddDietClassificationAdapter.selectedPosition = holder.layoutPosition
            itemData.isChosen = true
            this@AddDietClassificationAdapter.notifyItemChanged(
                this@AddDietClassificationAdapter.selectedPosition,
                "b"
            )
        }
    }

    override fun onBindViewHolder(
        holder: AddDietClassificationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super falls through to the two-argument bind, which resets the text,
        // image request and click listener.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read. "a" applies the unselected style and "b" the
            // selected one, matching updateSelectedStatus, and any other value leaves the row
            // unchanged.
            payloads[0].run {
                when (this) {
                    "a" -> {
                        holder.conIng.setBackgroundResource(R.drawable.shape_white_10_radius)
                        holder.mTvClassification.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_343C49
                            )
                        )
                    }
                    "b" -> {
                        holder.conIng.setBackgroundResource(R.drawable.shape_01a_10_radius_1_b)
                        holder.mTvClassification.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_01AEA8
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks up the views once per inflated row, so the layout given as layoutId must contain all
     * four ids.
     */
    class AddDietClassificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mLayRoot: ViewGroup = itemView.findViewById(R.id.lay_root)
        val conIng: ConstraintLayout = itemView.findViewById(R.id.conIng)
        val mIvClassification: ImageView = itemView.findViewById(R.id.iv_classification)
        val mTvClassification: AppCompatTextView = itemView.findViewById(R.id.tv_classification)

        /**
         * Applies the same two styles that payloads "b" and "a" apply in the payload bind.
         */
        fun updateSelectedStatus(selected: Boolean) {
            if (selected) {
                conIng.setBackgroundResource(R.drawable.shape_01a_10_radius_1_b)
                mTvClassification.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_01AEA8
                    )
                )
            } else {
                conIng.setBackgroundResource(R.drawable.shape_white_10_radius)
                mTvClassification.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_343C49
                    )
                )
            }
        }
    }

}
