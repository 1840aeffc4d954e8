/*
 * Goes from the table list to A05, binds a scanned sticker to it, toggles its mini-program type
 * twice and saves its image. Each step is checked on screen and against the server's bound code
 * for table 705. The second toggle runs on a freshly opened screen, which shows the type shown is
 * loaded from the server.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.widget.ImageView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.QrType
import stubserver.StubServer

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TableCodeTest : AppTest() {

    @Test
    fun bindAScannedCodeToATableSwitchItsMiniProgramAndSaveItsImage() {
        // The camera permission is for scanning and storage for saving the picture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val tables = fromPersonTab(R.id.table_layout, TableActivity::class.java)
        // It waits for all ten tables before looking for A05.
        waitUntil("tables") { rows(tables.findViewById(R.id.table_list), R.id.tv_table_name).size == 10 }
        click(rows(tables.findViewById(R.id.table_list), R.id.tv_table_name).first { text(it.findViewById(R.id.tv_table_name)) == "A05" })
        val edit = next(AddTableActivity::class.java)
        settle()
        assertEquals("扫码绑定", text(edit.findViewById(R.id.tv_scan)))
        // no code yet: nothing to switch
        click(edit.findViewById(R.id.scan_layout))
        // Without a code there is nothing to switch, so only the tip appears.
        assertTip("请绑定桌位二维码")

        val sticker = "http://127.0.0.1/q/T705"
        settle(1100)
        click(edit.findViewById(R.id.tv_scan))
        scanCode(sticker)
        waitUntil("code shown") { text(edit.findViewById(R.id.tv_scan)) == "保存" }
        assertTrue(edit.findViewById<ImageView>(R.id.iv_scan).drawable != null)
        assertEquals("平台小程序", text(edit.findViewById(R.id.tv_name_btn)))
        val bound = StubServer.withState { it.qrCodes.slot(2001L, QrType.TABLE, 705L) }!!
        assertEquals(sticker, bound.url)
        // The extra parameter joins 2001 with the table id 705.
        assertEquals("qrCodeValue=2001-705", bound.moreQrParams)

        click(edit.findViewById(R.id.scan_layout))
        waitUntil("merchant mini-program") { text(edit.findViewById(R.id.tv_name_btn)) == "商家小程序" }
        assertEquals(QrType.MERCHANT, bound.miniAppBindQrCodeType)

        settle(1100)
        click(edit.findViewById(R.id.tv_scan))
        val d = dialog()!!
        // The dialog names the code by the last part of the sticker URL, and the saved file has
        // the same name.
        assertEquals("No.T705", text(d.view(R.id.tv_discount)))
        click(d.view(R.id.tv_save))
        val file = savedPicture("T705.png")
        assertTrue(file.exists())
        assertEquals(sticker, qrTextOf(file))

        // opened again, a tap switches from the code's saved type
        d.dismiss()
        edit.finish()
        settle(1100)
        click(rows(tables.findViewById(R.id.table_list), R.id.tv_table_name).first { text(it.findViewById(R.id.tv_table_name)) == "A05" })
        val again = next(AddTableActivity::class.java)
        waitUntil("code shown") { text(again.findViewById(R.id.tv_scan)) == "保存" }
        assertEquals("商家小程序", text(again.findViewById(R.id.tv_name_btn)))
        settle(1100)
        click(again.findViewById(R.id.scan_layout))
        waitUntil("platform mini-program") { text(again.findViewById(R.id.tv_name_btn)) == "平台小程序" }
        // From merchant, one tap goes back to platform on the server too.
        assertEquals(QrType.PLATFORM, bound.miniAppBindQrCodeType)
    }
}
