/*
 * Lists second-level classification entries in rows that show a name and a selection marker.
 * Selection is tracked only as an index, starting at 0 so the first row is highlighted before any
 * tap, and each bind compares its position with it. A tap reports the item's id, name and position
 * to the listener, stores the tapped row's layout position, and rebinds every row so the old and
 * new rows both restyle. setSelectedPosition only stores the index, so rows change on their next
 * bind.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.addDiet.NextLevelList
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

class AddDietSecondaryClassificationAdapter(
    diffCallback: DiffUtil.ItemCallback<NextLevelList>
) : ListAdapter<NextLevelList, AddDietSecondaryClassificationAdapter.AddDietSecondaryClassificationViewHolder>(diffCallback) {

    /**
     * A null name is passed as "", while id is asserted non-null before the call.
     */
    private var mOnClickListener: ((id: String, name: String, position: Int) -> Unit)? = null
    fun setOnClickListener(listener: (id: String, name: String, position: Int) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * The default of 0 highlights the first row; no per-item flag backs this index.
     */
    private var selectedPosition: Int = 0

    /**
     * 在外部设置当前选中的position
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddDietSecondaryClassificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.item_add_diet_secondary_classification, parent, false)
        return AddDietSecondaryClassificationViewHolder(root)
    }

    override fun onBindViewHolder(holder: AddDietSecondaryClassificationViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.mTvType.text = itemData.name
        // Stored on itemView.isSelected and then used to pick the text colour and marker
        // visibility.
        holder.itemView.isSelected = position == selectedPosition
        holder.updateSelectedStatus(holder.itemView.isSelected)
        holder.itemView.setOnClickListener {
            mOnClickListener?.invoke(itemData.id!!, itemData.name ?: "", position)
            selectedPosition = holder.layoutPosition
            // Every row is rebound because only the index is tracked, so the previous row has no
            // other way to learn it was deselected.
            notifyDataSetChanged()
        }
    }

    class AddDietSecondaryClassificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvType: AppCompatTextView = itemView.findViewById(R.id.tv_type)
        private val mSelectedLabel: View = itemView.findViewById(R.id.v_selected_label)


        /**
         * When selected, the text uses color_01AEA8 and the marker is shown; otherwise
         * color_343C49 is used and the marker is hidden.
         */
        fun updateSelectedStatus(selected: Boolean) {
            if (selected) {
                mTvType.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_01AEA8))
                mSelectedLabel.show()
            } else {
                mTvType.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_343C49))
                mSelectedLabel.hide()
            }
        }
    }

}
