package com.pelvano.mdcm.ui.other

import android.Manifest
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.qrCode
import com.pelvano.mdcm.showFrame
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.member.rechargePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.RechargeOrder
import stubserver.StubServer

/**
 * The scanner's camera sees a QR code of [text] in its frame, as ../shared/notes/devices.md tells
 * (the first frame opens the camera as the surface would).
 */
fun PayScanActivity.sees(text: String) {
    if (!getCameraManager().isOpen()) findViewById<SurfaceView>(R.id.capture_preview).let { surfaceChanged(it.holder, 0, it.width, it.height) }
    showFrame(getCameraManager(), getCropRect(), qrCode(text, getCropRect()))
}

/** The customer opens a fresh pay code of their wallet app (2 WeChat, 3 Alipay): the stand-in payer. */
fun payCode(payType: Int = 2): String =
    okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(StubServer.baseUrl + "stub/payer/payCode?payType=$payType").build())
        .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("authCode").asString }

/** The scanner opened from [name]'s recharge page for [amount] by pay code (camera allowed). */
fun AppTest.scannerFor(name: String, amount: String): PayScanActivity {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val (_, recharge) = rechargePage(name)
    recharge.findViewById<EditText>(R.id.ed_price).setText(amount)
    click(recharge.findViewById(R.id.tv_scan))
    return next(PayScanActivity::class.java)
}

@Config(qualifiers = "w360dp-h1200dp")
class PayScanTest : AppTest() {

    private fun recharges() = StubServer.withState { s -> s.members.recharges.values.map { it.status } }

    @Test
    fun aRefusedCodeOffersAScanAgainThatThenPays() {
        val scan = scannerFor("李娜", "30")
        scan.sees("123456")
        waitUntil("refused") { dialog()?.findViewById<View>(R.id.tv_scan) != null }
        assertEquals(listOf(RechargeOrder.UNPAID), recharges())
        click(dialog()!!.view(R.id.tv_scan))
        assertNull(dialog())
        elapse(6000)
        assertTrue(!scan.isFinishing)
        scan.sees(payCode(3))
        waitUntil("paid") { elapse(100); scan.isFinishing }
        assertEquals(listOf(RechargeOrder.PAID), recharges())
    }

    @Test
    fun leftAloneTheRefusalClosesTheScannerUnpaid() {
        val scan = scannerFor("李娜", "30")
        scan.sees("123456")
        waitUntil("refused") { dialog()?.findViewById<View>(R.id.tv_scan) != null }
        elapse(5100)
        assertTrue(scan.isFinishing)
        assertEquals(listOf(RechargeOrder.UNPAID), recharges())
    }
}
