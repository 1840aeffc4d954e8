/*
 * Tests the recharge campaign editor reached from the manager screen: setting a name, a dated
 * window and amount rows, then publishing, plus the refusals for dates or times in the wrong
 * order, an incomplete row, and a clerk account. Each test waits for the seeded campaign's two
 * rows to load before editing, and checks the result on the single campaign stored by the stub
 * server. The first test then opens a member's recharge page to see the new row offered beside the
 * seeded ones.
 */
package com.pelvano.mdcm.ui.member

import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.LocalDate

/** The date dialog that [field] opens: [date] picked on its wheels, then 确定. */
fun AppTest.pickDate(screen: RechargeActActivity, field: Int, date: LocalDate) {
    settle(1100)
    click(screen.findViewById(field))
    val d = dialog()!!
    // Each wheel is picked by its shown text, so months and days are passed as unpadded numbers
    // such as 7 or 5.
    pick(d.view(R.id.pv_day_year), date.year.toString())
    pick(d.view(R.id.pv_day_mother), date.monthValue.toString())
    pick(d.view(R.id.pv_day_day), date.dayOfMonth.toString())
    click(d.view(R.id.tv_sure))
}

@Config(qualifiers = "w360dp-h1200dp")
class RechargeActTest : AppTest() {

    @Test
    fun publishACampaignWithDatesAndTimesAndItIsOfferedWhenRecharging() {
        val act = fromManager("充值活动", RechargeActActivity::class.java)
        val items = act.findViewById<LinearLayout>(R.id.ll_item)
        // Two rows come from the seeded campaign; adding a row later makes three.
        waitUntil("the shop's campaign") { elapse(50); items.childCount == 2 }
        assertEquals("已选择1张会员卡", text(act.findViewById(R.id.tv_card_name)))

        act.findViewById<EditText>(R.id.ed_name).setText("周末充值送")
        // Choosing the timed option is what gives the stored expireType 1 below; the start time is
        // left at 00:00.
        click(act.findViewById(R.id.radio_set_time))
        val today = LocalDate.now()
        val end = today.plusDays(7)
        pickDate(act, R.id.tv_start_date, today)
        pickDate(act, R.id.tv_end_date, end)
        click(act.findViewById(R.id.tv_end_time))
        val d = dialog()!!
        pick(d.view(R.id.pv_hour), "22")
        pick(d.view(R.id.pv_minute), "30")
        click(d.view(R.id.tv_sure))
        assertEquals(listOf(today.toString(), "00:00", end.toString(), "22:30"),
            listOf(R.id.tv_start_date, R.id.tv_start_time, R.id.tv_end_date, R.id.tv_end_time).map { text(act.findViewById(it)) })
        act.findViewById<EditText>(R.id.et_recharge_money).setText("300")
        act.findViewById<EditText>(R.id.et_present_money).setText("80")
        // The typed 300 and 80 are appended as a third row, so the count goes from 2 to 3.
        click(act.findViewById(R.id.add_layout))
        assertEquals(3, items.childCount)

        click(act.findViewById(R.id.tv_push))
        waitUntil("published") { act.isFinishing }
        assertEquals("活动发布成功", tip())
        val campaign = StubServer.withState { s -> s.members.campaigns.values.single() }
        // The end gets 59 seconds appended, so a window that ends at 22:30 lasts through that
        // minute, while the start keeps :00. The campaign is tied to card 8101, the one card
        // counted by 已选择1张会员卡.
        assertEquals(listOf("周末充值送", 1, "$today 00:00:00", "$end 22:30:59", listOf(8101L)),
            listOf(campaign.activityName, campaign.expireType, stubserver.Times.format(campaign.startTime), stubserver.Times.format(campaign.endTime), campaign.cardIds))

        val (_, recharge) = rechargePage("张伟")
        val offers = recharge.findViewById<RecyclerView>(R.id.recharge_list)
        row(offers, R.id.tv_filtrate_name, "300.0元\n送80.0元")
        // The new offer follows the two seeded rows in the recharge page's list.
        assertEquals(listOf("100.0元\n送20.0元", "200.0元\n送50.0元", "300.0元\n送80.0元"),
            offers.children.map { text(it.findViewById(R.id.tv_filtrate_name)) }.toList())
    }

    @Test
    fun theEndMustFollowTheStartAndOnlyTheOwnerPublishes() {
        val act = fromManager("充值活动", RechargeActActivity::class.java)
        waitUntil("the shop's campaign") { elapse(50); act.findViewById<LinearLayout>(R.id.ll_item).childCount == 2 }
        click(act.findViewById(R.id.radio_set_time))
        val today = LocalDate.now()
        pickDate(act, R.id.tv_start_date, today.plusDays(2))
        // An end date one day before the start date is refused when publishing.
        pickDate(act, R.id.tv_end_date, today.plusDays(1))
        settle(1100)
        click(act.findViewById(R.id.tv_push))
        assertEquals("结束日期要迟于开始日期，请修改", tip())
        pickDate(act, R.id.tv_end_date, today.plusDays(2))
        settle(1100)
        click(act.findViewById(R.id.tv_end_time))
        // With both dates now equal, an end hour of 0 against a start hour of 9 puts the end
        // before the start, which gives the time tip.
        pick(dialog()!!.view(R.id.pv_hour), "0")
        click(dialog()!!.view(R.id.tv_sure))
        settle(1100)
        click(act.findViewById(R.id.tv_start_time))
        pick(dialog()!!.view(R.id.pv_hour), "9")
        click(dialog()!!.view(R.id.tv_sure))
        settle(1100)
        click(act.findViewById(R.id.tv_push))
        assertEquals("结束时间要迟于开始时间，请修改", tip())
        // The stored campaign still has expireType 0, so neither refused publish reached the
        // server.
        assertEquals(0, StubServer.withState { s -> s.members.campaigns.values.single().expireType })
    }

    @Test
    fun anIncompleteRowStopsThePublishAndKeepsTheSavedAmounts() {
        val act = fromManager("充值活动", RechargeActActivity::class.java)
        val items = act.findViewById<LinearLayout>(R.id.ll_item)
        waitUntil("the shop's campaign") { elapse(50); items.childCount == 2 }
        val saved = StubServer.withState { s -> s.members.campaigns.values.single().itemContent }
        items.getChildAt(0).findViewById<EditText>(R.id.et_recharge_money).setText("150")
        // Clearing one gift amount leaves that row half filled; the 150 typed into the first row
        // must not be saved either.
        items.getChildAt(1).findViewById<EditText>(R.id.et_present_money).setText("")
        settle(1100)
        click(act.findViewById(R.id.tv_push))
        assertEquals("请填写完整充值和赠送金额", tip())
        settle()
        assertFalse(act.isFinishing)
        // itemContent is compared as a whole, so any partial save would show up here.
        assertEquals(saved, StubServer.withState { s -> s.members.campaigns.values.single().itemContent })
    }

    @Test
    fun aClerkCannotPublish() {
        // Opens the same screen with the clerk's phone from the seed.
        val act = fromManager("充值活动", RechargeActActivity::class.java, stubserver.Seed.CLERK_PHONE)
        waitUntil("the shop's campaign") { elapse(50); act.findViewById<LinearLayout>(R.id.ll_item).childCount == 2 }
        click(act.findViewById(R.id.tv_push))
        assertEquals("无此权限", tip())
        assertTrue(!act.isFinishing)
    }
}
