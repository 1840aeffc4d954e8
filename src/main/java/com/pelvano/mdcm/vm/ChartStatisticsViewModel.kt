/*
 * Shows a line chart of daily income or order counts for the last 7, 30 or 90 days. On init it
 * sets the 7-day labels, configures the chart, then loads order statistics from 90 days ago
 * through yesterday. The response is padded into `data`, one entry per day with the oldest first.
 * setView picks a window at the end of that list, rebuilds the points and totals through getData,
 * and redraws. Tapping a point maps its x back into the list to show that day's value, and lifting
 * the finger fades the label.
 */
package com.pelvano.mdcm.vm

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Stat
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.AcChartStatisticsBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.DateUtil
import com.zb.baselibs.utils.dip2px

class ChartStatisticsViewModel : BaseViewModel() {
    lateinit var binding: AcChartStatisticsBinding
    var type = 0

    /**
     * Filled once with 90 entries: index 0 is 90 days ago and index 89 is yesterday. getData and
     * the selection listener read fixed indices up to 89, so both need the list filled first.
     */
    private val data = ArrayList<Statistics>()
    /**
     * initChart must run before any getData call, because getData sets a formatter on the lateinit
     * bottomAxis.
     */
    override fun initViewModel() {
        binding.type = type
        binding.dateType = 1
        binding.stat = Stat()
        binding.priceStr = "7日收入(元)"
        binding.countStr = "7日订单(笔)"
        initChart()
        statisticsOrdersByDate()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    /**
     * Type 1 plots money and any other value plots order counts. Changing the type also resets the
     * range to 7 days.
     */
    fun typeClick(index: Int) {
        if (binding.type == null || index != binding.type!!) {
            binding.type = index
            binding.dateType = 1
            setView()
        }
    }

    fun dateTypeClick(index: Int) {
        if (binding.dateType == null || index != binding.dateType!!) {
            binding.dateType = index
            setView()
        }
    }

    /**
     * dateType 1 means 7 days, 2 means 30 days, and any other value means 90 days.
     */
    fun setView() {
        if (binding.dateType == 1) {
            binding.priceStr = "7日收入(元)"
            binding.countStr = "7日订单(笔)"
        } else if (binding.dateType == 2) {
            binding.priceStr = "30日收入(元)"
            binding.countStr = "30日订单(笔)"
        } else {
            binding.priceStr = "90日收入(元)"
            binding.countStr = "90日订单(笔)"
        }
        binding.lineChart.data = getData()
        binding.lineChart.invalidate()
    }

    private lateinit var bottomAxis: XAxis

    private fun initChart() {
        val chart = binding.lineChart
        val layoutParams = chart.layoutParams
        // Scales 120dp by BaseApp.H over 1080, so an H of 2160 gives a height of twice 120dp in
        // pixels.
        layoutParams.height = (BaseApp.context.dip2px(120f) * BaseApp.H / 1080f).toInt()
        chart.layoutParams = layoutParams
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        val rightAxis = chart.axisRight
        rightAxis.setEnabled(false)
        chart.description.isEnabled = false
        chart.setBackgroundColor(BaseApp.context.resources.getColor(R.color.trans))
        chart.legend.isEnabled = false
        val leftAxis = chart.axisLeft
        leftAxis.setInverted(false)
        leftAxis.axisMinimum = 0f
        leftAxis.zeroLineColor = BaseApp.context.resources.getColor(R.color.trans)
        leftAxis.axisLineColor = BaseApp.context.resources.getColor(R.color.trans)
        leftAxis.gridColor = BaseApp.context.resources.getColor(R.color.white)
        leftAxis.textColor = BaseApp.context.resources.getColor(R.color.white)
        bottomAxis = chart.xAxis
        bottomAxis.position = XAxis.XAxisPosition.BOTTOM
        bottomAxis.gridColor = Color.TRANSPARENT
        bottomAxis.textColor = BaseApp.context.resources.getColor(R.color.white)
        bottomAxis.setEnabled(true)
        bottomAxis.setGridLineWidth(0f)
        bottomAxis.labelCount = 7
        bottomAxis.setDrawAxisLine(true)
        bottomAxis.setDrawGridLines(true)
        bottomAxis.setDrawLabels(true)
        bottomAxis.gridLineWidth = 0.5f
        bottomAxis.granularity = 1f
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                var index: Float = e.x
                // Entries start at 0; shift back to the position in the 90-day list
                index = if (binding.dateType == 1) {
                    // In 7-day mode, x 0 maps to data[83] and x 6 maps to data[89].
                    83 + index
                } else if (binding.dateType == 2) {
                    60 + index
                } else {
                    e.x
                }
                // Uses the stored day for the date text, while the shown number comes from the
                // entry's y value.
                val da = data[index.toInt()]
                if (binding.type == 1) {
                    binding.tvShow.text = da.orderDate + "：" + e.y + " 元"
                } else {
                    binding.tvShow.text = da.orderDate + "：" + e.y + " 笔"
                }
                // Undoes any fade started by an earlier touch-up, so the new value stays visible.
                binding.tvShow.alpha = 1f
                binding.tvShow.clearAnimation()
            }

            override fun onNothingSelected() {
            }

        })
        // Touch-up starts this fade on the label, and the next selection cancels it.
        val alphaAnimation = AnimationUtils.loadAnimation(activity, R.anim.close)
        chart.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.tvShow.startAnimation(alphaAnimation)
            }
            // Returning false leaves the touch to the chart, so dragging and selection keep
            // working.
            false
        }

    }


    /**
     * Walks data from the window start to index 89. Each entry gets x equal to its offset from the
     * start and y set to money or orderNum, depending on type. A fresh Stat collects totals and
     * maxima for both measures, whatever the type.
     */
    private fun getData(): LineData {
        val values = ArrayList<Entry>()
        val xValues = ArrayList<String>()
        val stat = Stat()
        // First index of the 90-day list shown for the selected range
        val start = if (binding.dateType == 1) {
            83
        } else if (binding.dateType == 2) {
            60
        } else {
            0
        }
        var s = start
        // Characters 5 to 9 of a yyyy-MM-dd date are its MM-dd part.
        binding.startDate = data[s].orderDate.substring(5, 10)
        binding.endDate = data[89].orderDate.substring(5, 10)
        while (s < 90) {
            val da = data[s]
            val f: Float = if (binding.type == 1) {
                da.money.toFloat()
            } else {
                da.orderNum.toFloat()
            }
            stat.allTurnover += da.money
            stat.allOrder += da.orderNum
            if (stat.maxTurnover < da.money) {
                stat.maxTurnover = da.money
            }
            if (stat.maxOrder < da.orderNum) {
                stat.maxOrder = da.orderNum
            }
            values.add(
                Entry(
                    (s - start).toFloat(),
                    f
                )
            )
            // Every label is empty, so the formatter below leaves the x axis with blank text.
            xValues.add("")
            s++
        }
        // The window has 90 - start days: 7, 30 or 90. aveOrder uses float division, so 10 orders
        // over 7 days gives about 1.43 instead of 1.
        stat.aveTurnover = stat.allTurnover / (90 - start)
        stat.aveOrder = stat.allOrder.toFloat() / (90 - start)
        binding.stat = stat
        bottomAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index < xValues.size && index >= 0) {
                    xValues[index]
                } else {
                    ""
                }
            }
        }

        val set = LineDataSet(values, "")

        set.lineWidth = 1f
        set.circleRadius = 1f
        set.color = Color.WHITE
        set.setCircleColor(Color.TRANSPARENT)
        set.setCircleHoleColor(Color.TRANSPARENT)
        set.setDrawValues(false)
        set.setDrawFilled(true)
        return LineData(set)
    }

    private fun statisticsOrdersByDate() {
        // enqueueLoading runs the request block, then passes its result to the callback.
        val remoteDataSource = mainDataSource as RemoteDataSource
        remoteDataSource.enqueueLoading({
            // The range runs from midnight 90 days ago to the last second of yesterday.
            val s = DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -90) + " 00:00:00"
            val e = DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -1) + " 23:59:59"
            statisticsOrdersByDate(s, e)
        }, "获取统计明细...") {
            it.onSuccess {
                // Results are keyed by orderDate; if two results share a date, the later one wins.
                val values = HashMap<String, Statistics>()
                for (v in it) {
                    values[v.orderDate] = v
                }

                // Fill the last 90 days, using empty entries for days without orders
                for (i in 1..90) {
                    // i - 91 runs from -90 to -1, which keeps the list in the same order as the
                    // indices getData uses. A server day is used only if its orderDate equals this
                    // date string exactly.
                    val date = DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), i - 91)
                    if (values.containsKey(date)) {
                        data.add(values[date]!!)
                    } else {
                        // Days with no result get a zero entry, so each successful load adds
                        // exactly 90 items.
                        data.add(Statistics(0.0, 0, date))
                    }
                }
                // Draws the chart only after data is filled, which is what the index reads in
                // getData need.
                setView()
            }
        }
    }
}
