/*
 * Shows a centred popup with four wheel pickers, for a start hour and minute and an end hour and
 * minute, and passes the range to the callback as "start-end". Each wheel's listener stores its
 * position in the matching index field. The sure button reads the lists at those indexes. onCreate
 * wires the listeners, fills the lists with initList, and then sets the positions with initIndex.
 * That order matters because initIndex looks the parsed values up in the filled lists.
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

class BusinessTimeDF(
    context: Context,
    private val time:String,
    private val back: (String) -> Unit
) : CenterPopupView(context) {

    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }

    //开始-时
    private val pvStartHour: WheelPicker by lazy { findViewById(R.id.pv_start_hour) }

    // 开始-分
    private val pvStartMinute: WheelPicker by lazy { findViewById(R.id.pv_start_minute) }

    // 结束-时
    private val pvEndHour: WheelPicker by lazy { findViewById(R.id.pv_end_hour) }

    //结束-分
    private val pvEndMinute: WheelPicker by lazy { findViewById(R.id.pv_end_minute) }

    /**
     * These hold Int values from DateUtil. The four index fields are positions into these lists.
     */
    private val startHours = arrayListOf<Int>()//开始-小时集合
    private val startMinutes = arrayListOf<Int>()//开始-分钟集合
    private val endHours = arrayListOf<Int>()//结束-小时集合
    private val endMinutes = arrayListOf<Int>()//结束-分钟集合

    /**
     * The current wheel positions, written by each picker's listener and read when the sure button
     * builds the result.
     */
    private var startHourIndex = 0
    private var startMinuteIndex = 0
    private var endHourIndex = 0
    private var endMinuteIndex = 0
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }
    override fun getImplLayoutId(): Int {
        return R.layout.df_business_time
    }

    override fun onCreate() {
        super.onCreate()

        tvCancel.onClickDelayed {
            dismiss()
        }

        tvSure.onClickDelayed {
            // Hour and minute are joined as "h:m" with no padding and passed to
            // DateUtil.getStringByFormat with HH:mm. The start and end results are then joined
            // with a dash.
            val startTime = DateUtil.getStringByFormat("${startHours[startHourIndex]}:${startMinutes[startMinuteIndex]}","HH:mm")
            val endTime = DateUtil.getStringByFormat("${endHours[endHourIndex]}:${endMinutes[endMinuteIndex]}","HH:mm")
            back("$startTime-$endTime")
            dismiss()
        }

        pvStartHour.setOnItemSelectedListener { picker, view, position ->
            startHourIndex = position
        }

        pvStartMinute.setOnItemSelectedListener { picker, view, position ->
            startMinuteIndex = position
        }

        pvEndHour.setOnItemSelectedListener { picker, view, position ->
            endHourIndex = position
        }

        pvEndMinute.setOnItemSelectedListener { picker, view, position ->
            endMinuteIndex = position
        }

        initList()

        initIndex()

    }

    /**
     * The default range selects position 0 on both start wheels and positions 23 and 59 on the end
     * wheels. It is used when no time is given or when parsing fails.
     */
    private fun initDefDay(){
        startHourIndex = 0
        startMinuteIndex = 0
        endHourIndex = 23
        endMinuteIndex = 59
        pvStartHour.setSelectedItemPosition(startHourIndex)
        pvStartMinute.setSelectedItemPosition(startMinuteIndex)
        pvEndHour.setSelectedItemPosition(endHourIndex)
        pvEndMinute.setSelectedItemPosition(endMinuteIndex)
    }

    /**
     * The start and end wheels get separate lists filled from the same DateUtil calls, so each
     * wheel has its own data.
     */
    private fun initList(){
        startHours.addAll(DateUtil.getHours())
        endHours.addAll(DateUtil.getHours())

        startMinutes.addAll(DateUtil.getMinutes())
        endMinutes.addAll(DateUtil.getMinutes())

        pvStartHour.setData(startHours)
        pvStartMinute.setData(startMinutes)
        pvEndHour.setData(endHours)
        pvEndMinute.setData(endMinutes)
    }

    private fun initIndex(){
        if (time.isEmpty()){
            initDefDay()
        }else{
            //14:00-21:30
            try {
                // Fixed offsets expect HH:mm-HH:mm, so "14:00-21:30" gives 14, 0, 21 and 30.
                // substring(9) takes the rest of the string as the end minute.
                val startHour = Integer.valueOf(time.substring(0,2))
                val startMinute = Integer.valueOf(time.substring(3,5))
                val endHour = Integer.valueOf(time.substring(6,8))
                val endMinute = Integer.valueOf(time.substring(9))

                // The parsed numbers are turned into wheel positions by searching the lists, so
                // the wheels open on the given range.
                startHourIndex = startHours.indexOf(startHour)
                startMinuteIndex = startMinutes.indexOf(startMinute)
                endHourIndex = endHours.indexOf(endHour)
                endMinuteIndex = endMinutes.indexOf(endMinute)

                pvStartHour.setSelectedItemPosition(startHourIndex)
                pvStartMinute.setSelectedItemPosition(startMinuteIndex)
                pvEndHour.setSelectedItemPosition(endHourIndex)
                pvEndMinute.setSelectedItemPosition(endMinuteIndex)
            }catch (e:Exception){
                initDefDay()
            }

        }

    }
}
