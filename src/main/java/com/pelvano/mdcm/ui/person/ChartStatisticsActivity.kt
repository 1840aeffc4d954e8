package com.pelvano.mdcm.ui.person

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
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
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Stat
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.AcChartStatisticsBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList
import java.util.HashMap

/**
 * Shows order statistics for the last 90 days as a line chart. One switch picks money or order
 * counts, and another picks a 7, 30 or 90 day window. The window is cut from the same loaded
 * 90-day list, so there is no new request.
 */
class ChartStatisticsActivity:BaseScreenActivity() {
    private lateinit var binding: AcChartStatisticsBinding
    /**
     * Window selector, where 1, 2 and 3 mean 7, 30 and 90 days; it starts at 0 so that the first
     * dateTypeClick(1) in initView is not skipped by its early return.
     */
    private var dateType=0
    /**
     * Taken from the "type" extra; Bundle.getInt gives 0 when it is absent, and then typeClick(0)
     * returns at once because typeIndex is also 0.
     */
    private var type=0
    /**
     * Currently shown series, where 1 is money (yuan) and 2 is order count; the chart, the tap
     * label and the header colour all read it.
     */
    private var typeIndex=0
    /**
     * After loading it holds exactly 90 days, oldest first, so index 89 is yesterday and getData
     * and the tap handler index into it directly.
     */
    private val data=ArrayList<Statistics>()
    private lateinit var bottomAxis: XAxis//底部

    override fun initView() {
        binding=AcChartStatisticsBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        intent.extras?.let {
            type=it.getInt("type")
        }
        binding.ivBack.onClickDelayed {
            finish()
        }
        // Both selectors are styled before any data arrives; the chart itself is first drawn by
        // setView once the request returns.
        typeClick(type)
        dateTypeClick(1)


        binding.tvTitle1.onClickDelayed {
            typeClick(1)
            setView()
        }
        binding.tvTitle2.onClickDelayed {
            typeClick(2)
            setView()
        }
        binding.tvDate1.onClickDelayed {
            dateTypeClick(1)
            setView()
        }
        binding.tvDate2.onClickDelayed {
            dateTypeClick(2)
            setView()
        }
        binding.tvDate3.onClickDelayed {
            dateTypeClick(3)
            setView()
        }

        initChart()
        statisticsOrdersByDate()
    }

    private fun typeClick(type:Int){
        // A repeated tap on the current type skips the restyling, but the click listeners still
        // call setView, which redraws the chart.
        if (typeIndex==type)
            return
        typeIndex=type
        binding.topLayout.setBackgroundResource(if (type==1) R.drawable.bg_270_red_ff2_ff4 else R.drawable.bg_270_blue_016_00a)
        binding.tvTitle1.typeface=if (type==1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvTitle2.typeface=if (type==2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        binding.type1Layout.visibility=if (type==1) View.VISIBLE else View.GONE
        binding.type2Layout.visibility=if (type==2) View.VISIBLE else View.GONE
        binding.tvUnit.text=if (type==1) "单位：元" else "单位：笔"
    }

    private fun dateTypeClick(index:Int){
        if (dateType==index)
            return
        dateType=index
        binding.tvDate1.typeface=if(index==1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvDate2.typeface=if(index==2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvDate3.typeface=if(index==3) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    private fun setView() {
        // Any value other than 1 or 2 falls through to the 90-day labels.
        if (dateType==1) {
            binding.tvPriceTag.text="7日收入(元)"
            binding.tvCountTag.text="7日订单(笔)"
        } else  if (dateType==2) {
            binding.tvPriceTag.text="30日收入(元)"
            binding.tvCountTag.text="30日订单(笔)"
        } else {
            binding.tvPriceTag.text="90日收入(元)"
            binding.tvCountTag.text="90日订单(笔)"
        }
        // 数据尚未加载时不绘制图表
        if (data.isEmpty())
            return
        binding.lineChart.data = getData()
        binding.lineChart.invalidate()


    }

    private fun initChart(){
        val lp=binding.lineChart.layoutParams
        // The chart height scales 120dp by BaseApp.H against 1080, so for example H = 2160 doubles
        // it.
        lp.height=(BaseApp.context.dip2px(120) * BaseApp.H/1080f).toInt()
        binding.lineChart.layoutParams=lp
        binding.lineChart.apply {
            setTouchEnabled(true)
            isDragEnabled=true
            setScaleEnabled(false)
            setPinchZoom(false)
            axisRight.isEnabled=false
            description.isEnabled=false
            setBackgroundColor(BaseApp.context.resources.getColor(R.color.trans))
            legend.isEnabled=false

            axisLeft.apply {
                isInverted=false
                axisMinimum=0f
                zeroLineColor=BaseApp.context.resources.getColor(R.color.trans)
                axisLineColor=BaseApp.context.resources.getColor(R.color.trans)
                gridColor=BaseApp.context.resources.getColor(R.color.white)
                textColor=BaseApp.context.resources.getColor(R.color.white)
            }

            // The x axis is kept in a field so that getData can swap its value formatter on every
            // redraw.
            bottomAxis=xAxis
            bottomAxis.position= XAxis.XAxisPosition.BOTTOM
            // A colour int of 0 is fully transparent, so the vertical grid lines are not visible
            // even though drawing is enabled.
            bottomAxis.gridColor=0
            bottomAxis.textColor=BaseApp.context.resources.getColor(R.color.white)
            bottomAxis.isEnabled=true
            bottomAxis.gridLineWidth=0f
            bottomAxis.labelCount=7
            bottomAxis.setDrawAxisLine(true)
            bottomAxis.setDrawGridLines(true)
            bottomAxis.setDrawLabels(true)
            bottomAxis.gridLineWidth=0.5f
            bottomAxis.granularity=1f

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener{
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // Chart x values start at 0 for each window, so the window's start offset is
                    // added back to reach the data index; for example, in the 7-day view x = 6
                    // becomes 89, which is yesterday.
                    val index=when(dateType){
                        1-> e.x+83
                        2-> e.x+60
                        else-> e.x
                    }.toInt()
                    if (typeIndex==1)
                        binding.tvShow.text="${this@ChartStatisticsActivity.data[index].orderDate}：${e.y} 元"
                    else
                        binding.tvShow.text="${this@ChartStatisticsActivity.data[index].orderDate}：${e.y} 笔"

                    // This restores the label fully after the fade that starts on touch-up, and
                    // cancels any fade still running.
                    binding.tvShow.alpha=1f
                    binding.tvShow.clearAnimation()
                }

                override fun onNothingSelected() {
                }
            })

            val animation= AnimationUtils.loadAnimation(getActivity(), R.anim.close)
            // It returns false so the chart still receives the touch for dragging and
            // highlighting; this listener only starts the fade of the shown value when the finger
            // lifts.
            setOnTouchListener { _, event ->
                if (event.action== MotionEvent.ACTION_UP) {
                    binding.tvShow.startAnimation(animation)
                }
                false
            }
        }
    }
    private fun getData(  ): LineData {
        //Y轴的数据（x轴量）
        val values: MutableList<Entry> = ArrayList()
        //X轴的标示
        val xVals: MutableList<String> = ArrayList()
        val stat=Stat()
        // The start offset inside the 90 days is 90 - 7 = 83 for 7 days, 90 - 30 = 60 for 30 days
        // and 0 for 90 days, and this matches the offsets in onValueSelected.
        val index=when(dateType){
            1->83
            2->60
            else-> 0
        }
        // Characters 5 to 10 of a yyyy-MM-dd date give MM-dd; the end label is always data[89],
        // the latest day.
        binding.tvStartDate.text=data[index].orderDate.substring(5,10)
        binding.tvEndDate.text=data[89].orderDate.substring(5,10)

        // One pass fills the chart points and also works out the totals and maxima shown in the
        // summary fields, for whichever series is selected.
        for (i in index until 90) {
            val statistics=data[i]
            val count=if (typeIndex==1){
                statistics.money.toFloat()
            }else{
                statistics.orderNum.toFloat()
            }
            stat.apply {
                allTurnover+=statistics.money
                allOrder+=statistics.orderNum
                if (maxTurnover<statistics.money)
                    maxTurnover=statistics.money
                if (maxOrder<statistics.orderNum)
                    maxOrder=statistics.orderNum
            }
            // The x value is rebased to 0, so the 30-day view plots x from 0 to 29.
            values.add(Entry((i-index).toFloat(), count))
            // Every label is blank, so the formatter below gives empty x-axis text; labelCount
            // only spaces the ticks.
            xVals.add("" )
        }

        // It divides by the window length, so zero-filled days lower the average; for example, 70
        // yuan over 7 days gives 10.00.
        stat.aveTurnover=stat.allTurnover/(90-index)
        stat.aveOrder=stat.allOrder.toDouble()/(90-index)

        binding.tvAllTurnover.text=String.format("%.2f",stat.allTurnover)
        binding.tvMaxTurnover.text=String.format("%.2f",stat.maxTurnover)
        binding.tvAveTurnover.text=String.format("%.2f",stat.aveTurnover)
        binding.tvAllOrder.text=stat.allOrder.toString()
        binding.tvMaxOrder.text=stat.maxOrder.toString()
        binding.tvAveOrder.text=String.format("%.2f",stat.aveOrder)

        // The formatter returns "" for any x outside the label list, so axis values from dragging
        // never index out of range.
        bottomAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value.toInt()<xVals.size&&value.toInt()>=0) xVals[value.toInt()] else ""
            }
        }


        //创建设置数据
        val set1 = LineDataSet(values, "")
        set1.setLineWidth(1f) // 线宽
        set1.setCircleRadius(1f) // 显示的圆形大小
        set1.color=Color.WHITE// 显示颜色
        set1.setCircleColor(Color.TRANSPARENT) // 圆形的颜色
        set1.circleHoleColor=Color.TRANSPARENT
        set1.setDrawValues(false)// 不显示数值
        // The area under the line is filled as well as the line itself being drawn.
        set1.setDrawFilled(true)
        return LineData(set1)
    }

    private fun statisticsOrdersByDate(){
        val map = hashMapOf<String,String>()
        // The request covers today minus 90 days up to yesterday, matching the 90 slots built in
        // the response handler.
        map["startDate"]=DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"),-90)
        map["endDate"]=DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"),-1)
        RxHttp.postForm("edcmanageapi/Order_statisticsOrdersByDate")
            .addAll(map)
            .toObservableResponse<ArrayList<Statistics>>()
            .lifeOnMain(this)
            .subscribe {
                // Rows are keyed by orderDate, so a later row with the same date replaces an
                // earlier one.
                val map = HashMap<String, Statistics>()
                for (statistics in it)
                    map[statistics.orderDate] = statistics
                // Here i - 91 runs from -90 to -1, which yields exactly 90 dates oldest first;
                // days with no row get a zero Statistics, so the fixed indexes 0 to 89 used
                // elsewhere stay valid.
                for (i in 1..90) {
                    val date: String = DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), i - 91)
                    if (map.containsKey(date)) {
                        data.add(map[date]!!)
                    } else
                        data.add(Statistics(0.toDouble(), 0, date))
                }
                // This runs on the main thread through lifeOnMain and draws the chart for the
                // window chosen at that moment.
                setView()
            }
    }
}
