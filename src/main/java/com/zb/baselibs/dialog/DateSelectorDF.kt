/*
 * A dialog fragment that lets the user pick one day, a week of a year, a month, or a start and end
 * range on wheel pickers, then reports the choice through CallBack. Callers chain the setters and
 * must call setDefTime or setMultipleTime before show, because initUI reads calendarS and
 * calendarE, which are lateinit. initUI splits those calendars into per-tab year, month, day and
 * week fields and fills each picker's list from DateUtil. Every picker reports to onSelected,
 * which updates a field, reloads any dependent day or week list and rewrites the label strings on
 * the binding. sure formats the active tab's fields, checks the range order for tab 4, hands
 * strings to the callback and dismisses.
 */
package com.zb.baselibs.dialog

import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.zb.baselibs.R
import com.zb.baselibs.adapter.TimeSelectAdapter
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.databinding.DfDateSelectorBinding
import com.zb.baselibs.utils.DateUtil
import com.zb.baselibs.utils.SCToastUtil

import java.util.Calendar
import java.util.Date

import org.jaaksi.pickerview.widget.BasePickerView
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * Implements OnSelectedListener so one handler serves every picker; onSelected tells them apart by
 * view id.
 */
class DateSelectorDF(activity: AppCompatActivity) : BaseDialogFragment(activity, false, false), BasePickerView.OnSelectedListener {

    /**
     * Assigned in setDataBinding and used from initUI on; the label strings and the active tab
     * live here rather than in fields.
     */
    private lateinit var binding : DfDateSelectorBinding

    /**
     * Must be set before the user confirms, since sure calls it with no initialization check.
     */
    private lateinit var callBack: CallBack

    /**
     * Day-tab state. The month value is Calendar.MONTH plus one, so January is 1, matching the
     * lists from DateUtil.mothers.
     */
    private var dayYear = 0//年
    private var dayMother = 0//月
    private var dayDay = 0//日
    /**
     * Week-tab state; weekYear can be one more than the calendar year for late-December dates (see
     * tinyTimeParameter).
     */
    private var weekYear = 0//年
    private var weekWeek = 0//周
    private var motherYear = 0//年
    private var motherMother = 0//月
    /**
     * Range-tab state: the start fields come from calendarS and the end fields from calendarE.
     */
    private var startYear = 0//开始年
    private var startMother = 0//开始月
    private var startDay = 0//开始日
    private var endYear = 0//结束年
    private var endMother = 0//结束月
    private var endDay = 0//结束日

    /**
     * One option list per picker. onSelected reads these by picker position, so each list must be
     * the one currently set as that picker's adapter.
     */
    private var dayYears = ArrayList<Int>()
    private var dayMothers = ArrayList<Int>()
    private var dayDays = ArrayList<Int>()
    private var weekYears = ArrayList<Int>()
    private var weekWeeks = ArrayList<Int>()
    private var motherYears = ArrayList<Int>()
    private var motherMothers = ArrayList<Int>()
    private var startYears = ArrayList<Int>()
    private var startMothers = ArrayList<Int>()
    private var startDays = ArrayList<Int>()
    private var endYears = ArrayList<Int>()
    private var endMothers = ArrayList<Int>()
    private var endDays = ArrayList<Int>()

    /**
     * Set only by setDefTime or setMultipleTime; tinyTimeParameter reads them during initUI.
     */
    private lateinit var calendarS: Calendar
    private lateinit var calendarE: Calendar
    /**
     * Active tab: 1 day, 2 week, 3 month, 4 custom range. initUI copies it into binding.index,
     * which diff and sure use from then on.
     */
    private var index = 1
    /**
     * When true, only the header of the tab given by index stays visible, and the week and month
     * pickers are filled only when that tab is 2 or 3.
     */
    private var showOnly: Boolean = false

    override fun getLayoutId() = R.layout.df_date_selector

    fun setIndex(index: Int):DateSelectorDF {
        this.index = index
        return this
    }

    fun setShowOnly(only: Boolean):DateSelectorDF {
        this.showOnly = only
        return this
    }

    fun setCallBack(callBack: CallBack):DateSelectorDF {
        this.callBack = callBack
        return this
    }

    /**
     * 设置默认日期，第一个：开始日期，第二个：结束日期
     */
    fun setDefTime(vararg defDate:String):DateSelectorDF {
        // With one string, start and end fall on the same date; a second string sets the end. At
        // least one string is required, because defDate[0] is read without a check.
        calendarS = Calendar.getInstance()
        calendarE = Calendar.getInstance()
        calendarS.time = Date(DateUtil.getTimeByString(defDate[0],"yyyy-MM-dd"))
        if(defDate.size>1){
            calendarE.time = Date(DateUtil.getTimeByString(defDate[1],"yyyy-MM-dd"))
        }else{
            calendarE.time = Date(DateUtil.getTimeByString(defDate[0],"yyyy-MM-dd"))
        }
        return this
    }

    /***
     * @param index 1 日期，2周 3月 4自定义
     * @param defDate 第一个：开始日期，第二个：结束日期
     */
    fun setMultipleTime(index:Int,vararg defDate: String):DateSelectorDF{
        // Unlike setDefTime, this also sets the tab and always reads defDate[1], so both strings
        // are required.
        this.index = index
        calendarS = Calendar.getInstance()
        calendarE = Calendar.getInstance()
        calendarS.time = Date(DateUtil.getTimeByString(defDate[0],"yyyy-MM-dd"))
        calendarE.time = Date(DateUtil.getTimeByString(defDate[1],"yyyy-MM-dd"))
        return this
    }

    override fun setDataBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfDateSelectorBinding
    }

    /**
     * The tag is prefixed with the project name from BaseApp.
     */
    fun show(manager: FragmentManager) {
        show(manager, "${BaseApp.projectName}_DateSelectorDF")
    }

    /**
     * Labels are cleared first, and defaultDate then sets only the one for the current tab.
     * customIndex starts at 1 for the custom tab's start/end toggle.
     */
    override fun initUI() {
        binding.dialog = this
        binding.index = index
        binding.dateStr = ""
        binding.startStr = ""
        binding.endStr = ""
        binding.customIndex = 1
        // An index outside 1..4 leaves all four headers hidden.
        if(showOnly){
            binding.tvDay.visibility = View.GONE
            binding.tvWeek.visibility = View.GONE
            binding.tvMother.visibility = View.GONE
            binding.tvCustom.visibility = View.GONE
            when(index){
                1->{binding.tvDay.visibility = View.VISIBLE}
                2->{binding.tvWeek.visibility = View.VISIBLE}
                3->{binding.tvMother.visibility = View.VISIBLE}
                4->{binding.tvCustom.visibility = View.VISIBLE}
                else->{}
            }
        }

        // Must run before initAdapter, which reads the lists and selected values that defaultDate
        // fills.
        defaultDate()

        initAdapter()
    }

    private fun defaultDate() {
        tinyTimeParameter()
        // With showOnly set, the week and month lists and pickers are filled only when index opens
        // the week or month tab. The day and range pickers always get data.
        if(!showOnly || index==2 || index==3){
            weekYears = DateUtil.years
            weekWeeks = DateUtil.getWeeks(weekYear)
            motherYears = DateUtil.years
            motherMothers = DateUtil.mothers
        }

        dayYears = DateUtil.years
        dayMothers = DateUtil.mothers
        dayDays = DateUtil.getDays(dayYear, dayMother)

        startYears = DateUtil.years
        endYears = DateUtil.years
        startMothers = DateUtil.mothers
        endMothers = DateUtil.mothers
        startDays = DateUtil.getDays(startYear,startMother)
        endDays = DateUtil.getDays(endYear,endMother)

        // Only the active tab's label is filled here. The others stay empty until diff switches to
        // them.
        when(index){
            1 -> {
                binding.dateStr = "$dayYear年$dayMother月$dayDay日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
            }
            2 -> {
                binding.dateStr = "$weekYear年${weekWeek}周"
            }
            3 -> {
                binding.dateStr = "$motherYear年$motherMother月"
            }
            4 -> {
                binding.startStr = "$startYear年$startMother月$startDay日"
                binding.endStr = "$endYear年$endMother月$endDay日"
            }
        }
    }

    /**
     * Every tab starts from calendarS; only the range end uses calendarE.
     */
    private fun tinyTimeParameter() {//整理时间
        dayYear = calendarS.get(Calendar.YEAR)
        dayMother = calendarS.get(Calendar.MONTH) +1
        dayDay = calendarS.get(Calendar.DATE)

        if(!showOnly || index==2 || index==3){
            val weeksT = calendarS.get(Calendar.WEEK_OF_YEAR)

            // 12月里已算作次年第1周的日期归入次年
            if (calendarS.get(Calendar.MONTH) >= 11 && weeksT <= 1) {
                weekYear = calendarS.get(Calendar.YEAR) + 1
                weekWeek = calendarS.get(Calendar.WEEK_OF_YEAR)
            } else {
                weekYear = calendarS.get(Calendar.YEAR)
                weekWeek = calendarS.get(Calendar.WEEK_OF_YEAR)
            }
            motherYear = calendarS.get(Calendar.YEAR)
            motherMother = calendarS.get(Calendar.MONTH)+1
        }

        startYear = calendarS.get(Calendar.YEAR)
        endYear = calendarE.get(Calendar.YEAR)
        startMother = calendarS.get(Calendar.MONTH) +1
        endMother = calendarE.get(Calendar.MONTH) +1
        startDay = calendarS.get(Calendar.DATE)
        endDay = calendarE.get(Calendar.DATE)
    }

    private fun initAdapter() {//初始化Adapter
        setAdapter(binding.pvDayYear, dayYears, dayYear, "年")
        setAdapter(binding.pvDayMother, dayMothers, dayMother, "月")
        setAdapter(binding.pvDayDay, dayDays, dayDay, "日")
        if(!showOnly || index==2 || index==3){
            setAdapter(binding.pvWeekYear, weekYears, weekYear, "年")
            setAdapter(binding.pvWeekWeek, weekWeeks, weekWeek, "周")
            setAdapter(binding.pvMotherYear, motherYears, motherYear, "年")
            setAdapter(binding.pvMotherMother, motherMothers, motherMother, "月")
        }

        setAdapter(binding.pvStartYear, startYears, startYear, "年")
        setAdapter(binding.pvStartMother, startMothers, startMother, "月")
        setAdapter(binding.pvStartDay, startDays, startDay, "日")
        setAdapter(binding.pvEndYear, endYears, endYear, "年")
        setAdapter(binding.pvEndMother, endMothers, endMother, "月")
        setAdapter(binding.pvEndDay, endDays, endDay, "日")
    }

    /**
     * The list holds the shown values themselves, so the starting selection is found by indexOf on
     * the value, not by arithmetic. The parameter index shadows the field of the same name.
     */
    private fun setAdapter(view: PickerView<*>, datas: ArrayList<Int>, index: Int, suffix: String) {
        val decoration = DefaultCenterDecoration(context)
            .setLineColor(Color.parseColor("#dedede"))
        view.adapter = TimeSelectAdapter(datas)
        view.setCenterDecoration(decoration)
        view.setSelectedPosition(datas.indexOf(index))
        // The adapter's text gets the unit suffix appended, so the value 5 with suffix 年 displays
        // as 5年.
        view.setFormatter { pickerView, position, charSequence -> charSequence!!.toString() + suffix }
        view.setOnSelectedListener(this)
    }

    /**
     * For year and month pickers, the update call runs before the label is rebuilt so the day or
     * week has already been clamped to the new list.
     */
    override fun onSelected(view: BasePickerView<*>?, position: Int) {
        when(view!!.id){
            R.id.pv_day_year->{
                dayYear = dayYears[position]
                updateDayAdapter()
                binding.dateStr = "$dayYear年$dayMother月$dayDay日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
            }
            R.id.pv_day_mother->{
                dayMother = dayMothers[position]
                updateDayAdapter()
                binding.dateStr = "$dayYear年$dayMother月$dayDay日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
            }
            R.id.pv_day_day->{
                dayDay = dayDays[position]
                binding.dateStr = "$dayYear年$dayMother月$dayDay日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
            }
            // A year change reloads the week list, because DateUtil.getWeeks returns it per year.
            R.id.pv_week_year->{
                weekYear = weekYears[position]
                updateWeekAdapter()
                binding.dateStr = "$weekYear年${weekWeek}周"
            }
            R.id.pv_week_week->{
                weekWeek = weekWeeks[position]
                binding.dateStr = "$weekYear年${weekWeek}周"
            }
            // Month-tab pickers have no dependent list, so only the field and label change.
            R.id.pv_mother_year->{
                motherYear = motherYears[position]
                binding.dateStr = "$motherYear年$motherMother月"
            }
            R.id.pv_mother_mother->{
                motherMother = motherMothers[position]
                binding.dateStr ="$motherYear年$motherMother月"
            }

            R.id.pv_start_year->{
                startYear = startYears[position]
                updateStartAdapter()
                binding.startStr = "$startYear年$startMother月$startDay日"
            }
            R.id.pv_start_mother->{
                startMother = startMothers[position]
                updateStartAdapter()
                binding.startStr = "$startYear年$startMother月$startDay日"
            }
            R.id.pv_start_day->{
                startDay = startDays[position]
                binding.startStr = "$startYear年$startMother月$startDay日"
            }
            R.id.pv_end_year->{
                endYear = endYears[position]
                updateEndAdapter()
                binding.endStr = "$endYear年$endMother月$endDay日"
            }
            R.id.pv_end_mother->{
                endMother = endMothers[position]
                updateEndAdapter()
                binding.endStr = "$endYear年$endMother月$endDay日"
            }
            R.id.pv_end_day->{
                endDay = endDays[position]
                binding.endStr = "$endYear年$endMother月$endDay日"
            }
        }
    }

    fun cancel(view: View){
        dismiss()
    }

    /**
     * Strings are built without zero padding, so month 3 day 7 ends in "-3-7"; tabs 1 and 4 later
     * pass them through DateUtil.stringToString with yyyy-MM-dd, while tabs 2 and 3 send them as
     * built.
     */
    fun sure(view: View){
        var startStr = ""
        var endStr = ""
        when(binding.index){
            1 -> {
                startStr = "$dayYear-$dayMother-$dayDay"
            }
            2 -> {
                startStr = "$weekYear-$weekWeek"
            }
            3 -> {
                startStr = "$motherYear-$motherMother"
            }
            4 -> {
                startStr = "$startYear-$startMother-$startDay"
                endStr = "$endYear-$endMother-$endDay"
                // The end string is the first argument. When isDateOneBigger returns false, a
                // toast is shown and the method returns without calling back or dismissing, so the
                // user can correct the range.
                if(!DateUtil.isDateOneBigger(endStr,startStr,"yyyy-MM-dd")){
                    SCToastUtil.showToast(activity,"开始日期需小于结束日期",2)
                    return
                }
            }
        }
        // The number of content strings depends on the tab and follows the CallBack documentation:
        // one for tab 1, three for tabs 2 and 3, two for tab 4.
        when(binding.index){
            1 -> {
                callBack.onSure(binding.index!!, DateUtil.stringToString(startStr,"yyyy-MM-dd"))
            }//日
            2 -> {
                // Elements 0 and 1 of the returned array are sent as the week's first and last day
                // after the raw year-week string.
                val startEnd = DateUtil.getStartEndOFWeek(weekWeek,weekYear)
                callBack.onSure(binding.index!!, startStr,startEnd[0],startEnd[1])
            }//周
            3 -> {
                // The month range starts on day 01 and ends on the day count returned for that
                // year and month, so a 30-day month ends in "-30".
                val start = "$startStr-01"
                val end = "$startStr-${DateUtil.getDaysByYearMonth(motherYear,motherMother)}"
                callBack.onSure(binding.index!!, startStr,start,end)
            }//月
            4 -> {
                val startS = DateUtil.stringToString(startStr,"yyyy-MM-dd")
                val endS = DateUtil.stringToString(endStr,"yyyy-MM-dd")
                callBack.onSure(binding.index!!, startS,endS)
            }//自定义
        }
        // Reached only after a callback; the validation failure above returns earlier.
        dismiss()
    }

    /**
     * Switching tabs rebuilds the label from the fields each tab keeps, so picks made on a tab
     * survive leaving it and coming back. Re-selecting the active tab does nothing.
     */
    fun diff(index: Int){
        if(binding.index==null || binding.index!=index){
            binding.index = index
            when(index){
                1 -> {
                    binding.dateStr = "$dayYear年$dayMother月$dayDay日 ${DateUtil.getWeek(dayYear, dayMother, dayDay)}"
                }
                2 -> {
                    binding.dateStr = "$weekYear年${weekWeek}周"
                }
                3 -> {
                    binding.dateStr = "$motherYear年$motherMother月"
                }
                4 -> {
                    binding.startStr = "$startYear年$startMother月$startDay日"
                    binding.endStr = "$endYear年$endMother月$endDay日"
                }
                else->{}
            }
        }
    }

    /**
     * Only records which half of the custom range is active; the picker fields are untouched.
     */
    fun diffCustom(customIndex:Int){
        if(binding.customIndex==null || binding.customIndex!=customIndex){
            binding.customIndex = customIndex
        }
    }

    /**
     * If the old day is past the new month's length it resets to 1, not to the last day: day 31
     * with a 30-entry list gives 1. This assumes the list runs from 1 to its size, so that indexOf
     * finds the clamped day.
     */
    private fun updateDayAdapter() {//修改年月，当前天数发生改变
        dayDays = DateUtil.getDays(dayYear, dayMother)
        dayDay = if (dayDay <= dayDays.size) dayDay else 1
        binding.pvDayDay.adapter = TimeSelectAdapter(dayDays)
        binding.pvDayDay.setSelectedPosition(dayDays.indexOf(dayDay))
    }

    /**
     * Same clamp for weeks when the year's week count changes; an out-of-range week falls back to
     * 1.
     */
    private fun updateWeekAdapter() {//修改年，当前周数发生改变
        weekWeeks = DateUtil.getWeeks(weekYear)
        weekWeek = if (weekWeek <= weekWeeks.size) weekWeek else 1
        binding.pvWeekWeek.adapter = TimeSelectAdapter(weekWeeks)
        binding.pvWeekWeek.setSelectedPosition(weekWeeks.indexOf(weekWeek))
    }

    /**
     * Same clamp as updateDayAdapter, applied to the range start's day picker.
     */
    private fun updateStartAdapter() {//修改年月，当前天数发生改变
        startDays = DateUtil.getDays(startYear, startMother)
        startDay = if (startDay <= startDays.size) startDay else 1
        binding.pvStartDay.adapter = TimeSelectAdapter(startDays)
        binding.pvStartDay.setSelectedPosition(startDays.indexOf(startDay))
    }

    /**
     * Same clamp as updateDayAdapter, applied to the range end's day picker.
     */
    private fun updateEndAdapter() {//修改年月，当前天数发生改变
        endDays = DateUtil.getDays(endYear, endMother)
        endDay = if (endDay <= endDays.size) endDay else 1
        binding.pvEndDay.adapter = TimeSelectAdapter(endDays)
        binding.pvEndDay.setSelectedPosition(endDays.indexOf(endDay))
    }

    /**
     * Implemented by the caller to receive the confirmed selection; index is the active tab and
     * content carries the strings sure built.
     */
    interface CallBack{
        /**
         * 点击确定返回的日期参数
         * @param index 对应的index
         * 1  content[0]选中时间
         * 2  content[0]选中时间，content[1]第一天 content[2]最后一天
         * 3  content[0]选中时间，content[1]最小时间 content[2]最大时间
         * 4  content[0]选中开始时间 content[1]选中结束时间
         */
        fun onSure(index: Int, vararg content:String)
    }
}
