/*
 * Fills the cards of a health dashboard list, one per metric, from HealthMonitoringBean data, and
 * reports which detail page a tapped card opens. Which metric a card shows depends only on its
 * adapter position and on a gender value read once from preferences. With gender 0 there are eight
 * positions, including a menstrual card; otherwise that card is dropped and later metrics move up
 * by one. onCreateViewHolder records the layout's own value color and title value, and
 * onBindViewHolder restores them before each bind. findWebViewUrl repeats the position order for
 * clicks, so both mappings must change together.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthPortrait.HealthMonitoringBean
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.dataString
import com.mivanor.android.rainbow.utils.getMenstrualCycle
import com.mivanor.android.rainbow.webview.WebViewUrl

/**
 * Every card except the menstrual one dereferences the item with !!, so callers must supply
 * non-null items at those positions.
 */
class HealthPortraitBodyMonitoringBigAdapter : BaseQuickAdapter<HealthMonitoringBean, QuickViewHolder>() {
    /**
     * Receives the detail page for a tapped card; it starts as a no-op, so taps before
     * setOnClickListener is called do nothing.
     */
    private var mOnClickListener: (WebViewUrl) -> Unit = {}
    /**
     * Gender code fixed at construction, so a later change in preferences only shows in a new
     * adapter instance. Zero selects the eight-card layout with the menstrual card.
     */
    private val mGender: Int

    /** The layout's own value color and title value, taken from the first created holder. */
    private var mDefaultValueColor: Int? = null
    private var mDefaultTitleValue: String? = null

    /**
     * Replaces any earlier listener, since only one is held. The click handler reads this field
     * when tapped, so a listener set after binding still takes effect.
     */
    fun setOnClickListener(listener: (WebViewUrl) -> Unit) {
        mOnClickListener = listener
    }

    init {
        // A value that toInt cannot parse throws NumberFormatException. Any exception here is
        // caught, so the adapter falls back to 0 and shows the menstrual card.
        mGender = try {
            PreferencesWrapper.get().userGender.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Binds a card in three steps: reset the fields some branches override, fill icon, title and
     * values for the metric chosen by position and gender, then attach a click handler. Missing
     * data in most fields shows as "--".
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HealthMonitoringBean?) {
        // The reset is needed because ECG cards give tvValue fixed colors, and ECG and temperature
        // cards write a time into tvTitleValue. Without it, a recycled holder would keep that
        // color or time on, say, a sleep card.
        mDefaultValueColor?.let { holder.setTextColor(R.id.tvValue, it) }
        holder.setText(R.id.tvTitleValue, mDefaultTitleValue)
        // Gender 0 path, positions 0 to 7. A larger position matches no branch, so it only gets
        // the reset values and a click handler.
        if (this.mGender == 0) {
            when (position) {
                // Stress card. The tips text falls back to "-" for a missing minimum and a single
                // space for a missing maximum.
                7 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_8)
                        .setText(R.id.tvTitle, R.string.monitoring_title_8)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_8)
                        .setText(R.id.tvValue, item!!.stress?.avgStress?.toString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_8)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_8),
                                item.stress?.minStress ?: "-", item.stress?.maxStress ?: " "
                            )
                        )
                }

                // Temperature card. Besides ECG, it is the only card in this path that replaces
                // tvTitleValue, here with the time of the last body temperature.
                6 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_7)
                        .setText(R.id.tvTitle, R.string.monitoring_title_7)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_7)
                        .setText(R.id.tvValue, item!!.temperature?.lastBodyTemperature?.dataString() ?: "--")
                        .setText(R.id.tvTitleValue, item.temperature?.lastBodyTemperatureTime ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_7)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_7),
                                item.temperature?.lastSkinTemperature ?: "--"
                            )
                        )
                }

                // ECG card. Unlike most cards, it sets the text and color of tvValue but leaves
                // tvValueText and tvValueUnit untouched.
                5 -> {
                    //心电类型 心电类型：1:窦性心律 2:房颤 4:过速 8:过缓 16:心室率不齐 32:疑似早搏 64:其他
                    if (item!!.ecg?.ecgArrhythmiaType != null) {
                        // Maps the arrhythmia code to a label and color: 64 uses the 6_0 string
                        // with #999999, and 1 uses 6_1 with #19AC59. Codes 2, 4, 8, 16 and 32 use
                        // their own strings with #FE5353. For example, code 8 shows
                        // monitoring_value_title_6_8 in #FE5353, while an unlisted code such as 3
                        // falls through to "--".
                        if (item.ecg?.ecgArrhythmiaType == 64) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_0)
                                .setTextColor(R.id.tvValue, Color.parseColor("#999999"))
                        } else if (item.ecg?.ecgArrhythmiaType == 1) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_1)
                                .setTextColor(R.id.tvValue, Color.parseColor("#19AC59"))
                        } else if (item.ecg?.ecgArrhythmiaType == 2) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_2)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 4) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_4)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 8) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_8)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 16) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_16)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 32) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_32)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else {
                            holder.setText(R.id.tvValue, "--").setTextColor(R.id.tvValue, Color.parseColor("#999999"))
                        }
                    } else holder.setText(R.id.tvValue, "--").setTextColor(R.id.tvValue, Color.parseColor("#999999"))
                    // Icon, title, measurement time and the average heart rate tip are set in
                    // every ECG case, including a null type.
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_6)
                        .setText(R.id.tvTitle, R.string.monitoring_title_6)
                        .setText(R.id.tvTitleValue, item.ecg?.heartTime ?: "--")
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_6),
                                item.ecg?.avgHeartRate ?: "--"
                            )
                        )
                }

                4 -> {
                    // Menstrual card, only in the gender 0 path. It uses item?., so a null item
                    // shows "--" here instead of throwing. getMenstrualCycle turns the status into
                    // display text using the item view's context.
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_5)
                        .setText(R.id.tvTitle, R.string.monitoring_title_5)
                        .setText(
                            R.id.tvValue,
                            item?.menstrual?.let { getMenstrualCycle(holder.itemView.context, it.status) } ?: "--")
                        .setText(R.id.tvSubText, R.string.monitoring_tips_5)
                }

                3 -> {
                    // Builds "systolic/diastolic": 120 and 80 give "120/80", and a missing
                    // diastolic gives "120/--". A null pressure block gives just "--".
                    val avgNr = if (item!!.pressure == null) "--" else ("${item.pressure?.avgSystolicPressure}/${item.pressure?.avgDiastolicPressure ?: "--"}")
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_4)
                        .setText(R.id.tvTitle, R.string.monitoring_title_4)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_4)
                        .setText(R.id.tvValue, avgNr)
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_4)
                        .setText(R.id.tvSubValueText, R.string.monitoring_value_title_4_1)
                        .setText(R.id.tvSubValue, item.pressure?.avgSphygmus?.toString() ?: "--")
                        .setText(R.id.tvSubValueUnit, R.string.monitoring_value_unit_4_1)
                }

                // Heart rate card. The tips text uses different fallbacks for a missing minimum
                // and a missing maximum.
                2 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_3)
                        .setText(R.id.tvTitle, R.string.monitoring_title_3)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_3)
                        .setText(R.id.tvValue, item!!.heart?.avgHeart?.dataString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_3)
                        .setText(
                            R.id.tvSubText, String.format(StringUtils.getString(R.string.monitoring_tips_3),
                                item.heart?.minHeart?.dataString() ?: "-",
                                item.heart?.maxHeart?.dataString() ?: ""
                            )
                        )
                }

                // Blood oxygen card. The average is shown with toString, while minimum and maximum
                // go through dataString.
                1 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_2)
                        .setText(R.id.tvTitle, R.string.monitoring_title_2)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_2)
                        .setText(R.id.tvValue, item!!.spo?.avgSpo?.toString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_2)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_2),
                                item.spo?.minSpo?.dataString() ?: "--",
                                item.spo?.maxSpo?.dataString() ?: "--"
                            )
                        )
                }

                0 -> {
                    // Splits allSleepTime on ":" for the two tips arguments, so "7:45" gives "7"
                    // and "45". The string needs at least one colon so that times[1] exists.
                    // Because of the !!, a non-null sleep block must carry allSleepTime.
                    val times = if (item!!.sleep == null) arrayListOf("--", "--") else item.sleep!!.allSleepTime!!.split(":")
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_1)
                        .setText(R.id.tvTitle, R.string.monitoring_title_1)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_1)
                        .setText(R.id.tvValue, item.sleep?.sleepScore?.toString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_1)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_1),
                                times[0], times[1]
                            )
                        )
                }
            }
        } else {
            // Non-zero gender path: the same cards without menstrual, so ECG is at 4, temperature
            // at 5 and stress at 6.
            when (position) {
                6 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_8)
                        .setText(R.id.tvTitle, R.string.monitoring_title_8)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_8)
                        .setText(R.id.tvValue, item!!.stress?.avgStress?.toString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_8)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_8),
                                item.stress?.minStress ?: "-", item.stress?.maxStress ?: " "
                            )
                        )
                }

                // Temperature card; as in the other path, it overwrites tvTitleValue with the
                // measurement time.
                5 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_7)
                        .setText(R.id.tvTitle, R.string.monitoring_title_7)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_7)
                        .setText(R.id.tvValue, item!!.temperature?.lastBodyTemperature?.dataString() ?: "--")
                        .setText(R.id.tvTitleValue, item.temperature?.lastBodyTemperatureTime ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_7)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_7),
                                item.temperature?.lastSkinTemperature ?: "--"
                            )
                        )
                }

                // Same ECG code-to-label mapping as position 5 in the gender 0 path, so label or
                // color edits must be made in both places.
                4 -> {
                    //心电类型 心电类型：1:窦性心律 2:房颤 4:过速 8:过缓 16:心室率不齐 32:疑似早搏 64:其他
                    if (item!!.ecg?.ecgArrhythmiaType != null) {
                        if (item.ecg?.ecgArrhythmiaType == 64) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_0)
                                .setTextColor(R.id.tvValue, Color.parseColor("#999999"))
                        } else if (item.ecg?.ecgArrhythmiaType == 1) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_1)
                                .setTextColor(R.id.tvValue, Color.parseColor("#19AC59"))
                        } else if (item.ecg?.ecgArrhythmiaType == 2) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_2)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 4) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_4)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 8) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_8)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 16) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_16)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else if (item.ecg?.ecgArrhythmiaType == 32) {
                            holder.setText(R.id.tvValue, R.string.monitoring_value_title_6_32)
                                .setTextColor(R.id.tvValue, Color.parseColor("#FE5353"))
                        } else {
                            holder.setText(R.id.tvValue, "--").setTextColor(R.id.tvValue, Color.parseColor("#999999"))
                        }
                    } else holder.setText(R.id.tvValue, "--").setTextColor(R.id.tvValue, Color.parseColor("#999999"))
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_6)
                        .setText(R.id.tvTitle, R.string.monitoring_title_6)
                        .setText(R.id.tvTitleValue, item.ecg?.heartTime ?: "--")
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_6),
                                item.ecg?.avgHeartRate ?: "--"
                            )
                        )
                }

                3 -> {
                    // Same blood pressure text as the other path, for example "120/80".
                    val avgNr = if (item!!.pressure == null) "--" else ("${item.pressure?.avgSystolicPressure}/${item.pressure?.avgDiastolicPressure ?: "--"}")
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_4)
                        .setText(R.id.tvTitle, R.string.monitoring_title_4)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_4)
                        .setText(R.id.tvValue, avgNr)
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_4)
                        .setText(R.id.tvSubValueText, R.string.monitoring_value_title_4_1)
                        .setText(R.id.tvSubValue, item.pressure?.avgSphygmus?.toString() ?: "--")
                        .setText(R.id.tvSubValueUnit, R.string.monitoring_value_unit_4_1)
                }

                // Heart rate card, with the same fallbacks as in the gender 0 path.
                2 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_3)
                        .setText(R.id.tvTitle, R.string.monitoring_title_3)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_3)
                        .setText(R.id.tvValue, item!!.heart?.avgHeart?.dataString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_3)
                        .setText(
                            R.id.tvSubText, String.format(StringUtils.getString(R.string.monitoring_tips_3),
                                item.heart?.minHeart?.dataString() ?: "-",
                                item.heart?.maxHeart?.dataString() ?: "")
                        )
                }

                1 -> {
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_2)
                        .setText(R.id.tvTitle, R.string.monitoring_title_2)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_2)
                        .setText(R.id.tvValue, item!!.spo?.avgSpo?.toString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_2)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_2),
                                item.spo?.minSpo?.dataString() ?: "--",
                                item.spo?.maxSpo?.dataString() ?: "--"
                            )
                        )
                }

                0 -> {
                    // Same sleep split as the other path, so allSleepTime must contain a colon
                    // here too.
                    val times = if (item!!.sleep == null) arrayListOf("--", "--") else item.sleep!!.allSleepTime!!.split(":")
                    holder.setImageResource(R.id.ivIcon, R.drawable.ic_monitoring_1)
                        .setText(R.id.tvTitle, R.string.monitoring_title_1)
                        .setText(R.id.tvValueText, R.string.monitoring_value_title_1)
                        .setText(R.id.tvValue, item.sleep?.sleepScore?.toString() ?: "--")
                        .setText(R.id.tvValueUnit, R.string.monitoring_value_unit_1)
                        .setText(
                            R.id.tvSubText, String.format(
                                StringUtils.getString(R.string.monitoring_tips_1),
                                times[0], times[1]
                            )
                        )
                }
            }
        }
        // Set on every bind, so a recycled view gets the handler for its new position. The
        // position passed to this bind is looked up through findWebViewUrl at tap time.
        holder.itemView.setOnClickListener {
            mOnClickListener(findWebViewUrl(position))
        }
    }

    /**
     * Mirrors the card order of onBindViewHolder for each gender. Any unlisted position maps to
     * the stress page: 7 and above for gender 0, 6 and above otherwise.
     */
    private fun findWebViewUrl(position: Int): WebViewUrl {
        return if (mGender == 0) {
            when (position) {
                0 -> WebViewUrl.HEALTH_STAT_SLEEP
                1 -> WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN
                2 -> WebViewUrl.HEALTH_STAT_HEART
                3 -> WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE
                4 -> WebViewUrl.HEALTH_STAT_PHYSIOLOGICAL_PERIOD
                5 -> WebViewUrl.HEALTH_STAT_ECG
                6 -> WebViewUrl.HEALTH_STAT_ANIMAL_HEAT
                else -> WebViewUrl.HEALTH_STAT_STRESS
            }
        } else {
            when (position) {
                0 -> WebViewUrl.HEALTH_STAT_SLEEP
                1 -> WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN
                2 -> WebViewUrl.HEALTH_STAT_HEART
                3 -> WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE
                4 -> WebViewUrl.HEALTH_STAT_ECG
                5 -> WebViewUrl.HEALTH_STAT_ANIMAL_HEAT
                else -> WebViewUrl.HEALTH_STAT_STRESS
            }
        }
    }

    /**
     * Every holder inflates the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(R.layout.item_health_portrait_body_monitoring_big, parent)
        // Only the first holder records the defaults; all holders share one layout, so later ones
        // would read the same values.
        if (mDefaultValueColor == null) {
            // currentTextColor is the color the layout gives tvValue, which is later restored over
            // the fixed ECG colors. The title text is stored as a String, or null when the view
            // has none.
            mDefaultValueColor = holder.getView<TextView>(R.id.tvValue).currentTextColor
            mDefaultTitleValue = holder.getView<TextView>(R.id.tvTitleValue).text?.toString()
        }
        return holder
    }
}
