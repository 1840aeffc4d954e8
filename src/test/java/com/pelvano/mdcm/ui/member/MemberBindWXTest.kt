/*
 * Tests the screen that binds a member to WeChat by QR code, and holds member helpers other tests
 * use: members opens the member list from the manager tab, memberPage opens one member's page, and
 * readQr reads the code shown. One test scans the shown code through the stub server, after which
 * the form goes on to recharge and the page shows bound; the other goes on before any scan and is
 * refused.
 */
package com.pelvano.mdcm.ui.member

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** The member list, from the manager tab. */
fun AppTest.members(): MemberManagerActivity = fromManager("会员管理", MemberManagerActivity::class.java)

/** The member page of [name], from the member [list]. */
fun AppTest.memberPage(name: String, list: MemberManagerActivity = members()): MemberUserDetailActivity {
    // row finds the list row whose tv_vip_name is name; the helper then waits until the page shows
    // that name.
    click(row(list.findViewById(R.id.member_list), R.id.tv_vip_name, name))
    val detail = next(MemberUserDetailActivity::class.java)
    waitUntil("$name shown") { text(detail.findViewById(R.id.tv_vip_name)) == name }
    return detail
}

/** What the QR code shown in [view] says, read from its pixels on a white ground, as the code alone. */
fun AppTest.readQr(view: ImageView): String {
    val code = (view.drawable as BitmapDrawable).bitmap
    val shown = Bitmap.createBitmap(code.width, code.height, Bitmap.Config.ARGB_8888)
    // Drawing onto white first means transparent pixels, whose colour values are all zero, read as
    // light ground rather than dark.
    Canvas(shown).apply { drawColor(Color.WHITE); drawBitmap(code, 0f, 0f, null) }
    return qrText(shown, pure = true)
}

/**
 * NATIVE graphics make Robolectric draw real pixels into bitmaps, which reading the code from the
 * image needs.
 */
@Config(qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberBindWXTest : AppTest() {

    @Test
    fun theMemberScansTheShownCodeAndThePageShowsBound() {
        val detail = memberPage("李娜")
        assertEquals("未绑定", text(detail.findViewById(R.id.tv_bind_wx)))
        settle(1100)
        click(detail.findViewById(R.id.wx_layout))
        val bind = next(MemberBindWXActivity::class.java)
        val qr = bind.findViewById<ImageView>(R.id.iv_bind_qr_code)
        waitUntil("binding code shown") { qr.drawable != null }

        // The stub is told the code was scanned and answers code 1; the app takes no part in this
        // step.
        assertEquals(1, stub("stub/member/scanBindQr", "qrCode" to readQr(qr)).get("code").asInt)
        click(bind.findViewById(R.id.tv_right))
        val recharge = next(MemberRechargeActivity::class.java)
        assertTrue(bind.isFinishing)
        assertEquals(View.VISIBLE, recharge.findViewById<View>(R.id.step_view).visibility)
        // The member page underneath updates itself after the bind, without being reopened.
        waitUntil("page shows bound") { text(detail.findViewById(R.id.tv_bind_wx)) == "已绑定" }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.iv_bind_wx).visibility)
        assertTrue(StubServer.withState { s -> s.members.members.values.single { it.fullName == "李娜" }.isBindWx })
    }

    @Test
    fun goingOnBeforeTheMemberScannedShowsTheServersWordAndStays() {
        val detail = memberPage("李娜")
        settle(1100)
        click(detail.findViewById(R.id.wx_layout))
        val bind = next(MemberBindWXActivity::class.java)
        waitUntil("binding code shown") { bind.findViewById<ImageView>(R.id.iv_bind_qr_code).drawable != null }
        click(bind.findViewById(R.id.tv_right))
        waitUntil("refused") { tip() == "会员还未绑定微信，请让会员用微信扫码" }
        assertTrue(!bind.isFinishing)
        // The refused attempt bound no member named 李娜 on the stub.
        assertTrue(StubServer.withState { s -> s.members.members.values.none { it.fullName == "李娜" && it.isBindWx } })
    }
}
