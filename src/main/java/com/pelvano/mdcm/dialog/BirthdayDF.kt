/*
 * Shows a centred popup with three wheel pickers for year, month and day, and passes the chosen
 * date to the callback as yyyy-MM-dd. onCreate first parses the starting date into mYear, mMonth
 * and mDay, then fills the year wheel, then the month wheel, then the day wheel. The m-prefixed
 * fields hold the live selection. Changing the year or the month rebuilds the day list so that its
 * length fits the newly chosen month.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.itheima.wheelpicker.WheelPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.onClickDelayed

class BirthdayDF(
    context: Context,
    private var birthday:String,//yyyy-MM-dd
    private val back: (String) -> Unit
) : CenterPopupView(context){

    /**
     * Views are looked up on first use, which in this class happens during onCreate.
     */
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }

    private val yearPv: WheelPicker by lazy { findViewById(R.id.year_pv) }
    private val monthPv: WheelPicker by lazy { findViewById(R.id.month_pv) }
    private val dayPv: WheelPicker by lazy { findViewById(R.id.day_pv) }

    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mYearPosition = 0
    private var mMonthPosition = 0
    private var mDayPosition = 0
    /**
     * The year wheel spans minYear..maxYear inclusive, so it has 201 entries from 1900 to 2100.
     */
    private var maxYear = 2100
    private var minYear = 1900
    private val yearList = arrayListOf<String>()//年份集合
    private val monthList = arrayListOf<String>()//月份集合
    private val dayList = arrayListOf<String>()//日期集合

    override fun getImplLayoutId(): Int {
        return R.layout.df_birthday
    }
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }
    override fun onCreate() {
        super.onCreate()

        tvCancel.onClickDelayed {
            dismiss()
        }

        tvSure.onClickDelayed {
            // Months and days below 10 get a leading zero, so year 2000, mMonth 3 and mDay 7 give
            // "2000-03-07". The year is not padded.
            var month = if (mMonth < 10) "0"+mMonth else mMonth
            var day = if (mDay < 10) "0"+mDay else mDay
            back("$mYear-$month-$day")
            dismiss()
        }

        // An empty starting value falls back to 2000-01-01, so the split below has three parts to
        // read.
        if (birthday.isEmpty()){
            birthday = "2000-01-01"
        }
        val s = birthday.split("-".toRegex()).toTypedArray()
        mYear = s[0].toInt()//当前初始化年
        mMonth = s[1].toInt()//当前初始化月
        mDay = s[2].toInt()//当前初始化日

        setYearList()
        setMonthList()
        setDayList()

    }

    private fun setYearList() {
        //初始化年集合（minYear-maxYear)
        for (i in minYear..maxYear) {
            yearList.add(i.toString() + "年")
        }
        // Finds the wheel position by matching the same "<year>年" label built in the loop above.
        mYearPosition = yearList.indexOf("${mYear}年")
        yearPv.data = yearList
        //滚动监听
        yearPv.setSelectedItemPosition(mYearPosition)
        yearPv.setOnItemSelectedListener { picker, view, position ->
            mYearPosition = position
            // The 年 suffix is stripped to recover the number. The day list is then rebuilt because
            // the day count comes from both year and month.
            mYear = yearList[position].replace("年", "").toInt()
            setDayList()
        }
    }

    private fun setMonthList() {
        //初始化月分集合
        for (i in 1..12) {
            monthList.add(i.toString() + "月")
        }
        mMonthPosition = monthList.indexOf(mMonth.toString() + "月")
        monthPv.data = monthList
        //滚动监听
        monthPv.setSelectedItemPosition(mMonthPosition)
        monthPv.setOnItemSelectedListener { picker, view, position ->
            mMonthPosition = position
            // Same as the year listener: the suffix is stripped and the day list is rebuilt for
            // the new month.
            mMonth = monthList[position].replace("月", "").toInt()
            setDayList()
        }
    }

    private fun setDayList() {
        //根据年跟月求出当月天数生成集合
        val days = DateUtil.getDaysByYearMonth(mYear, mMonth)
        // The list is cleared first because this method runs again on every year or month change.
        dayList.clear()
        for (i in 1..days) {
            dayList.add(i.toString() + "日")
        }
        mDayPosition = dayList.indexOf("${mDay}日")
        // Clamps to the month's last day. If DateUtil gives 28 days and mDay is 31, indexOf
        // returns -1, so the position becomes 27 and mDay becomes 28.
        if (mDayPosition == -1) {
            // 当前日超出当月天数时取当月最后一天
            mDayPosition = dayList.size - 1
            mDay = days
        }
        //滚动监听
        dayPv.data = dayList
        dayPv.setSelectedItemPosition(mDayPosition)
        // The day listener only records the choice and leaves the other wheels untouched.
        dayPv.setOnItemSelectedListener { picker, view, position ->
            mDayPosition = position
            mDay = dayList[position].replace("日", "").toInt()
        }
    }
}
