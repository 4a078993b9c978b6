/*
 * A bottom sheet that lets the user pick either a body weight on a scroll ruler or a sex through
 * two image toggles, and reports the choice through one of two callbacks. onViewCreated picks the
 * mode from personInfoBean: when it is null, the sheet records weight from stored preferences;
 * otherwise it edits the profile field that the bean describes. The ruler's scroll callback keeps
 * mUserWeight up to date, and the sure button reads it when pressed. Every confirm or cancel
 * button dismisses the sheet first; confirming then invokes the callback for the current mode.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.common.dataSource.webView.PersonInfoDialogBean
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.databinding.FragmentWeightRecordBottomSheeetBinding

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class WeightRecordBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentWeightRecordBottomSheeetBinding>(
        FragmentWeightRecordBottomSheeetBinding::inflate,
        true
    ) {
    /**
     * Used only in weight-record mode; it receives the selected weight string, for example "72".
     */
    private var mOnClickSureListener: ((String) -> Unit)? = null
    /**
     * Used only in profile-edit mode; it receives the bean's type and the chosen value, which is a
     * weight string or a sex code of "0" or "1".
     */
    private var mOnClickPersonInfoListener: ((String, String) -> Unit)? = null
    /**
     * Holds the ruler's current value as text. The init methods reseed it and each scroll
     * overwrites it, so the sure button sends it even if the user never scrolls.
     */
    private var mUserWeight = "60"

    private var personInfoBean: PersonInfoDialogBean? = null

    fun setOnClickSureListener(listener: (String) -> Unit) {
        mOnClickSureListener = listener
    }

    fun setOnClickPersonInfoListener(listener: (String, String) -> Unit) {
        mOnClickPersonInfoListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the base class inflates the binding.
        fixContentNotDisplayedCompletely()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (personInfoBean == null) {
            initNotArgView()
        } else {
            initArgView()
        }
    }

    // 如果传参为空，说明是体重记录
    // 否则，是编辑用户信息
    private fun initArgView() {
        // A type of "3" selects the sex picker. Any other type, including a null type, falls
        // through to the ruler.
        if (personInfoBean?.type == "3") {
            initSexView()
        } else {
            initOtherView()
        }
    }

    private fun initOtherView() {
        binding.apply {
            groupWeight.visibility = View.VISIBLE
            tvWeightRecord.text = personInfoBean?.title
            srWeight.apply {
                personInfoBean?.run {
                    // The ruler spans the bean's own min and max, with the same step argument of 1
                    // that record mode uses.
                    setScope(
                        min,
                        max,
                        1
                    )
                    mUserWeight = current.toString()
                    setCurrentItem(current.toString())
                    setLongLineTextUnit(unit)
                    setScrollSelected {
                        mUserWeight = it
                        // The label always shows "kg", even when the ruler unit comes from the
                        // bean's unit.
                        tvSelectWeight.text = "${it}kg"
                    }
                }
            }
            tvSelectWeight.text = "${mUserWeight}kg"
            mbCancel.setOnClickListener {
                this@WeightRecordBottomSheetFragment.dismiss()
            }
            mbSure.setOnClickListener {
                this@WeightRecordBottomSheetFragment.dismiss()
                // If the bean's type is null, the sheet still closes, but no callback fires.
                personInfoBean?.run {
                    type?.let {
                        mOnClickPersonInfoListener?.invoke(it, mUserWeight)
                    }
                }
            }
        }
    }

    private fun initSexView() {
        binding.apply {
            groupSex.visibility = View.VISIBLE
            // A current value of 0 shows female as selected. Any other value, or a null bean,
            // shows male.
            if (personInfoBean?.current == 0) {
                unChooseMan()
                chooseWomen()
            } else {
                chooseMan()
                unChooseWomen()
            }

            mbCancel.setOnClickListener {
                this@WeightRecordBottomSheetFragment.dismiss()
            }
            // 0 = female, 1 = male; starts from the displayed selection
            var sex = if (personInfoBean?.current == 0) 0 else 1
            // Each tap pairs one choose call with the opposite unChoose call, so only one option
            // looks selected at a time.
            ivMan.setOnClickListener {
                sex = 1
                chooseMan()
                unChooseWomen()
            }
            ivWomem.setOnClickListener {
                sex = 0
                unChooseMan()
                chooseWomen()
            }

            mbSure.setOnClickListener {
                this@WeightRecordBottomSheetFragment.dismiss()
                personInfoBean?.run {
                    type?.let {
                        // Sends "1" for male or "0" for female, from the last tap or from the
                        // initial state.
                        mOnClickPersonInfoListener?.invoke(it, sex.toString())
                    }
                }
            }
        }
    }

    /**
     * The selected look uses the filled drawable and the persian_green text colour. The unChoose
     * methods restore the outline drawable and mine_shaft.
     */
    private fun chooseMan() {
        binding.apply {
            ivMan.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.male_selected
                )
            )
            tvMan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.persian_green
                )
            )
        }
    }

    private fun unChooseMan() {
        binding.apply {
            ivMan.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.male_not_selected
                )
            )
            tvMan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mine_shaft
                )
            )
        }
    }

    private fun chooseWomen() {
        binding.apply {
            ivWomem.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.female_selected
                )
            )
            tvWomen.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.persian_green
                )
            )
        }
    }

    private fun unChooseWomen() {
        binding.apply {
            ivWomem.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.female_not_selected
                )
            )
            tvWomen.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mine_shaft
                )
            )
        }
    }

    private fun initNotArgView() {
        binding.apply {
            groupWeight.visibility = View.VISIBLE
            mUserWeight = removeTrailingZeros(PreferencesWrapper.get().userWeight)
            // A value below the ruler's minimum of 25 is replaced by a default for the stored
            // gender. For example, a stored "0" with gender "1" becomes "75", and with gender "0"
            // it becomes "50".
            if (mUserWeight.toDouble() < 25) {
                mUserWeight = if (PreferencesWrapper.get().userGender == "0") {
                    "50"
                } else {
                    "75"
                }
            }
            // The range 25 to 200 matches the fallback threshold above, so the seeded value always
            // lies inside the ruler.
            srWeight.setScope(25, 200, 1)
            srWeight.setCurrentItem(mUserWeight)
            srWeight.setLongLineTextUnit("kg")
            srWeight.setScrollSelected {
                mUserWeight = it
                tvSelectWeight.text = "${it}kg"
            }

            tvSelectWeight.text = "${mUserWeight}kg"

            mbCancel.setOnClickListener {
                this@WeightRecordBottomSheetFragment.dismiss()
            }
            mbSure.setOnClickListener {
                this@WeightRecordBottomSheetFragment.dismiss()
                // The listener runs after dismiss and gets the last scrolled value or the seeded
                // value.
                mOnClickSureListener?.invoke(mUserWeight)
            }
        }
    }

    private fun removeTrailingZeros(input: String): String {
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))  // 设置格式（如需保留两位小数改为 #.##）
        // With HALF_UP, 72.46 formats as "72.5" and 72.44 formats as "72.4".
        df.roundingMode = RoundingMode.HALF_UP  // 设置舍入模式（四舍五入）
        return df.format(input.toDouble())
    }

}
