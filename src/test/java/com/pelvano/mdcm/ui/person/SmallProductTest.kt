/*
 * Checks the shop-wide QR code slots on SmallProductActivity: a scanned sticker is bound to the
 * home slot, its mini-program type is toggled, and its image is saved. Each step is checked on
 * screen and in the server's bound codes, read through slot(). The second test seeds a pay code to
 * show that slots are independent and that a sticker bound to one slot is refused for another.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.widget.ImageView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.BoundQrCode
import stubserver.QrType
import stubserver.StubServer
import java.time.LocalDateTime

/**
 * Native graphics give the saved QR image real pixels for qrTextOf to read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallProductTest : AppTest() {

    @Before
    fun granted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * settle() lets the first load finish before tests read the labels.
     */
    private fun screen(): SmallProductActivity {
        val screen = fromPersonTab(R.id.small_product_layout, SmallProductActivity::class.java)
        settle()
        return screen
    }

    /**
     * The third argument is 0 because these slots belong to no table, unlike table 705 in
     * TableCodeTest.
     */
    private fun slot(mtype: Int) = StubServer.withState { it.qrCodes.slot(2001L, mtype, 0L) }

    @Test
    fun bindTheHomeCodeSwitchItsMiniProgramAndSaveItsImage() {
        val screen = screen()
        assertEquals("扫码绑定", text(screen.findViewById(R.id.tv_home_code)))
        val sticker = "http://127.0.0.1/q/M100001"
        click(screen.findViewById(R.id.tv_home_code))
        scanCode(sticker)
        waitUntil("home code shown") { text(screen.findViewById(R.id.tv_home_code)) == "保存" }
        assertTrue(screen.findViewById<ImageView>(R.id.iv_home).drawable != null)
        assertEquals("平台小程序", text(screen.findViewById(R.id.tv_name_1)))
        assertEquals(sticker, slot(QrType.HOME)!!.url)

        // Tapping the slot toggles its mini-program type, and the server record follows.
        click(screen.findViewById(R.id.home_layout))
        waitUntil("merchant mini-program") { text(screen.findViewById(R.id.tv_name_1)) == "商家小程序" }
        assertEquals(QrType.MERCHANT, slot(QrType.HOME)!!.miniAppBindQrCodeType)

        settle(1100)
        click(screen.findViewById(R.id.tv_home_code))
        val d = dialog()!!
        // The code number M100001 labels the dialog and names the saved file, and decoding that
        // file gives back the sticker URL.
        assertEquals("No.M100001", text(d.view(R.id.tv_discount)))
        click(d.view(R.id.tv_save))
        assertEquals(sticker, qrTextOf(savedPicture("M100001.png")))
        // The pay slot stays unbound.
        assertEquals("扫码绑定", text(screen.findViewById(R.id.tv_pay_code)))
    }

    @Test
    fun eachSlotShowsItsOwnCodeAndTakesOnlyAStickerNotBoundElsewhere() {
        StubServer.withState { s ->
            s.qrCodes.codes.add(BoundQrCode(1, 2001L, QrType.PAY, 0L, "P1", "http://127.0.0.1/q/P1", "", LocalDateTime.now())
                .apply { miniAppBindQrCodeType = QrType.MERCHANT })
        }
        val screen = screen()
        assertEquals("保存", text(screen.findViewById(R.id.tv_pay_code)))
        assertEquals("商家小程序", text(screen.findViewById(R.id.tv_name_2)))
        assertEquals("扫码绑定", text(screen.findViewById(R.id.tv_home_code)))
        click(screen.findViewById(R.id.home_layout))
        // Without a home code, the toggle only shows this tip.
        assertTip("请绑定首页二维码")
        // the pay code's sticker cannot be the home code as well
        click(screen.findViewById(R.id.tv_home_code))
        scanCode("http://127.0.0.1/q/P1")
        // settle() lets the refused bind finish before the checks that nothing changed.
        settle()
        assertEquals("扫码绑定", text(screen.findViewById(R.id.tv_home_code)))
        assertNull(slot(QrType.HOME))
        assertEquals("P1", slot(QrType.PAY)!!.qrCodeNo)
    }
}
