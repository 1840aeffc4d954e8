/*
 * Shows a centered dialog with hour and minute wheels, starting from the time in defTime, and
 * passes the chosen time back through back. onCreate wires the buttons, parses defTime into
 * calendar and registers the wheel listeners, then calls defaultDate, which fills both wheels and
 * selects the starting values. The hour and minute fields start from calendar and are overwritten
 * by each wheel as the user scrolls. Confirm reports whatever the two fields hold at that moment.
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
import java.util.Calendar
import java.util.Date

class TimeSelectorDF(context: Context, private val defTime: String, private val back: ((String) -> Unit)) :
    CenterPopupView(context) {

    init {
        // Sets XPopup's backdrop color through a static call, so the color also applies to popups
        // shown later.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }
    private val pvHour: WheelPicker by lazy { findViewById(R.id.pv_hour) }
    private val pvMinute: WheelPicker by lazy { findViewById(R.id.pv_minute) }

    override fun getImplLayoutId(): Int {
        return R.layout.df_time_selector
    }

    private lateinit var calendar: Calendar
    private var hour = 0
    private var minute = 0

    override fun onCreate() {
        super.onCreate()

        tvCancel.onClickDelayed {
            dismiss()
        }
        tvSure.onClickDelayed {
            // The text passed in is unpadded, e.g. hour 9 and minute 5 give "9:5", and DateUtil
            // receives it with the HH:mm pattern.
            back(DateUtil.getStringByFormat("$hour:$minute", "HH:mm"))
            dismiss()
        }

        // calendar is lateinit and is read in defaultDate, so it must be assigned before the call
        // at the end of onCreate.
        calendar = Calendar.getInstance()
        calendar.time = Date(DateUtil.getTimeByString(defTime, "HH:mm"))
        pvHour.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                // position indexes hours, the same list object that defaultDate gives pvHour as
                // its data, so the two stay aligned.
                hour = hours[position]
            }
        })
        pvMinute.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                minute = minutes[position]
            }
        })
        defaultDate()
    }

    private val hours = ArrayList<Int>()
    private val minutes = ArrayList<Int>()
    private fun defaultDate() {
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        hours.addAll(DateUtil.getHours())
        minutes.addAll(DateUtil.getMinutes())
        pvHour.data = hours
        pvHour.setSelectedItemPosition(hours.indexOf(hour))
        pvMinute.data = minutes
        pvMinute.setSelectedItemPosition(minutes.indexOf(minute))
    }
}
