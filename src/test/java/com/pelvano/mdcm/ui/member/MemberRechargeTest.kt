/*
 * Covers member recharge in three ways: by the customer's pay code through the scan screen, by
 * cash after a confirm dialog, and the refusal when the member's card is switched off.
 * rechargePage reaches the recharge page from a member page. assertPaid checks the three places
 * where a paid recharge shows up: the paid dialog, the member's balance, and the last bill on the
 * stub server. The scan test also checks that payment starts the sound service with the amount,
 * and that running that service starts playback.
 */
package com.pelvano.mdcm.ui.member

import android.Manifest
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.SoundService
import com.pelvano.mdcm.ui.other.PayScanActivity
import com.pelvano.mdcm.ui.other.payCode
import com.pelvano.mdcm.ui.other.sees
import com.pelvano.mdcm.utils.voice.VoiceUtils
import com.pelvano.mdcm.utils.voice.freshVoice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BillType
import stubserver.StubServer

/** The recharge page of the member [name], from the member page. */
fun AppTest.rechargePage(name: String): Pair<MemberUserDetailActivity, MemberRechargeActivity> {
    val detail = memberPage(name)
    settle(1100)
    click(detail.findViewById(R.id.tv_recharge))
    // Both screens are returned, because the recharge page finishes after payment and the new
    // balance is then read from the detail page.
    return detail to next(MemberRechargeActivity::class.java)
}

@Config(qualifiers = "w360dp-h1200dp")
class MemberRechargeTest : AppTest() {

    /** The paid dialog shows [cash], the member page the new balance [wallet], the server the bill (type, paid, gift). */
    private fun assertPaid(detail: MemberUserDetailActivity, cash: String, wallet: String, bill: List<Any>) {
        // Waits for a dialog that has a cash view, so the non-null assert on the next line holds.
        waitUntil("paid dialog") { dialog()?.findViewById<android.widget.TextView>(R.id.tv_cash) != null }
        assertEquals(cash, text(dialog()!!.view(R.id.tv_cash)))
        waitUntil("balance") { text(detail.findViewById(R.id.tv_wallet)) == wallet }
        // bills.last() is the newest bill, so the check only means something when nothing else
        // added a bill after the recharge.
        val last = StubServer.withState { s -> s.members.bills.last() }
        assertEquals(bill, listOf(last.type, last.payMoney, last.giftMoney))
    }

    @Test
    fun rechargeByTheCustomersPayCodeCreditsTheWalletAndSpeaksTheAmount() {
        // Granted up front, because the recharge goes on to the scan screen, which uses the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        freshVoice()
        val (detail, recharge) = rechargePage("张伟")
        val offers = recharge.findViewById<RecyclerView>(R.id.recharge_list)
        // The offer's label carries both amounts on two lines, but tapping it fills the price box
        // with the recharge amount only.
        click(row(offers, R.id.tv_filtrate_name, "100.0元\n送20.0元"))
        assertEquals("100.0", text(recharge.findViewById<EditText>(R.id.ed_price)))
        click(recharge.findViewById(R.id.tv_scan))
        val scan = next(PayScanActivity::class.java)
        // Going to the scan screen finishes the recharge page.
        assertTrue(recharge.isFinishing)
        assertEquals("收款100.00元", text(scan.findViewById(R.id.tv_need_money)))

        scan.sees(payCode())
        waitUntil("paid") { elapse(100); scan.isFinishing }
        val voice = shadowOf(app).nextStartedService
        assertEquals(SoundService::class.java.name, voice.component!!.className)
        assertEquals(100.0, voice.getDoubleExtra("extra_pay_money", 0.0), 0.0)
        assertEquals(40, voice.getIntExtra("extra_order_status", 0))
        // Robolectric only records a started service and does not run it, so the service is built
        // and started here with the same intent to check that playback begins.
        Robolectric.buildService(SoundService::class.java, voice).create().startCommand(0, 1)
        assertTrue(VoiceUtils(app).with()!!.getIsPlay())

        // The old balance of 120.50, plus 100 paid and a 20 gift, gives 240.50.
        assertPaid(detail, "100.00 元", "¥240.50", listOf(BillType.ONLINE_RECHARGE, 100.0, 20.0))
    }

    @Test
    fun cashIsConfirmedFirstAndPaidAtOnceAndBadAmountsAreRefused() {
        val (detail, recharge) = rechargePage("李娜")
        val price = recharge.findViewById<EditText>(R.id.ed_price)
        click(recharge.findViewById(R.id.tv_cash))
        // An empty box and a zero amount are refused with different tips, before any dialog opens.
        assertEquals("请填写充值金额", tip())
        price.setText("0")
        settle(1100)
        click(recharge.findViewById(R.id.tv_cash))
        assertEquals("请输入大于零的金额", tip())

        price.setText("200")
        settle(1100)
        click(recharge.findViewById(R.id.tv_cash))
        // Cash first asks for confirmation in a dialog; 确定 then pays at once, with no scan.
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("paid") { recharge.isFinishing }
        // 200 paid plus a 50 gift takes 李娜's balance to 250.00, so it was 0.00 before.
        assertPaid(detail, "200.00 元", "¥250.00", listOf(BillType.CASH_RECHARGE, 200.0, 50.0))
    }

    @Test
    fun aMemberWhoseCardIsSwitchedOffCannotRecharge() {
        val detail = memberPage("王芳")
        settle(1500)
        click(detail.findViewById(R.id.tv_recharge))
        // The detail page checks the card state itself and stops before any recharge page opens.
        assertEquals("会员卡已经禁用，无法充值。", tip())
        settle(1100)
        click(detail.findViewById(R.id.wx_layout))
        val bind = next(MemberBindWXActivity::class.java)
        click(bind.findViewById(R.id.tv_right))
        // The bind screen refuses as well, with its own wording, and stays open.
        assertEquals("该会员卡已被禁用或过期，无法充值", tip())
        assertTrue(!bind.isFinishing)
    }
}
