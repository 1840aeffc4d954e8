/*
 * Exercises the equity card screen against the stub server: giving a card to a member, verifying
 * uses by a scanned QR code, stopping a card, and the checks in the give dialog. sees drives the
 * scanner: it opens the camera if needed, puts a generated QR frame before it and returns the
 * dialog this raises. cardOf reads a card straight from the stub state, so each step can compare
 * the screen with the server. There a card's times counts the uses left, so the seeded card, ten
 * with two taken, holds 8.
 */
package com.pelvano.mdcm.ui.other

import android.app.Dialog
import android.view.SurfaceView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.qrCode
import com.pelvano.mdcm.showFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer

class EquityCardTest : AppTest() {

    /** 张伟's seeded 十次午餐卡, two of ten uses taken. */
    private val seeded = "8920002930001"

    /**
     * first throws if no card has that number.
     */
    private fun cardOf(cardNo: String) = StubServer.withState { s -> s.timeCards.cards.values.first { it.cardNo == cardNo } }

    private fun names(list: RecyclerView) = rows(list, R.id.tv_card_name).map { text(it.findViewById(R.id.tv_card_name)) }

    /**
     * The scanner's camera sees a QR code of [text] in its frame, as ../shared/notes/devices.md tells;
     * answers the dialog that asks how many uses to verify.
     */
    private fun EquityScanActivity.sees(text: String): Dialog {
        // A closed camera is opened by reporting the preview surface's holder and size to the
        // activity.
        if (!getCameraManager().isOpen) findViewById<SurfaceView>(R.id.capture_preview).let { surfaceChanged(it.holder, 0, it.width, it.height) }
        showFrame(getCameraManager(), getCropRect(), qrCode(text, getCropRect()))
        // The scan counts as done once the use dialog holds the scanned number in ed_card_no.
        waitUntil("the scan of $text") { dialog()?.findViewById<EditText>(R.id.ed_card_no)?.text?.toString() == text }
        return dialog()!!
    }

    @Test
    fun giveACardToAMemberVerifyTwoUsesByItsScannedCodeAndSeeTheRecord() {
        val screen = open(managerTab(), "权益卡", EquityCardActivity::class.java)
        val types = screen.findViewById<RecyclerView>(R.id.manager_list)
        // The first tab lists the package card type; card_2_layout switches to the types counted
        // by uses.
        waitUntil("the package cards") { names(types) == listOf("月度畅饮卡") }
        click(screen.findViewById(R.id.card_2_layout))
        waitUntil("the cards of uses") { names(types) == listOf("十次午餐卡", "五次甜品卡") }

        // 发卡: 李娜's phone, the 五次甜品卡 picked from the list
        click(screen.findViewById(R.id.btn_layout))
        val send = dialog()!!
        send.view<EditText>(R.id.ed_phone).setText("13900000012")
        click(send.view(R.id.select_layout))
        // Position 2 of the wheel; the assertion after confirming shows it is 五次甜品卡.
        pick(dialog()!!.view(R.id.wheel_select), 2)
        click(dialog()!!.view(R.id.tv_sure))
        assertEquals("五次甜品卡", text(send.view(R.id.tv_card_name)))
        click(send.view(R.id.tv_sure))
        assertTip("赠送成功")
        // single fails unless exactly one card belongs to that phone.
        val cardNo = StubServer.withState { s -> s.timeCards.cards.values.single { it.phone == "13900000012" }.cardNo }

        click(screen.findViewById(R.id.tv_select_1))
        val card = row(screen.findViewById(R.id.card_list), R.id.tv_card_no, "NO.$cardNo")
        // A new 五次甜品卡 shows all 5 of its 5 uses left.
        assertEquals("5/5", text(card.findViewById(R.id.tv_time)))
        assertEquals("使用中", text(card.findViewById(R.id.tv_status)))

        // 核销: the scanner reads the card's code; two uses
        settle(1100)
        click(screen.findViewById(R.id.btn_layout))
        val scan = next(EquityScanActivity::class.java)
        val write = scan.sees(cardNo)
        // iv_add raises the uses to verify from 1 to 2, so the server is left with 5 - 2 = 3.
        click(write.view(R.id.iv_add))
        assertEquals("2", text(write.view(R.id.tv_count)))
        click(write.view(R.id.tv_sure))
        assertTip("核销成功")
        assertEquals(3, cardOf(cardNo).times)
        click(scan.findViewById(R.id.iv_back))

        click(screen.findViewById(R.id.tv_select_2))
        // The record shows the 2 uses, who verified them, and the phone split 3-4-4.
        val record = row(screen.findViewById(R.id.record_list), R.id.tv_card_no, "NO.$cardNo")
        assertEquals("2", text(record.findViewById(R.id.tv_time)))
        assertEquals("店主", text(record.findViewById(R.id.tv_worker)))
        assertEquals("139 0000 0012", text(record.findViewById(R.id.tv_phone)))
        settle(1100)
        click(screen.findViewById(R.id.tv_select_1))
        // The row is looked up again on each check because the list reloads.
        waitUntil("uses left") { text(row(screen.findViewById(R.id.card_list), R.id.tv_card_no, "NO.$cardNo").findViewById(R.id.tv_time)) == "3/5" }
    }

    @Test
    fun aStoppedCardAndMoreUsesThanLeftAreRefused() {
        val screen = open(managerTab(), "权益卡", EquityCardActivity::class.java)
        click(screen.findViewById(R.id.tv_select_1))
        val list = screen.findViewById<RecyclerView>(R.id.card_list)
        // tv_btn on a card's row toggles it: stopping sets status 2, and switching on again sets
        // 1.
        click(row(list, R.id.tv_card_no, "NO.$seeded").findViewById(R.id.tv_btn))
        waitUntil("stopped") { text(row(list, R.id.tv_card_no, "NO.$seeded").findViewById(R.id.tv_status)) == "已停用" }
        assertEquals(2, cardOf(seeded).status)

        click(screen.findViewById(R.id.btn_layout))
        val scan = next(EquityScanActivity::class.java)
        click(scan.sees(seeded).view(R.id.tv_sure))
        settle()
        // Scanning a stopped card fails: no success tip, and its 8 uses left stay.
        assertNotEquals("核销成功", tip())
        assertEquals(8, cardOf(seeded).times)

        // switched on again; two uses asked of the one left
        click(row(list, R.id.tv_card_no, "NO.$seeded").findViewById(R.id.tv_btn))
        waitUntil("in use") { cardOf(seeded).status == 1 }
        // Leaves one use on the card directly in the stub state, while the same scanner activity
        // is still open.
        StubServer.withState { cardOf(seeded).times = 1 }
        val write = scan.sees(seeded)
        click(write.view(R.id.iv_add))
        click(write.view(R.id.tv_sure))
        settle()
        assertNotEquals("核销成功", tip())
        // Asking for 2 of the 1 left fails as well; the card keeps its 1 and the stub state holds
        // one use record.
        assertEquals(1, cardOf(seeded).times)
        assertEquals(1, StubServer.withState { s -> s.timeCards.uses.size })
    }

    @Test
    fun aCardGoesOnlyToAMemberWithACardChosen() {
        val screen = open(managerTab(), "权益卡", EquityCardActivity::class.java)
        click(screen.findViewById(R.id.btn_layout))
        val send = dialog()!!
        // Confirming without a phone is refused; with a phone but no card chosen it is refused
        // again.
        click(send.view(R.id.tv_sure))
        assertTip("请输入会员手机号")
        send.view<EditText>(R.id.ed_phone).setText("13900000099")
        settle(1100)
        click(send.view(R.id.tv_sure))
        assertTip("请选择权益卡")
        click(send.view(R.id.tv_cancel))

        // a card type tapped in the list comes chosen; the phone is no member's: nothing is given
        val type = row(screen.findViewById(R.id.manager_list), R.id.tv_card_name, "月度畅饮卡")
        click(type)
        val chosen = dialog()!!
        assertEquals("月度畅饮卡", text(chosen.view<TextView>(R.id.tv_card_name)))
        chosen.view<EditText>(R.id.ed_phone).setText("13900000099")
        click(chosen.view(R.id.tv_sure))
        settle()
        // A phone that belongs to no member leaves the dialog open and the stub state still
        // holding one card.
        assertTrue(chosen.isShowing)
        assertEquals(1, StubServer.withState { s -> s.timeCards.cards.size })
    }
}
