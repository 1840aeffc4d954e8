package com.pelvano.mdcm.ui.other

import android.app.Activity
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.itheima.wheelpicker.WheelPicker
import com.pelvano.mdcm.ui.main.MainActivity
import java.time.LocalDate
import java.time.LocalTime
import stubserver.Seed
import stubserver.StubServer

// Helpers of the tests of the screens the manager tab opens (statistics, equity cards, notices).

/** The server's own figures (Statistics) of the seeded shop for the days [from]..[to]. */
fun figures(from: LocalDate, to: LocalDate = from): Map<String, Any> =
    StubServer.withState { it.orders.statistics(Seed.SHOP_ID, from.atStartOfDay(), to.atTime(LocalTime.MAX)) }

fun money(value: Any?): String = "%.2f".format(value as Double)

fun Activity.shown(id: Int): String = findViewById<TextView>(id).text.toString()

/** Drags [wheel] as a finger would until [position] is in its middle (the wheel tells its listener). */
fun pick(wheel: WheelPicker, position: Int) {
    if (position == wheel.currentItemPosition) return
    val item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, wheel.resources.displayMetrics) * 2.2f
    val dy = (wheel.currentItemPosition - position) * item
    val t = SystemClock.uptimeMillis()
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 1000f, 0))
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, 1000f + dy, 0))
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 1000f + dy, 0))
}
