/*
 * Configures MPAndroidChart line and bar charts for weekly weight trends, step records, and daily,
 * monthly and yearly drink totals. Each function turns its records into entries at slot index plus
 * 0.5 and wraps them in a single data set. It then styles the chart, the bottom X axis and the
 * right Y axis, and refreshes. The X axis uses centred labels, so a label value truncates to the
 * slot index; the formatters add that index as days to a start date string or turn it into a month
 * number. The object holds no state, and every call rebuilds the chart's data, renderer and axis
 * settings from its arguments.
 */
package com.mivanor.android.rainbow.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.mivanor.android.base.utils.getToDp
import com.mivanor.android.common.dataSource.drinkWater.Drink
import com.mivanor.android.common.dataSource.stepRecord.StepsCollection
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.CustomBarChartRender
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity
import com.mivanor.android.rainbow.dataSource.weightManagement.WeightManagemntRecordEntity
import java.util.Calendar

object MPAndroidChartUtil {

    /**
     * 设置健康管理折线图
     */
    fun buildHealthWeeklyLineChart(
        context: Context, lineChart: LineChart,
        weightRecords: WeightTrendEntity,
        limit:Float
    ) {
        // Builds one entry per weight record, with X from the weekday of its createDate and Y from
        // its weight. Entries follow the order of weightRecordList, and two records on the same
        // weekday give two points at the same X.
        val lineEntries: MutableList<Entry> =
            ArrayList()
        weightRecords.weightRecordList.forEach {
            // 将星期几换算为以周一为 0 的下标
            val index = CalendarUtil.get().getWhichDay(it.createDate).let { day ->
                when(day) {
                    // getWhichDay is compared with java.util.Calendar constants, where SUNDAY is 1
                    // and MONDAY to SATURDAY are 2 to 7. So Monday maps to 0, Friday (6) maps to
                    // 4, and Sunday is moved to the end as 6.
                    Calendar.SUNDAY -> 6
                    Calendar.SATURDAY -> 5
                    else -> day - 2
                }
            }
            // The 0.5 offset centres each point in its day slot: Wednesday, index 2, is drawn at x
            // 2.5, between the grid lines at 2 and 3 of the 0..7 axis.
            lineEntries.add(
                Entry(index + 0.5f, it.weight.toFloat()))
        }

        // The data set label never appears on screen because the legend is disabled below.
        val lineDataSet = LineDataSet(lineEntries, "语文")
        val lineData = LineData(lineDataSet)
        // Only one data set exists, so this loop styles just lineDataSet; the cast holds because
        // the LineData was built from a LineDataSet.
        for (iLineDataSet in lineData.dataSets) {
            val set = iLineDataSet as LineDataSet
            set.setDrawFilled(true) //设置包含的范围区域填充颜色
            set.fillDrawable = ContextCompat.getDrawable(context,R.drawable.shape_fill)
        }
        // Data is attached before the axes are styled; the settings below take visible effect when
        // notifyDataSetChanged and invalidate run at the end.
        lineChart.data = lineData
        lineChart.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        ) //设置背景色
        // The X axis gridline flag set here is replaced further down, where setDrawGridLines(true)
        // is called on the same XAxis object.
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.setTouchEnabled(false) //设置是否可以触摸
        lineChart.description.isEnabled = false //右下角的描述

        lineChart.description.text = "这是修改那串英文的方法"
        lineChart.description.textSize = 20f
        lineChart.description.textColor = Color.RED

        lineChart.legend.isEnabled = false //设置图例


        // 设置X轴
        val xAxis: XAxis = lineChart.xAxis
        xAxis.setDrawGridLines(true)
        xAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.dusty_gray_line_alpha_30
        )
        xAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.persian_green
        )
        xAxis.axisLineWidth = 1f
        // Labels sit under the chart; with centred labels they fall midway between the grid lines
        // of each one-unit slot.
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        //保证传进的Entry X轴显示是为0.5时 显示 正结肠
        xAxis.setCenterAxisLabels(true)

        // A dash length of 10, gap of 10 and phase 0 draws the X axis line itself as a dashed
        // line.
        xAxis.enableAxisLineDashedLine(10f, 10f, 0f)
        xAxis.textColor = ContextCompat.getColor(
            context,
            R.color.mine_shaft_alpha_60
        )

        xAxis.textSize = 8f


        xAxis.valueFormatter =
                object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {

                        // The chart requests labels at slot centres such as 0.5 to 6.5, and toInt
                        // truncates them to day offsets 0 to 6 from startTime. The text after the
                        // first '-' is kept, with any further '-' turned into '/', so a
                        // year-month-day string becomes month/day. Points are placed by weekday
                        // while labels count days from startTime, so the two line up only when
                        // startTime is a Monday.
                        return CalendarUtil.get().datePlusDay(weightRecords.startTime,value.toInt()).substringAfter("-").replace("-", "/")
                    }
                }
        // The fixed 0..7 range gives seven one-unit slots, one per weekday; setLabelCount(7,
        // false) asks for seven labels without forcing them onto the bounds.
        xAxis.axisMaximum = 7f
        xAxis.axisMinimum = 0f
        xAxis.setLabelCount(7,false)


        // limit is a Y value on the weight scale. The orange dashed line is attached to the right
        // axis, the only enabled Y axis, and drawn behind the data so the points stay on top.
        val weightAlertLimitLine = LimitLine(limit)
        weightAlertLimitLine.lineColor = ContextCompat.getColor(
            context,
            R.color.blaze_orange
        )
        weightAlertLimitLine.lineWidth = 1f
        weightAlertLimitLine.enableDashedLine(10f, 10f, 0f)

        // All Y styling goes to axisRight because the left axis is disabled below; three labels
        // are requested without forcing the exact endpoints.
        val yAxis: YAxis = lineChart.axisRight
        yAxis.setDrawLimitLinesBehindData(true)
        yAxis.addLimitLine(weightAlertLimitLine)
        yAxis.setDrawGridLines(false)
        yAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.dusty_gray_line_alpha_50
        )
        yAxis.axisLineWidth = 1f
        yAxis.textColor = ContextCompat.getColor(
            context,
            R.color.mine_shaft
        )
        yAxis.textSize = 8f
        yAxis.setLabelCount(3,false)

        lineChart.axisRight.isEnabled = true
        lineChart.axisLeft.isEnabled = false
        // 设置模式LINEAR或贝塞尔曲线
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.color = ContextCompat.getColor(
            context,
            R.color.persian_green
        )

        lineDataSet.setLineWidth(1f)
        // Each point is drawn as a white circle of radius 6 around a persian green hole of radius
        // 3, which gives a ring.
        lineDataSet.setDrawCircleHole(true)
        lineDataSet.setCircleHoleRadius(3f)
        lineDataSet.setCircleHoleColor(
            ContextCompat.getColor(
                context,
                R.color.persian_green
            )
        )
        lineDataSet.setCircleColors(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        lineDataSet.circleRadius = 6f
        lineDataSet.setDrawValues(false)
        lineDataSet.valueFormatter =
                object : ValueFormatter() {
                    override fun getBarStackedLabel(
                        value: Float,
                        stackedEntry: BarEntry?
                    ): String {
                        // Returns the value with a ℃ suffix only when the stacked entry's y equals
                        // value; a null entry or a different y yields an empty string.
                        return if (stackedEntry?.y == value) {
                            value.toString() + "℃"
                        } else ""
                    }
                }
        // notifyDataSetChanged recomputes axis ranges from the new entries before invalidate
        // redraws, and animateY(300) then grows the values from the axis over 300 ms.
        lineChart.notifyDataSetChanged()
        lineChart.invalidate() //刷新
        lineChart.animateY(300)
    }


    /**
     * Builds the same weekly weight layout as the health chart, with a different X axis line
     * colour, a darker X label colour and no limit line. weightRecords.startTime again anchors the
     * labels, so the first slot shows startTime itself.
     */
    fun buildWeightManagementWeeklyLineChart(
        context: Context, lineChart: LineChart,
        weightRecords: WeightManagemntRecordEntity
    ) {
        val lineEntries: MutableList<Entry> =
            ArrayList()
        weightRecords.weightRecordList.forEach {
            // 将星期几换算为以周一为 0 的下标
            val index = CalendarUtil.get().getWhichDay(it.createDate).let { day ->
                when(day) {
                    Calendar.SUNDAY -> 6
                    Calendar.SATURDAY -> 5
                    else -> day - 2
                }
            }
            lineEntries.add(
                Entry(index + 0.5f, it.weight.toFloat()))
        }

        val lineDataSet = LineDataSet(lineEntries, "")
        val lineData = LineData(lineDataSet)
        for (iLineDataSet in lineData.dataSets) {
            val set = iLineDataSet as LineDataSet
            set.setDrawFilled(true) //设置包含的范围区域填充颜色
            set.fillDrawable = ContextCompat.getDrawable(context,R.drawable.shape_fill)
        }
        lineChart.data = lineData
        lineChart.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        ) //设置背景色
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.setTouchEnabled(false) //设置是否可以触摸
        lineChart.description.isEnabled = false //右下角的描述

        lineChart.description.text = "这是修改那串英文的方法"
        lineChart.description.textSize = 20f
        lineChart.description.textColor = Color.RED

        lineChart.legend.isEnabled = false //设置图例


        // 设置X轴
        val xAxis: XAxis = lineChart.xAxis
        xAxis.setDrawGridLines(true)
        xAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.dusty_gray_line_alpha_30
        )
        xAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.gallery_line_chart_x_axis

        )
        xAxis.axisLineWidth = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        //保证传进的Entry X轴显示是为0.5时 显示 正结肠
        xAxis.setCenterAxisLabels(true)

        xAxis.enableAxisLineDashedLine(10f, 10f, 0f)
        xAxis.textColor = ContextCompat.getColor(
            context,
            R.color.mine_shaft
        )

        xAxis.textSize = 8f


        xAxis.valueFormatter =
                object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {

                        // This formatter uses the same centred slot truncation and month/day
                        // trimming as the health chart, so labels match the weekday placement only
                        // when startTime is a Monday.
                        return CalendarUtil.get().datePlusDay(weightRecords.startTime,value.toInt()).substringAfter("-").replace("-", "/")
                    }
                }
        xAxis.axisMaximum = 7f
        xAxis.axisMinimum = 0f
        xAxis.setLabelCount(7,false)

        // The Y axis styling matches the health chart except that no limit line is added, so the
        // axis range comes only from the weights.
        val yAxis: YAxis = lineChart.axisRight
        yAxis.setDrawLimitLinesBehindData(true)
        yAxis.setDrawGridLines(false)
        yAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.dusty_gray_line_alpha_50
        )
        yAxis.axisLineWidth = 1f
        yAxis.textColor = ContextCompat.getColor(
            context,
            R.color.mine_shaft
        )
        yAxis.textSize = 8f
        yAxis.setLabelCount(3,false)

        lineChart.axisRight.isEnabled = true
        lineChart.axisLeft.isEnabled = false
        // 设置模式LINEAR或贝塞尔曲线
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.color = ContextCompat.getColor(
            context,
            R.color.persian_green
        )

        lineDataSet.setLineWidth(1f)
        lineDataSet.setDrawCircleHole(true)
        lineDataSet.setCircleHoleRadius(3f)
        lineDataSet.setCircleHoleColor(
            ContextCompat.getColor(
                context,
                R.color.persian_green
            )
        )
        lineDataSet.setCircleColors(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        lineDataSet.circleRadius = 6f
        lineDataSet.setDrawValues(false)
        lineDataSet.valueFormatter =
            object : ValueFormatter() {
                override fun getBarStackedLabel(
                    value: Float,
                    stackedEntry: BarEntry?
                ): String {
                    return if (stackedEntry?.y == value) {
                        value.toString() + "℃"
                    } else ""
                }
            }
        lineChart.notifyDataSetChanged()
        lineChart.invalidate() //刷新
        lineChart.animateY(300)
    }

    /**
     * Builds a bar chart of step counts in which bar i takes stepsCollectionList[i].steps at x i +
     * 0.5. List order is therefore treated as day order counted from startTime.
     */
    fun buildStepRecordBarChart(
        context: Context,
        barChart: BarChart,
        stepsCollectionList: List<StepsCollection>,
        startTime: String,
        isByWeek: Boolean
    ) {
        val barEntries: MutableList<BarEntry> = ArrayList()

        stepsCollectionList.forEachIndexed { index,data ->
            barEntries.add(
                BarEntry(
                index +0.5f,
               data.steps.toFloat()
                ))
        }

       // An empty list still yields seven zero-height bars, placed at whole-number x 0 to 6 rather
       // than at slot centres, so the axis has data to compute a range from.
       if (stepsCollectionList.isEmpty()) {
            for (i in 0 until 7) {
                barEntries.add(BarEntry(i.toFloat(), 0f))
            }
        }

        val barDataSet = BarDataSet(barEntries, "")
        val barData = BarData(barDataSet)

        //绘制柱状图·
        val renderBar = CustomBarChartRender(barChart, barChart.animator, barChart.viewPortHandler)
        renderBar.setRadius(
            ConvertUtils.dp2px(3f)
        ) //设置柱状图头部圆角
        barChart.renderer = renderBar
        //柱状图宽度
        barData.barWidth = 0.1f
        barChart.data = barData
        //禁止缩放
        barChart.setScaleEnabled(false)
        //右下角的描述 “Description Label” 关了
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false


        //设置图表颜色
        barChart.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        // Both Y axes start at 0, so bars grow from the baseline; the right axis, the one actually
        // shown, gets the same minimum further down.
        barChart.axisLeft.axisMinimum = 0f


        // 设置X轴
        val xAxis: XAxis = barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.gridLineWidth = 1f
        xAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.axisLineWidth = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        //保证传进的Entry X轴显示是为0.5时 显示 正结肠
        xAxis.setCenterAxisLabels(true)
        xAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_343C49
        )
        xAxis.textSize = 10f
        xAxis.valueFormatter =
                object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {

                        // A value of exactly -1 gives an empty label. Other values truncate to a
                        // day offset from startTime, so 3.5 labels the date 3 days after
                        // startTime, trimmed to month/day.
                        return if (value == -1.toFloat()) {
                            ""
                        } else {
                            CalendarUtil.get().datePlusDay(
                                startTime,value.toInt()
                            ).substringAfter("-").replace("-", "/")
                        }
                    }
                }
       // When isByWeek is true, the axis is fixed to 0..7 for seven slots; otherwise both bounds
       // are reset so the chart computes them from the bars, which lets the number of days vary.
       if (isByWeek) {
           xAxis.axisMaximum = 7f
           xAxis.axisMinimum = 0f
       }else {
           xAxis.resetAxisMaximum()
           xAxis.resetAxisMinimum()

       }
        val yAxis: YAxis = barChart.axisRight
        yAxis.setDrawLimitLinesBehindData(true)
        // Light grid lines plus a transparent axis line leave only the horizontal grid and grey
        // labels visible on the right.
        yAxis.setDrawGridLines(true)
        yAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        yAxis.gridLineWidth = 1f

        yAxis.axisLineColor = ContextCompat.getColor(
            context,
            android.R.color.transparent
        )
        yAxis.axisLineWidth = 1f
        yAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_90939A
        )
        yAxis.textSize = 10f
        yAxis.axisMinimum = 0f
        barChart.axisRight.isEnabled = true
        barChart.axisLeft.isEnabled = false

        //线颜色
        barDataSet.color = ContextCompat.getColor(
            context,
            R.color.color_01AEA8
        )
        barDataSet.highLightColor = ContextCompat.getColor(
            context,
            R.color.color_01AEA8
        )
        barDataSet.formLineWidth = 6.getToDp()
        barDataSet.setDrawValues(false)
        barChart.notifyDataSetChanged()
        barChart.invalidate() //刷新
        barChart.animateY(300)
    }

    /**
     * Builds the weekly drink chart. Seven zero bars are created first, one per day slot, and each
     * drink record then overwrites the y of its slot. Days without records stay at zero, and a
     * later record for the same day replaces an earlier one.
     */
    fun buildDrinkWeekRecordBarChart(
        context: Context,
        barChart: BarChart,
        drinkList: List<Drink>,
        startTime: String
    ) {
        LogUtils.i("初始化周数据")
        val barEntries: MutableList<BarEntry> = ArrayList()
        for (i in 0..<7) {
                barEntries.add(
                    BarEntry(
                        i + 0.5f,
                        0f
                    )
                )
        }

        // 按与起始日期相差的天数定位柱子
        drinkList.forEach { data ->
            val interval =
                TimeUtils.getFitTimeSpan("${data.drinkTime} 00:00:00","$startTime 00:00:00",1).replace("天","").toInt()
            // Both dates get " 00:00:00" appended, so drinkTime and startTime must be date-only
            // strings. With precision 1 the span comes back as a single unit, and after the day
            // unit is removed it must parse as a whole number from 0 to 6, because it indexes
            // barEntries directly.
            barEntries[interval].y = data.drink.toFloat()
        }

        val barDataSet = BarDataSet(barEntries, "")
        val barData = BarData(barDataSet)

        //绘制柱状图·
        val renderBar = CustomBarChartRender(barChart, barChart.animator, barChart.viewPortHandler)
        renderBar.setRadius(
            ConvertUtils.dp2px(3f)
        ) //设置柱状图头部圆角
        barChart.renderer = renderBar
        //柱状图宽度
        barData.barWidth = 0.1f
        barChart.data = barData
        //禁止缩放
        barChart.setScaleEnabled(false)
        //右下角的描述 “Description Label” 关了
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false


        //设置图表颜色
        barChart.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisLeft.axisMinimum = 0f


        // 设置X轴
        val xAxis: XAxis = barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.gridLineWidth = 1f
        xAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.axisLineWidth = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        //保证传进的Entry X轴显示是为0.5时 显示 正结肠
        xAxis.setCenterAxisLabels(true)
        xAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_343C49
        )
        xAxis.textSize = 10f
        xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {

                    return if (value == -1.toFloat()) {
                        ""
                    } else {
                        CalendarUtil.get().datePlusDay(
                            startTime,value.toInt()
                        ).substringAfter("-").replace("-", "/")
                    }
                }
            }
        // The range is fixed to 0..7 to match the seven preset slots.
        xAxis.axisMaximum = 7f
        xAxis.axisMinimum = 0f

        val yAxis: YAxis = barChart.axisRight
        yAxis.setDrawLimitLinesBehindData(true)
        yAxis.setDrawGridLines(true)
        yAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        yAxis.gridLineWidth = 1f

        yAxis.axisLineColor = ContextCompat.getColor(
            context,
            android.R.color.transparent
        )
        yAxis.axisLineWidth = 1f
        yAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_90939A
        )
        yAxis.textSize = 10f
        yAxis.axisMinimum = 0f
        barChart.axisRight.isEnabled = true
        barChart.axisLeft.isEnabled = false

        //线颜色
        barDataSet.color = ContextCompat.getColor(
            context,
            R.color.color_01AEA8
        )
        barDataSet.highLightColor = ContextCompat.getColor(
            context,
            R.color.color_01AEA8
        )
        barDataSet.formLineWidth = 6.getToDp()
        barDataSet.setDrawValues(false)
        barChart.notifyDataSetChanged()
        barChart.invalidate() //刷新
        barChart.animateY(300)
    }

    /**
     * Builds the monthly drink chart with one bar per day of the month. endTime must be the
     * month's last day and startTime its first, since labels add a day index to startTime while
     * bars are indexed by day of month.
     */
    fun buildDrinkMonthRecordBarChart(
        context: Context,
        barChart: BarChart,
        drinkList: List<Drink>,
        startTime: String,
        endTime: String
    ) {
        val barEntries: MutableList<BarEntry> = ArrayList()
        // 结束日期的日即为当月天数
        val monthTotalDays = endTime.split("-")[2].toInt()
        for (i in 0..<monthTotalDays) {
            barEntries.add(
                BarEntry(
                    i + 0.5f,
                    0f
                )
            )
        }
        drinkList.forEach { data ->
            val interval =
               data.drinkTime.split("-")[2].toInt() - 1
            // The day-of-month field minus 1 gives the slot, so day 1 goes to index 0 and day 31
            // to index 30. A later record for the same day replaces the earlier value.
            barEntries[interval].y = data.drink.toFloat()
        }

        val barDataSet = BarDataSet(barEntries, "")
        val barData = BarData(barDataSet)

        //绘制柱状图·
        val renderBar = CustomBarChartRender(barChart, barChart.animator, barChart.viewPortHandler)
        renderBar.setRadius(
            ConvertUtils.dp2px(3f)
        ) //设置柱状图头部圆角
        barChart.renderer = renderBar
        //柱状图宽度
        barData.barWidth = 0.5f
        barChart.data = barData
        //禁止缩放
        barChart.setScaleEnabled(false)
        //右下角的描述 “Description Label” 关了
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false


        //设置图表颜色
        barChart.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisLeft.axisMinimum = 0f


        // 设置X轴
        val xAxis: XAxis = barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.gridLineWidth = 1f
        xAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.axisLineWidth = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        //保证传进的Entry X轴显示是为0.5时 显示 正结肠
        xAxis.setCenterAxisLabels(true)
        xAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_343C49
        )
        xAxis.textSize = 10f
        xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // value is a centred label position such as 9.5, which truncates to 9, the
                    // zero-based day index.
                    val dayIndex = value.toInt()
                    // 只显示每 10 天及最后一天的标签
                    return if ((dayIndex + 10) % 10 == 0 || dayIndex == monthTotalDays - 1) {
                            CalendarUtil.get().datePlusDay(
                                startTime, dayIndex
                            ).substringAfter("-").replace("-", "/")
                    } else {
                        ""
                    }
                }
            }
        // Only the minimum is fixed here; the maximum is left for the chart to compute from the
        // bars.
        xAxis.labelCount =monthTotalDays
        xAxis.axisMinimum = 0f

        val yAxis: YAxis = barChart.axisRight
        yAxis.setDrawLimitLinesBehindData(true)
        yAxis.setDrawGridLines(true)
        yAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        yAxis.gridLineWidth = 1f

        yAxis.axisLineColor = ContextCompat.getColor(
            context,
            android.R.color.transparent
        )
        yAxis.axisLineWidth = 1f
        yAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_90939A
        )
        yAxis.textSize = 10f
        yAxis.axisMinimum = 0f
        barChart.axisRight.isEnabled = true
        barChart.axisLeft.isEnabled = false

        //线颜色
        barDataSet.color = ContextCompat.getColor(
            context,
            R.color.color_01AEA8
        )
        barDataSet.highLightColor = ContextCompat.getColor(
            context,
            R.color.color_01AEA8
        )
        barDataSet.formLineWidth = 6.getToDp()
        barDataSet.setDrawValues(false)
        barChart.notifyDataSetChanged()
        barChart.invalidate() //刷新
        barChart.animateY(300)
    }

    /**
     * Builds the yearly drink chart with twelve zero bars, one per month, each overwritten by a
     * record whose drinkTime month field matches. The year is not read, so records with the same
     * month share one bar and the last one wins.
     */
    fun buildDrinkYearRecordBarChart(
        context: Context,
        barChart: BarChart,
        drinkList: List<Drink>,
    ) {
        val barEntries: MutableList<BarEntry> = ArrayList()
        for (i in 0..<12) {
            barEntries.add(
                BarEntry(
                    i + 0.5f,
                    0f
                )
            )
        }
        // 按月份定位柱子
        drinkList.forEach {
            // The second dash-separated field is the month, so "03" becomes index 2 and is drawn
            // at x 2.5; the month must be 1 to 12 to index the list.
            val index = it.drinkTime.split("-")[1].toInt() - 1
            barEntries[index].y = it.drink.toFloat()
        }
        // Unlike the other bar charts, the data set is coloured and styled before BarData wraps
        // it.
        val barDataSet = BarDataSet(barEntries, "")
        //线颜色
        barDataSet.color =
            ContextCompat.getColor(
                context,
                R.color.color_01AEA8
            )
        barDataSet.highLightColor =
            ContextCompat.getColor(
                context,
                R.color.color_01AEA8
            )
        barDataSet.formLineWidth = 6.getToDp()
        barDataSet.setDrawValues(false)
        val barData = BarData(barDataSet)

        //绘制柱状图·
        val renderBar = CustomBarChartRender(barChart, barChart.animator, barChart.viewPortHandler)
        renderBar.setRadius(ConvertUtils.dp2px(3f)) //设置柱状图头部圆角
        barChart.renderer = renderBar
        //柱状图宽度
        barData.barWidth = 0.2f
        barChart.data = barData
        //禁止缩放
        barChart.setScaleEnabled(false)
        //右下角的描述 “Description Label” 关了
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false


        //设置图表颜色
        barChart.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisLeft.axisMinimum = 0f


        // 设置X轴
        val xAxis: XAxis = barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.gridLineWidth = 1f
        xAxis.axisLineColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        xAxis.axisLineWidth = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        //保证传进的Entry X轴显示是为0.5时 显示 正结肠
        xAxis.setCenterAxisLabels(true)
        xAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_343C49
        )
        xAxis.textSize = 10f
        xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // value is a centred label position such as 2.5, so toInt gives the zero-based
                    // month index used below.
                    val monthIndex = value.toInt()
                    // Every branch yields the month number monthIndex + 1 as two digits. For
                    // example 0 gives "01", 8 gives "09", 9 gives "10" and 11 gives "12".
                    return if (monthIndex + 1 < 10 && monthIndex != 0 && monthIndex != 11) "0" + (monthIndex + 1) else if (monthIndex == 0) {
                        "01"
                    } else if (monthIndex == 11) {
                        "12"
                    } else {
                       "${monthIndex + 1}"
                    }

                }
            }
        // Twelve labels are requested for twelve slots starting at 0; the maximum is left for the
        // chart to compute.
        xAxis.labelCount =12
        xAxis.axisMinimum = 0f
        val yAxis: YAxis = barChart.axisRight
        yAxis.setDrawLimitLinesBehindData(true)
        yAxis.setDrawGridLines(true)
        yAxis.gridColor = ContextCompat.getColor(
            context,
            R.color.color_F5F7FA
        )
        yAxis.gridLineWidth = 1f

        yAxis.axisLineColor = ContextCompat.getColor(
            context,
            android.R.color.transparent
        )
        yAxis.axisLineWidth = 1f
        yAxis.textColor = ContextCompat.getColor(
            context,
            R.color.color_90939A
        )
        yAxis.textSize = 10f
        yAxis.axisMinimum = 0f
        barChart.axisRight.isEnabled = true
        barChart.axisLeft.isEnabled = false

        // The chart is refreshed the same way as the other charts: it recomputes ranges from the
        // new bars, redraws and animates the bars up over 300 ms.
        barChart.notifyDataSetChanged()
        barChart.invalidate() //刷新
        barChart.animateY(300)
    }
}
