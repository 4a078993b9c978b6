/*
 * Shows a list of FoodRecordMealTypeEntity items as item_meal_type rows, each with an icon and
 * description derived from the entity's type Int and an add image shown or hidden by isAdd.
 * ListAdapter works out row changes using the DiffUtil callback the caller passes in. The click
 * listener is kept on the adapter and handed to each holder when its row is bound, so a row click
 * reports the row's displayed description.
 */
package com.mivanor.android.rainbow.dataSource.foodRecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.mealTypeIntToDrawable
import com.mivanor.android.rainbow.utils.mealTypeIntToString
import com.mivanor.android.rainbow.utils.setShadowDrawable

class FoodRecordMealTypeAdapter(diffCallback: DiffUtil.ItemCallback<FoodRecordMealTypeEntity>) :
    ListAdapter<FoodRecordMealTypeEntity, FoodRecordMealTypeAdapter.FoodRecordMealTypeViewHolder>(
        diffCallback
    ) {
    /**
     * Null until setOnClickListener is called; rows bound while it is null ignore taps until they
     * are bound again.
     */
    private var mOnClickListener: ((String) -> Unit)? = null

    /**
     * Each holder keeps the listener it was given at bind time, so rows already bound keep the old
     * one until they are rebound.
     */
    fun setOnClickListener(listener: (String) -> Unit) {
        mOnClickListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FoodRecordMealTypeAdapter.FoodRecordMealTypeViewHolder {
        return FoodRecordMealTypeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_meal_type, parent, false)
        )

    }

    override fun onBindViewHolder(
        holder: FoodRecordMealTypeViewHolder,
        position: Int
    ) {
        // Called on every bind, so a recycled row gets the shadow again whatever its earlier
        // state.
        holder.conItemMealType.setShadowDrawable()
        val current = getItem(position)
        holder.mIvMealType.setImageDrawable(mealTypeIntToDrawable(holder.itemView.context, current.type))
        holder.mTvMealTypeDes.text = mealTypeIntToString(holder.itemView.context, current.type)
        // When isAdd is true the add image is shown; when it is false the image is removed from
        // the layout.
        holder.updateCtaImageButtonIcon(current.isAdd)
        holder.binClick(mOnClickListener)
    }

    class FoodRecordMealTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val mIvMealType: AppCompatImageView = itemView.findViewById(R.id.iv_meal_type)
        val mTvMealTypeDes: AppCompatTextView = itemView.findViewById(R.id.tv_meal_type_des)
        private val mCtaMealType: AppCompatImageView = itemView.findViewById(R.id.imageAdd)

        val conItemMealType: ConstraintLayout = itemView.findViewById(R.id.conItemMealType)

        fun updateCtaImageButtonIcon(enable: Boolean) {
            // GONE rather than INVISIBLE, so a hidden image takes up no space in the row.
            mCtaMealType.visibility = if (enable) View.VISIBLE else View.GONE
        }

        /**
         * Replaces the click handler each time the row is bound, so a recycled view never keeps a
         * handler from an earlier item.
         */
        fun binClick(onClickListener: ((String) -> Unit)?) {
            itemView.setOnClickListener {
                // Sends the text on screen, which is the string from mealTypeIntToString, not the
                // type Int; it reads the text at tap time.
                onClickListener?.invoke(mTvMealTypeDes.text.toString())
            }
        }
    }
}
