/*
 * Tests points changes made on a member page through the points dialog, and how the dialog's
 * preset list remembers amounts. changePoints types a value into the dialog opened by the add or
 * subtract button and confirms it. The tests then check the shown score, the score stored on the
 * stub server, and the history screen reached from the statistics page.
 */
package com.pelvano.mdcm.ui.member

import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The points dialog of [detail] (+ or -): [points] typed and 确定. */
fun AppTest.changePoints(detail: MemberUserDetailActivity, button: Int, points: String) {
    settle(1100)
    // button is the add or the subtract id, so the same helper serves both directions.
    click(detail.findViewById(button))
    val d = dialog()!!
    d.view<EditText>(R.id.et_score).setText(points)
    click(d.view(R.id.tv_sure))
}

@Config(qualifiers = "w360dp-h1200dp")
class MemberUserDetailTest : AppTest() {

    @Test
    fun addAndSubtractPointsThenSeeThemInTheHistory() {
        val list = members()
        val detail = memberPage("张伟", list)
        assertEquals("230", text(detail.findViewById(R.id.tv_score)))
        changePoints(detail, R.id.iv_add, "50")
        // 230 plus 50 gives 280, and taking 30 off that gives 250.
        waitUntil("points added") { text(detail.findViewById(R.id.tv_score)) == "280" }
        assertEquals("积分操作成功", tip())
        changePoints(detail, R.id.iv_sub, "30")
        waitUntil("points taken off") { text(detail.findViewById(R.id.tv_score)) == "250" }

        settle(1100)
        click(detail.findViewById(R.id.iv_add))
        val presets = dialog()!!.view<RecyclerView>(R.id.integral_list)
        // An amount that went through comes back as a preset row labelled with 积分.
        waitUntil("the added value offered again") { elapse(50); presets.children.any { text(it.findViewById(R.id.tv_integral)) == "50积分" } }
        dialog()!!.dismiss()

        click(list.findViewById(R.id.tv_sta))
        val figures = next(MemberConsumeActivity::class.java)
        click(figures.findViewById(R.id.record_layout))
        val history = next(MemberHistoryScoreActivity::class.java).findViewById<RecyclerView>(R.id.score_list)
        row(history, R.id.tv_score, "-30")
        val added = row(history, R.id.tv_score, "+50")
        // Each history row names the member and the operator who made the change.
        assertEquals(listOf("张伟", "操作员：店主"), listOf(text(added.findViewById(R.id.tv_member_name)), text(added.findViewById(R.id.tv_work_name))))
    }

    @Test
    fun takingOffMorePointsThanHeldIsRefusedAndNotOfferedAgain() {
        val detail = memberPage("张伟")
        changePoints(detail, R.id.iv_sub, "20")
        waitUntil("points taken off") { text(detail.findViewById(R.id.tv_score)) == "210" }
        // 500 is more than the 210 held, so neither the screen nor the server changes.
        changePoints(detail, R.id.iv_sub, "500")
        settle()
        assertEquals("210", text(detail.findViewById(R.id.tv_score)))
        assertEquals(210, StubServer.withState { s -> s.members.members.values.single { it.fullName == "张伟" }.score })
        settle(1100)
        click(detail.findViewById(R.id.iv_sub))
        val presets = dialog()!!.view<RecyclerView>(R.id.integral_list)
        elapse(100)
        // Only the 20 that went through is offered in the subtract presets; the refused 500 is
        // not.
        assertEquals(listOf("20积分"), presets.children.map { text(it.findViewById(R.id.tv_integral)) }.toList())
        dialog()!!.dismiss()
        // an empty entry sends nothing and is not offered again
        changePoints(detail, R.id.iv_add, "")
        settle()
        assertEquals("210", text(detail.findViewById(R.id.tv_score)))
        // The dialog stays open after an empty entry, so it is closed by hand.
        dialog()!!.dismiss()
        settle(1100)
        click(detail.findViewById(R.id.iv_add))
        elapse(100)
        // Nothing was applied with the add button in this test, so its preset list is empty even
        // though the subtract list holds 20.
        assertEquals(emptyList<String>(), dialog()!!.view<RecyclerView>(R.id.integral_list).children.map { text(it.findViewById(R.id.tv_integral)) }.toList())
    }
}
