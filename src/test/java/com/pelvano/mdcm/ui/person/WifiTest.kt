/*
 * Robolectric tests of the shop's Wi-Fi network list and its editor. The networks() helper seeds
 * named networks, and screen(count) opens the list and waits for that many rows. WifiEditActivity
 * handles both adding and editing; tv_right switches the list into a manage mode where btn_layout
 * deletes the selected network. saved() reads stored name and password pairs, so each test can
 * confirm what reached the stub server.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.widget.EditText
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import stubserver.StubServer
import stubserver.WifiNetwork
import java.time.LocalDateTime

class WifiTest : AppTest() {

    @Before
    fun located() {
        // WifiEditActivity asks for the location to read the connected network's name
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun networks(vararg names: String) = StubServer.withState { s ->
        names.forEachIndexed { i, name ->
            val id = s.ids.next("wifi", 901)
            // The password is "pass" followed by the argument's index, so the first network gets
            // pass0 and the second pass1.
            s.wifi.networks[id] = WifiNetwork(id, 2001L, name, "pass$i", LocalDateTime.now())
        }
    }

    private fun screen(count: Int): WifiManagerActivity {
        val screen = fromPersonTab(R.id.wifi_manager_layout, WifiManagerActivity::class.java)
        waitUntil("networks") { names(screen).size == count }
        return screen
    }

    private fun names(screen: Activity) = rows(screen.findViewById(R.id.wifi_list), R.id.tv_name).map { text(it.findViewById(R.id.tv_name)) }

    private fun row(screen: Activity, name: String) = rows(screen.findViewById(R.id.wifi_list), R.id.tv_name).first { text(it.findViewById(R.id.tv_name)) == name }

    /**
     * Pairs come in the map's iteration order, which the edit test expects to match the list
     * order.
     */
    private fun saved() = StubServer.withState { s -> s.wifi.networks.values.map { it.wifiName to it.password } }

    @Test
    fun addANetwork() {
        val screen = screen(0)
        // Outside manage mode, the list button reads 添加 WIFI and opens the editor for a new
        // network.
        assertEquals("添加 WIFI", text(screen.findViewById(R.id.tv_manager)))
        click(screen.findViewById(R.id.btn_layout))
        val edit = next(WifiEditActivity::class.java)
        assertEquals("添加 WIFI", text(edit.findViewById(R.id.tv_title)))
        edit.findViewById<EditText>(R.id.ed_name).setText("Shop-5G")
        edit.findViewById<EditText>(R.id.ed_pass).setText("12345678")
        click(edit.findViewById(R.id.tv_save))
        waitUntil("saved") { edit.isFinishing }
        assertTip("WiFi提交成功")
        waitUntil("listed") { names(screen) == listOf("Shop-5G") }
        assertEquals(listOf("Shop-5G" to "12345678"), saved())
    }

    @Test
    fun editANetwork() {
        networks("Shop-2.4G", "Shop-5G")
        val screen = screen(2)
        click(row(screen, "Shop-2.4G"))
        val edit = next(WifiEditActivity::class.java)
        assertEquals("编辑 WIFI", text(edit.findViewById(R.id.tv_title)))
        // Editing preloads the stored password of the clicked network.
        assertEquals("pass0", text(edit.findViewById(R.id.ed_pass)))
        edit.findViewById<EditText>(R.id.ed_name).setText("Shop-Guest")
        edit.findViewById<EditText>(R.id.ed_pass).setText("guest888")
        click(edit.findViewById(R.id.tv_save))
        waitUntil("saved") { edit.isFinishing }
        // The renamed network keeps its place ahead of Shop-5G.
        waitUntil("row changed") { names(screen) == listOf("Shop-Guest", "Shop-5G") }
        assertEquals(listOf("Shop-Guest" to "guest888", "Shop-5G" to "pass1"), saved())
    }

    @Test
    fun deleteANetwork() {
        networks("Shop-2.4G", "Shop-5G")
        val screen = screen(2)
        click(screen.findViewById(R.id.tv_right))
        // Manage mode relabels the button 删除; clicking a row then selects it for deletion.
        assertEquals("删除", text(screen.findViewById(R.id.tv_manager)))
        click(row(screen, "Shop-5G"))
        click(screen.findViewById(R.id.btn_layout))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("removed") { names(screen) == listOf("Shop-2.4G") }
        // After the delete, the label goes back to 管理.
        assertEquals("管理", text(screen.findViewById(R.id.tv_right)))
        assertEquals(listOf("Shop-2.4G" to "pass0"), saved())
    }

    @Test
    fun aNetworkNeedsAName() {
        val screen = screen(0)
        click(screen.findViewById(R.id.btn_layout))
        val edit = next(WifiEditActivity::class.java)
        edit.findViewById<EditText>(R.id.ed_pass).setText("12345678")
        click(edit.findViewById(R.id.tv_save))
        assertTip("请输入WIFI名称")
        settle(1100)
        // spaces pass the screen's check; the server refuses them
        edit.findViewById<EditText>(R.id.ed_name).setText("   ")
        click(edit.findViewById(R.id.tv_save))
        settle()
        // The editor stays open and nothing is stored, so the request was refused.
        assertFalse(edit.isFinishing)
        assertTrue(saved().isEmpty())
    }

    @Test
    fun deleteNeedsASelection() {
        networks("Shop-2.4G")
        val screen = screen(1)
        click(screen.findViewById(R.id.tv_right))
        click(screen.findViewById(R.id.btn_layout))
        assertTip("请选择要删除的WiFi")
        // Without a selection, the delete shows only a tip, and no confirm dialog opens.
        assertNull(dialog())
        assertEquals(1, saved().size)
    }

    @Test
    fun aNewNetworkTakesTheConnectedNetworksName() {
        // Sets up a connected network through the shadows; the editor for a new network is
        // expected to fill its name field with that SSID.
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Cafe-WiFi")
        shadowOf(info).setNetworkId(3)
        shadowOf(wifi).setConnectionInfo(info)
        val screen = screen(0)
        click(screen.findViewById(R.id.btn_layout))
        val edit = next(WifiEditActivity::class.java)
        // Passes 5000 as the wait limit, more than the other waits use.
        waitUntil("name of the connected network", 5000) { text(edit.findViewById(R.id.ed_name)) == "Cafe-WiFi" }
    }
}
