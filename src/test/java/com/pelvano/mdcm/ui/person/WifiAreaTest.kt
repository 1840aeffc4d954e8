/*
 * Robolectric tests of Wi-Fi areas. The stub server stores an area as a table, and the tests rely
 * on the seeded tables C01 (709) and C02 (710). The networks() helper seeds shop networks and can
 * link some of them to C01 through s.wifi.relations. Each test opens the area list, selects or
 * creates an area, and then acts in WifiAreaEditActivity. It checks the edit screen and then the
 * stub's tables, network links or bound QR codes. NATIVE graphics mode makes Robolectric draw real
 * bitmaps, so the saved code pictures hold pixels that qrTextOf can decode.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.app.Activity
import android.widget.EditText
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.QrType
import stubserver.StubServer
import stubserver.WifiNetwork
import java.time.LocalDateTime

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WifiAreaTest : AppTest() {

    @Before
    fun granted() {
        // Camera permission covers scanCode, and the storage permissions cover saving code
        // pictures.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The shop's networks [names] (ids from 901), those of [offered] offered by C01 (709). */
    private fun networks(vararg names: String, offered: List<Int> = emptyList()) = StubServer.withState { s ->
        names.forEach { val id = s.ids.next("wifi", 901); s.wifi.networks[id] = WifiNetwork(id, 2001L, it, "pass", LocalDateTime.now()) }
        // offered holds 1-based positions added to 900, so listOf(1, 2) links the first two
        // networks as long as this test's counter started at 901. This replaces any earlier set
        // for 709 rather than merging with it.
        if (offered.isNotEmpty()) s.wifi.relations[709L] = LinkedHashSet(offered.map { 900L + it })
    }

    /**
     * Reads the links from the server side, so the tests can compare them with what the edit
     * screen lists.
     */
    private fun offeredByC01() = StubServer.withState { s -> s.wifi.networksOfTable(709L).map { it.wifiName } }

    private fun areas(): WifiAreaManagerActivity {
        val screen = fromPersonTab(R.id.wifi_area_layout, WifiAreaManagerActivity::class.java)
        elapse(1000)
        // Ten areas, the same seeded tables the table screen lists.
        waitUntil("areas") { names(screen).size == 10 }
        settle()
        return screen
    }

    private fun names(screen: Activity) = rows(screen.findViewById(R.id.table_list), R.id.tv_name).map { text(it.findViewById(R.id.tv_name)) }

    private fun open(screen: Activity, name: String): WifiAreaEditActivity {
        click(rows(screen.findViewById(R.id.table_list), R.id.tv_name).first { text(it.findViewById(R.id.tv_name)) == name })
        val edit = next(WifiAreaEditActivity::class.java)
        settle()
        return edit
    }

    private fun offered(edit: Activity) = rows(edit.findViewById(R.id.wifi_list), R.id.tv_wifi_name).map { text(it.findViewById(R.id.tv_wifi_name)) }

    @Test
    fun createAnArea() {
        val screen = areas()
        click(screen.findViewById(R.id.btn_layout))
        val d = dialog()!!
        d.view<EditText>(R.id.ed_area_name).setText("二楼")
        click(d.view(R.id.tv_sure))
        val edit = next(WifiAreaEditActivity::class.java)
        assertEquals("二楼", text(edit.findViewById(R.id.et_shop_table_name)))
        // The new area appears at the head of the list.
        waitUntil("listed") { names(screen).firstOrNull() == "二楼" }
        val area = StubServer.withState { s -> s.tables.tables.values.first { it.tableName == "二楼" } }
        // A Wi-Fi area is stored with shopAreaId 0, unlike tables created on the table screen.
        assertEquals(0L, area.shopAreaId)
    }

    @Test
    fun addNetworksToAnArea() {
        networks("N1", "N2", "N3")
        val edit = open(areas(), "C01")
        click(edit.findViewById(R.id.add_wifi_layout))
        var d = dialog()!!
        // All three networks are offered because C01 has none yet.
        waitUntil("networks offered") { rows(d.view(R.id.wifi_list), R.id.tv_name).size == 3 }
        // Clicking every row except N2 selects N1 and N3.
        rows(d.view(R.id.wifi_list), R.id.tv_name).filter { text(it.findViewById(R.id.tv_name)) != "N2" }.forEach { click(it) }
        click(d.view(R.id.tv_sure))
        waitUntil("added") { offered(edit) == listOf("N1", "N3") }
        assertEquals(listOf("N1", "N3"), offeredByC01())
        // what the area has is not offered again
        settle(1100)
        click(edit.findViewById(R.id.add_wifi_layout))
        d = dialog()!!
        waitUntil("networks offered") { rows(d.view(R.id.wifi_list), R.id.tv_name).isNotEmpty() }
        assertEquals(listOf("N2"), rows(d.view(R.id.wifi_list), R.id.tv_name).map { text(it.findViewById(R.id.tv_name)) })
    }

    @Test
    fun removeANetworkFromAnArea() {
        networks("N1", "N2", offered = listOf(1, 2))
        val edit = open(areas(), "C01")
        waitUntil("offered") { offered(edit) == listOf("N1", "N2") }
        // The first row is N1; its delete icon asks for confirmation before removing it.
        click(rows(edit.findViewById(R.id.wifi_list), R.id.tv_wifi_name).first().findViewById(R.id.tv_wifi_del))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("removed") { offered(edit) == listOf("N2") }
        assertEquals(listOf("N2"), offeredByC01())
        // Both networks are still stored, so only the link to C01 was removed, not the network.
        assertEquals(2, StubServer.withState { it.wifi.networks.size })
    }

    @Test
    fun saveAnAreasWifiCodeImage() {
        val edit = open(areas(), "C01")
        // The last path segment, W709, becomes the code's number and the base of the saved file
        // names.
        val sticker = "http://127.0.0.1/q/W709"
        click(edit.findViewById(R.id.add_code_layout))
        scanCode(sticker)
        waitUntil("code listed") { rows(edit.findViewById(R.id.code_list), R.id.tv_save).size == 1 }
        // The scanned code is bound on the server to table 709 as a WIFI code.
        assertEquals(709L, StubServer.withState { s -> s.qrCodes.list(2001L, QrType.WIFI, 709L).single().shoppingTableId })
        click(rows(edit.findViewById(R.id.code_list), R.id.tv_save).single().findViewById(R.id.tv_save))
        // The dialog's tv_save writes the framed picture W709.png; decoding it must give back the
        // scanned text.
        click(dialog()!!.view(R.id.tv_save))
        assertEquals(sticker, qrTextOf(savedPicture("W709.png")))
        settle(1100)
        // the code alone, without the frame
        click(rows(edit.findViewById(R.id.code_list), R.id.tv_save).single().findViewById(R.id.tv_save))
        click(dialog()!!.view(R.id.tv_code))
        assertEquals(sticker, qrTextOf(savedPicture("W709_code.png")))
    }

    @Test
    fun anAreaNeedsANameAndARenameShowsInTheList() {
        val screen = areas()
        click(screen.findViewById(R.id.btn_layout))
        val d = dialog()!!
        // Confirming with an empty name shows a tip and creates nothing.
        click(d.view(R.id.tv_sure))
        assertTip("请输入区域名称")
        settle(1100)
        d.view<EditText>(R.id.ed_area_name).setText("二楼")
        click(d.view(R.id.tv_sure))
        val edit = next(WifiAreaEditActivity::class.java)
        waitUntil("listed") { names(screen).firstOrNull() == "二楼" }
        // The editor enforces the same rule when a rename is saved.
        edit.findViewById<EditText>(R.id.et_shop_table_name).setText("")
        click(edit.findViewById(R.id.tv_right))
        assertTip("请输入区域名称")
        settle(1100)
        edit.findViewById<EditText>(R.id.et_shop_table_name).setText("二楼包间")
        click(edit.findViewById(R.id.tv_right))
        waitUntil("renamed in the list") { names(screen).firstOrNull() == "二楼包间" }
        assertTip("保存成功")
        assertFalse("二楼" in names(screen))
        // Only one stored table starts with 二楼, so the rename changed the created record rather
        // than adding a second one.
        assertEquals(listOf("二楼包间"), StubServer.withState { s -> s.tables.tables.values.filter { it.tableName.startsWith("二楼") }.map { it.tableName } })
    }

    @Test
    fun deleteTheSelectedArea() {
        val screen = areas()
        // tv_right switches to manage mode, in which btn_layout deletes instead of creating; with
        // nothing selected, it only shows a tip.
        click(screen.findViewById(R.id.tv_right))
        click(screen.findViewById(R.id.btn_layout))
        assertTip("请选择要删除的WiFi区域")
        settle(1100)
        click(rows(screen.findViewById(R.id.table_list), R.id.tv_name).first { text(it.findViewById(R.id.tv_name)) == "C02" })
        click(screen.findViewById(R.id.btn_layout))
        waitUntil("removed") { "C02" !in names(screen) }
        assertTip("删除成功")
        // The label returns to 管理, so manage mode ends after a delete.
        assertEquals("管理", text(screen.findViewById(R.id.tv_right)))
        // Table 710 is C02; it is gone from the stub as well as from the list.
        assertNull(StubServer.withState { it.tables.tables[710L] })
    }
}
