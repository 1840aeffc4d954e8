/*
 * Tests of the shop's Wi-Fi code list. Before each test, permissions are granted and one WIFI
 * code, W709, is stored for area C01 (709). One test scans a new code from the list and expects it
 * listed ahead of W709 and stored with no area. The other saves the listed code's picture and
 * reads back the text it holds.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.app.Activity
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.BoundQrCode
import stubserver.QrType
import stubserver.StubServer
import java.time.LocalDateTime

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WifiCodeTest : AppTest() {

    @Before
    fun granted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a Wi-Fi code of the area C01
        StubServer.withState { it.qrCodes.codes.add(BoundQrCode(1, 2001L, QrType.WIFI, 709L, "W709", "http://127.0.0.1/q/W709", "", LocalDateTime.now())) }
    }

    /**
     * Each row's text carries the 编号： prefix before the code number, so comparisons include it.
     */
    private fun codes(screen: Activity) = rows(screen.findViewById(R.id.code_list), R.id.tv_code).map { text(it.findViewById(R.id.tv_code)) }

    @Test
    fun theShopsWifiCodesListAScannedOneToo() {
        val screen = fromPersonTab(R.id.wifi_code_layout, WifiCodeActivity::class.java)
        elapse(1000)
        waitUntil("codes") { codes(screen) == listOf("编号：W709") }
        settle()
        click(screen.findViewById(R.id.btn_layout))
        scanCode("http://127.0.0.1/q/W900")
        // The newly scanned code is listed ahead of the existing one.
        waitUntil("new code listed") { codes(screen) == listOf("编号：W900", "编号：W709") }
        // A code scanned from this list is bound to shoppingTableId 0, not to an area.
        assertEquals(0L, StubServer.withState { s -> s.qrCodes.codes.first { it.qrCodeNo == "W900" }.shoppingTableId })
    }

    @Test
    fun saveACodeImageFromTheList() {
        val screen = fromPersonTab(R.id.wifi_code_layout, WifiCodeActivity::class.java)
        elapse(1000)
        waitUntil("codes") { codes(screen).size == 1 }
        click(rows(screen.findViewById(R.id.code_list), R.id.tv_save).single().findViewById(R.id.tv_save))
        click(dialog()!!.view(R.id.tv_save))
        // Decodes the saved picture and expects the same URL the seeded code carries.
        assertEquals("http://127.0.0.1/q/W709", qrTextOf(savedPicture("W709.png")))
    }
}
