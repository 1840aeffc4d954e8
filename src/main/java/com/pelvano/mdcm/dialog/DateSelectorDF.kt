/*
 * Shows a centred popup for picking a single day, a week of a year, a month, or a start–end range,
 * chosen by index 1 to 4. The caller seeds the initial date through setDefTime or setMultipleTime,
 * which fill calendarS and calendarE. onCreate then wires the listeners, and defaultDate copies
 * those calendars into per-mode year, month and day fields and loads each wheel. Wheel listeners
 * keep the fields, the dependent day or week lists and the summary labels in step as the user
 * scrolls. Confirm formats the fields into strings, checks the order of the range in mode 4,
 * passes the results to sure and dismisses.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.itheima.wheelpicker.WheelPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.BooleanExt
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed
import java.util.Calendar
import java.util.Date

/**
 * DateSelectorDF.
 * 日期选择
 *
 * 1、天选器 2、周选器 3、月选择器 4、自定义选择器
 */
class DateSelectorDF(
    context: Context,
    private val index: Int = 1,
    private val sure: (type: Int, startDate: String, endDate: String, modifyDate : String) -> Unit
) : CenterPopupView(context) {

    //设置背景阴影颜色
    init {
        // Called on the XPopup class rather than on this instance, and it sets a semi-transparent
        // black shadow.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    /*控件配置*/
    override fun getImplLayoutId(): Int {
        // The layout must contain every id looked up lazily below, for all four modes, because
        // onCreate touches every panel and wheel whatever the index.
        return R.layout.df_date_selector
    }

    /*默认日期*/
    fun setDefTime(vararg defDate: String): DateSelectorDF {
        // Needs at least one yyyy-MM-dd string. With one string, start and end both take it; with
        // two or more, the second becomes the end and the rest are ignored. Returns this so it can
        // be chained before the popup is shown.
        calendarS = Calendar.getInstance()
        calendarE = Calendar.getInstance()
        calendarS.time = Date(DateUtil.getTimeByString(defDate[0], "yyyy-MM-dd"))
        if (defDate.isNotEmpty() && defDate.size > 1)
            calendarE.time = Date(DateUtil.getTimeByString(defDate[1], "yyyy-MM-dd"))
        else
            calendarE.time = Date(DateUtil.getTimeByString(defDate[0], "yyyy-MM-dd"))
        return this
    }

    /*多前日期*/
    fun setMultipleTime(vararg defDate: String): DateSelectorDF {
        // Unlike setDefTime, this requires at least two strings, because defDate[1] is read
        // unconditionally.
        calendarS = Calendar.getInstance()
        calendarE = Calendar.getInstance()
        calendarS.time = Date(DateUtil.getTimeByString(defDate[0], "yyyy-MM-dd"))
        calendarE.time = Date(DateUtil.getTimeByString(defDate[1], "yyyy-MM-dd"))
        return this
    }

    /*默认日期*/
    private lateinit var calendarS: Calendar
    /**
     * Both calendars are lateinit, so for index 1 to 4 one of the setters must run before onCreate
     * or defaultDate throws. calendarE is read only in mode 4; modes 1 to 3 start from calendarS
     * alone.
     */
    private lateinit var calendarE: Calendar
    /**
     * Selected values per mode. Months are 1-based (Calendar.MONTH + 1), which the zero-padding
     * test against 10 in the confirm handler relies on.
     */
    private var dayYear: Int = 0
    private var dayMother: Int = 0
    private var dayDay: Int = 0
    /**
     * weekWeek is the week number as Calendar or the week wheel gives it, and it is formatted
     * without padding.
     */
    private var weekYear: Int = 0
    private var weekWeek: Int = 0
    private var motherYear: Int = 0
    private var motherMother: Int = 0
    /**
     * The start and end fields are used only when index is 4.
     */
    private var startYear: Int = 0
    private var startMother: Int = 0
    private var startDay: Int = 0
    private var endYear: Int = 0
    private var endMother: Int = 0
    private var endDay: Int = 0

    /*视窗控件*/
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }
    //日视窗
    private val dayLayout: LinearLayout by lazy { findViewById(R.id.day_layout) }
    private val tvDayDate: TextView by lazy { findViewById(R.id.tv_day_date) }
    private val pvDayYear: WheelPicker by lazy { findViewById(R.id.pv_day_year) }
    private val pvDayMother: WheelPicker by lazy { findViewById(R.id.pv_day_mother) }
    private val pvDayDay: WheelPicker by lazy { findViewById(R.id.pv_day_day) }
    //周视窗
    private val weekLayout: LinearLayout by lazy { findViewById(R.id.week_layout) }
    private val tvWeekDate: TextView by lazy { findViewById(R.id.tv_week_date) }
    private val pvWeekYear: WheelPicker by lazy { findViewById(R.id.pv_week_year) }
    private val pvWeekWeek: WheelPicker by lazy { findViewById(R.id.pv_week_week) }
    //月视窗
    private val motherLayout: LinearLayout by lazy { findViewById(R.id.mother_layout) }
    private val tvMotherDate: TextView by lazy { findViewById(R.id.tv_mother_date) }
    private val pvMotherYear: WheelPicker by lazy { findViewById(R.id.pv_mother_year) }
    private val pvMotherMother: WheelPicker by lazy { findViewById(R.id.pv_mother_mother) }
    //自定义视窗
    private val customLayout: LinearLayout by lazy { findViewById(R.id.custom_layout) }
    private val tvStartTime: TextView by lazy { findViewById(R.id.tv_start_time) }
    private val tvEndTime: TextView by lazy { findViewById(R.id.tv_end_time) }
    private val startLayout: LinearLayout by lazy { findViewById(R.id.start_layout) }
    private val endLayout: LinearLayout by lazy { findViewById(R.id.end_layout) }
    private val pvStartYear: WheelPicker by lazy { findViewById(R.id.pv_start_year) }
    private val pvStartMother: WheelPicker by lazy { findViewById(R.id.pv_start_mother) }
    private val pvStartDay: WheelPicker by lazy { findViewById(R.id.pv_start_day) }
    private val pvEndYear: WheelPicker by lazy { findViewById(R.id.pv_end_year) }
    private val pvEndMother: WheelPicker by lazy { findViewById(R.id.pv_end_mother) }
    private val pvEndDay: WheelPicker by lazy { findViewById(R.id.pv_end_day) }

    /*数据集合*/
    private var dayYears: ArrayList<Int> = arrayListOf()
    /**
     * These lists back the wheels. Listeners map a wheel position back to a value through them, so
     * each list must be the one currently set as that wheel's data.
     */
    private var dayMothers: ArrayList<Int> = arrayListOf()
    /**
     * dayDays, startDays and endDays are replaced whenever their year or month changes.
     */
    private var dayDays: ArrayList<Int> = arrayListOf()
    private var weekYears: ArrayList<Int> = arrayListOf()
    private var weekWeeks: ArrayList<Int> = arrayListOf()
    private var motherYears: ArrayList<Int> = arrayListOf()
    private var motherMothers: ArrayList<Int> = arrayListOf()
    private var startYears: ArrayList<Int> = arrayListOf()
    private var startMothers: ArrayList<Int> = arrayListOf()
    private var startDays: ArrayList<Int> = arrayListOf()
    private var endYears: ArrayList<Int> = arrayListOf()
    private var endMothers: ArrayList<Int> = arrayListOf()
    private var endDays: ArrayList<Int> = arrayListOf()

    override fun onCreate() {
        super.onCreate()

        /* 设置监听器 */
        tvCancel.onClickDelayed { dismiss() }

        // Builds startDate for the active mode. Month and day are zero-padded, so month 3 and day
        // 7 become 03 and 07, while week mode yields year-week unpadded, so week 5 gives a
        // trailing -5.
        tvSure.onClickDelayed {
            //格式化日期字符串
            val startDate = when (index) {
                1 -> "$dayYear-${if (dayMother < 10) "0$dayMother" else dayMother}-${if (dayDay < 10) "0$dayDay" else dayDay}"
                2 -> "$weekYear-$weekWeek"
                3 -> "$motherYear-${if (motherMother < 10) "0$motherMother" else motherMother}"
                4 -> "$startYear-${if (startMother < 10) "0$startMother" else startMother}-${if (startDay < 10) "0$startDay" else startDay}"
                else -> ""
            }
            // endDate is non-empty only in mode 4, so the order check below applies only to the
            // custom range.
            val endDate = when (index) {
                4 -> "$endYear-${if (endMother < 10) "0$endMother" else endMother}-${if (endDay < 10) "0$endDay" else endDay}"
                else -> ""
            }
            // The pair is rejected with a toast, and the popup stays open, unless
            // DateUtil.isDateOneBigger reports endDate as bigger than startDate in yyyy-MM-dd.
            if (
                (startDate.isNotEmpty() && endDate.isNotEmpty())
                && (!DateUtil.isDateOneBigger(endDate, startDate, "yyyy-MM-dd"))
            )
                ToastUtils.showShort("开始日期需小于结束日期")
            else {
                //回调选择结果
                when (index) {
                    // The callback slots mean different things per mode. Mode 1 sends only the day
                    // and mode 4 sends start and end. Modes 2 and 3 send their label in the second
                    // slot and the resolved first and last dates in the third and fourth.
                    1 -> sure(index, startDate, "", "")
                    // The bounds come from DateUtil.getStartEndOFWeek, called with the week first
                    // and then the year; its first two elements are forwarded.
                    2 -> DateUtil.getStartEndOFWeek(weekWeek, weekYear).apply {
                        sure(index, startDate, this[0], this[1])
                    }
                    3 -> {
                        // For a month string ending in -03, the range runs from -03-01 to -03-N,
                        // where N is whatever DateUtil.getDaysByYearMonth returns for motherYear
                        // and motherMother, appended unpadded.
                        val start = "$startDate-01"
                        val last =
                            "$startDate-${DateUtil.getDaysByYearMonth(motherYear, motherMother)}"
                        sure(index, startDate, start, last)
                    }
                    4 -> sure(
                        index,
                        startDate,
                        endDate,
                        ""
                    )
                }
                // Reached only on the accepted path; a rejected range leaves the popup open for
                // correction.
                dismiss()
            }
        }

        /* 选择器显示切换 */
        dayLayout.visibility = if (index == 1) View.VISIBLE else View.GONE
        // For index 1 to 4 exactly one panel shows. Any other index hides all four, and confirm
        // then calls no callback and only dismisses.
        weekLayout.visibility = if (index == 2) View.VISIBLE else View.GONE
        motherLayout.visibility = if (index == 3) View.VISIBLE else View.GONE
        customLayout.visibility = if (index == 4) View.VISIBLE else View.GONE

        //默认开始日期可调整
        diffCustom(1)
        // The diffCustom(1) call above opens on the start wheels, and these labels switch which
        // set is shown. It runs in every mode but is visible only inside customLayout.
        tvStartTime.onClickDelayed { diffCustom(1) }
        tvEndTime.onClickDelayed { diffCustom(2) }

        /* 天选择器 */
        pvDayYear.setOnItemSelectedListener { _, _, position ->
            dayYear = dayYears[position]
            // A year or month change rebuilds the day list before the label is written, so the
            // label shows the clamped day; for example, day 29 drops to 1 when the new list has 28
            // entries.
            updateDayAdapter()
            tvDayDate.text =
                "${dayYear}年${dayMother}月${dayDay}日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
        }
        pvDayMother.setOnItemSelectedListener { _, _, position ->
            dayMother = dayMothers[position]
            updateDayAdapter()
            tvDayDate.text =
                "${dayYear}年${dayMother}月${dayDay}日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
        }
        // A day change needs no rebuild. Only the label is refreshed, including the weekday text
        // from DateUtil.getWeek.
        pvDayDay.setOnItemSelectedListener { _, _, position ->
            dayDay = dayDays[position]
            tvDayDate.text =
                "${dayYear}年${dayMother}月${dayDay}日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
        }

        /* 周选择器 */
        pvWeekYear.setOnItemSelectedListener { _, _, position ->
            weekYear = weekYears[position]
            // A new year can have a different number of weeks, so the week list is rebuilt. A week
            // beyond its size falls back to 1; for example, week 53 against 52 entries becomes 1.
            weekWeeks = DateUtil.getWeeks(weekYear)
            weekWeek = if (weekWeek > weekWeeks.size) 1 else weekWeek
            pvWeekWeek.data = weekWeeks
            // The wheel is repositioned by value through indexOf, not by its previous position.
            pvWeekWeek.setSelectedItemPosition(weekWeeks.indexOf(weekWeek))
            tvWeekDate.text = "${weekYear}年${weekWeek}周"
        }
        pvWeekWeek.setOnItemSelectedListener { _, _, position ->
            weekWeek = weekWeeks[position]
            tvWeekDate.text = "${weekYear}年${weekWeek}周"
        }

        /* 月选择器 */
        pvMotherYear.setOnItemSelectedListener { _, _, position ->
            motherYear = motherYears[position]
            // Month mode has no dependent list, so both of its listeners only update the field and
            // the label.
            tvMotherDate.text = "${motherYear}年${motherMother}月"
        }
        pvMotherMother.setOnItemSelectedListener { _, _, position ->
            motherMother = motherMothers[position]
            tvMotherDate.text = "${motherYear}年${motherMother}月"
        }

        /* 自定义选择器 */
        pvStartYear.setOnItemSelectedListener { _, _, position ->
            startYear = startYears[position]
            // The start and end wheels mirror day mode: year or month changes go through
            // updateStartAdapter or updateEndAdapter to rebuild and clamp the day list. Nothing
            // here ties start to end; order is enforced only on confirm.
            updateStartAdapter()
            tvStartTime.text = "${startYear}年${startMother}月${startDay}日"
        }
        pvStartMother.setOnItemSelectedListener { _, _, position ->
            startMother = startMothers[position]
            updateStartAdapter()
            tvStartTime.text = "${startYear}年${startMother}月${startDay}日"
        }
        pvStartDay.setOnItemSelectedListener { _, _, position ->
            startDay = startDays[position]
            tvStartTime.text = "${startYear}年${startMother}月${startDay}日"
        }

        pvEndYear.setOnItemSelectedListener { _, _, position ->
            endYear = endYears[position]
            updateEndAdapter()
            tvEndTime.text = "${endYear}年${endMother}月${endDay}日"
        }
        pvEndMother.setOnItemSelectedListener { _, _, position ->
            endMother = endMothers[position]
            updateEndAdapter()
            tvEndTime.text = "${endYear}年${endMother}月${endDay}日"
        }
        pvEndDay.setOnItemSelectedListener { _, _, position ->
            endDay = endDays[position]
            tvEndTime.text = "${endYear}年${endMother}月${endDay}日"
        }

        // 默认日期设置
        defaultDate()
    }

    /* 控制开始和结束日期切换方法
      * customIndex 1 开始日期 2 结束日期*/
    private fun diffCustom(customIndex: Int) {
        // Each label's background and text colour are chosen independently from customIndex. The
        // matching label gets bg_red_r8 and white, the other gets bg_white_f5_r8 and black_3. A
        // value other than 1 or 2 hides both wheel groups and highlights neither label.
        startLayout.visibility = if (customIndex == 1) View.VISIBLE else View.GONE
        endLayout.visibility = if (customIndex == 2) View.VISIBLE else View.GONE
        // 开始颜色
        val startBg: BooleanExt<Int> = if (customIndex == 1) Success(R.drawable.bg_red_r8) else OtherWise
        tvStartTime.setBackgroundResource(
            when (startBg) {
                is Success -> startBg.data
                OtherWise -> R.drawable.bg_white_f5_r8
            }
        ) //红色白字
        val startText: BooleanExt<Int> = if (customIndex == 1) Success(resources.getColor(R.color.white)) else OtherWise
        tvStartTime.setTextColor(
            when (startText) {
                is Success -> startText.data
                OtherWise -> resources.getColor(R.color.black_3)
            }
        ) //白字
        // 结束颜色
        val endBg: BooleanExt<Int> = if (customIndex == 2) Success(R.drawable.bg_red_r8) else OtherWise
        tvEndTime.setBackgroundResource(
            when (endBg) {
                is Success -> endBg.data
                OtherWise -> R.drawable.bg_white_f5_r8
            }
        ) //红色白字
        val endText: BooleanExt<Int> = if (customIndex == 2) Success(resources.getColor(R.color.white)) else OtherWise
        tvEndTime.setTextColor(
            when (endText) {
                is Success -> endText.data
                OtherWise -> resources.getColor(R.color.black_3)
            }
        ) //白字
    }

    /*天选择器处理方法*/
    private fun updateDayAdapter() {
        // The size of the rebuilt list is treated as the last valid day, and a day past it resets
        // to 1, not to the last day. The wheel gets the new list before the selection is set, so
        // indexOf finds the day in the data the wheel now shows.
        dayDays = DateUtil.getDays(dayYear, dayMother)
        dayDay = if (dayDay > dayDays.size) 1 else dayDay
        pvDayDay.data = dayDays
        pvDayDay.setSelectedItemPosition(dayDays.indexOf(dayDay))
    }

    /*开始日期选择器处理方法*/
    private fun updateStartAdapter() {
        // Same rebuild and clamp as updateDayAdapter, applied to the start fields.
        startDays = DateUtil.getDays(startYear, startMother)
        startDay = if (startDay > startDays.size) 1 else startDay
        pvStartDay.data = startDays
        pvStartDay.setSelectedItemPosition(startDays.indexOf(startDay))
    }

    /*结束日期选择器处理方法*/
    private fun updateEndAdapter() {
        // Same rebuild and clamp as updateDayAdapter, applied to the end fields.
        endDays = DateUtil.getDays(endYear, endMother)
        endDay = if (endDay > endDays.size) 1 else endDay
        pvEndDay.data = endDays
        pvEndDay.setSelectedItemPosition(endDays.indexOf(endDay))
    }

    /*默认日期处理方法*/
    private fun defaultDate() {
        // Only the active mode's fields and wheels are seeded; the others keep their zero values
        // and empty lists.
        when (index) {
            1 -> {
                // 默认日期
                dayYear = calendarS.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence +1, so the field holds 1 to 12.
                dayMother = calendarS.get(Calendar.MONTH) + 1
                dayDay = calendarS.get(Calendar.DAY_OF_MONTH)
                // 数据集合
                dayYears = DateUtil.getYears()
                dayMothers = DateUtil.getMothers()
                // The day list is built for the seeded month before the wheel is set, so the day
                // wheel matches that month from the start.
                dayDays = DateUtil.getDays(dayYear, dayMother)
                // 默认值处理
                pvDayYear.apply { data = dayYears;setSelectedItemPosition(dayYears.indexOf(dayYear)) }
                pvDayMother.apply {
                    data = dayMothers;setSelectedItemPosition(dayMothers.indexOf(dayMother))
                }
                pvDayDay.apply { data = dayDays;setSelectedItemPosition(dayDays.indexOf(dayDay)) }
                tvDayDate.text =
                    "${dayYear}年${dayMother}月${dayDay}日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
            }
            2 -> {
                // 默认日期
                val currentWeek = calendarS.get(Calendar.WEEK_OF_YEAR)
                // Calendar can count the last days of December (MONTH 11) as week 1 of the next
                // year. In that case the year is advanced so the year and week wheels agree. Where
                // weeks fall depends on the default locale's first day of the week and its
                // minimal-days setting.
                if ((calendarS.get(Calendar.MONTH) >= 11) && currentWeek <= 1) {
                    weekYear = calendarS.get(Calendar.YEAR) + 1
                    // Both branches take the same week number; only the year differs.
                    weekWeek = calendarS.get(Calendar.WEEK_OF_YEAR)
                } else {
                    weekYear = calendarS.get(Calendar.YEAR)
                    weekWeek = calendarS.get(Calendar.WEEK_OF_YEAR)
                }
                // 数据集合
                weekYears = DateUtil.getYears()
                // The week list is built for the adjusted year so the seeded week can be found in
                // it.
                weekWeeks = DateUtil.getWeeks(weekYear)
                // 默认处理
                pvWeekYear.apply { data = weekYears;setSelectedItemPosition(weekYears.indexOf(weekYear)) }
                pvWeekWeek.apply {
                    data = weekWeeks; setSelectedItemPosition(weekWeeks.indexOf(weekWeek))
                }
                tvWeekDate.text = "${weekYear}年${weekWeek}周"
            }
            3 -> {
                // 默认日期
                motherYear = calendarS.get(Calendar.YEAR)
                motherMother = calendarS.get(Calendar.MONTH) + 1
                // 数据集合
                motherYears = DateUtil.getYears()
                motherMothers = DateUtil.getMothers()
                // 默认值处理
                pvMotherYear.apply { data = motherYears;setSelectedItemPosition(motherYears.indexOf(motherYear)) }
                pvMotherMother.apply {
                    data = motherMothers;setSelectedItemPosition(motherMothers.indexOf(motherMother))
                }
                tvMotherDate.text = "${motherYear}年${motherMother}月"
            }
            4 -> {
                // 默认日期
                startYear = calendarS.get(Calendar.YEAR)
                // The end fields come from calendarE. When setDefTime is given one string,
                // calendarE holds the start date, so the range then opens as a single day.
                endYear = calendarE.get(Calendar.YEAR)
                startMother = calendarS.get(Calendar.MONTH) + 1
                endMother = calendarE.get(Calendar.MONTH) + 1
                startDay = calendarS.get(Calendar.DAY_OF_MONTH)
                endDay = calendarE.get(Calendar.DAY_OF_MONTH)
                // 数据集合
                startYears = DateUtil.getYears()
                endYears = DateUtil.getYears()
                startMothers = DateUtil.getMothers()
                endMothers = DateUtil.getMothers()
                startDays = DateUtil.getDays(startYear, startMother)
                endDays = DateUtil.getDays(endYear, endMother)
                // 默认处理
                pvStartYear.apply {
                    data = startYears;setSelectedItemPosition(startYears.indexOf(startYear))
                }
                pvStartMother.apply {
                    data = startMothers; setSelectedItemPosition(startMothers.indexOf(startMother))
                }
                pvStartDay.apply { data = startDays;setSelectedItemPosition(startDays.indexOf(startDay)) }
                pvEndYear.apply { data = endYears;setSelectedItemPosition(endYears.indexOf(endYear)) }
                pvEndMother.apply {
                    data = endMothers;setSelectedItemPosition(endMothers.indexOf(endMother))
                }
                pvEndDay.apply { data = endDays;setSelectedItemPosition(endDays.indexOf(endDay)) }
                //默认时间显示
                tvStartTime.text = "${startYear}年${startMother}月${startDay}日"
                // Both labels are filled here because afterwards only the wheel listeners update
                // them.
                tvEndTime.text = "${endYear}年${endMother}月${endDay}日"
            }
        }
    }
}
