/*
 * Exercises the personal tab of the main screen: the shop's open and auto-accept switches, today's
 * figures, logging out and the web pages. person() sets the business hours, logs in and opens the
 * tab. It then waits for the shop name and a checked business switch, so each test starts with the
 * shop shown as open. Switches are flipped through touch(), and confirmation dialogs are answered
 * through answer(). The tests then read the shop's flags from the stub server's state.
 */
package com.pelvano.mdcm.ui.fragment

import android.view.View
import android.webkit.WebView
import android.widget.Switch
import com.google.gson.JsonParser
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.main.LoginActivity
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.ui.main.WebActivity
import com.pelvano.mdcm.utils.getLong
import com.pelvano.mdcm.utils.getString
import java.time.LocalDate
import java.time.LocalTime
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

class PersonFragTest : AppTest() {

    private lateinit var main: MainActivity
    private val root get() = main.supportFragmentManager.fragments.first { it is PersonFrag }.requireView()
    private fun <V : View> v(id: Int): V = root.findViewById(id)
    /**
     * Fetched from the stub's state on every access, so assertions see the flags as they stand at
     * that moment.
     */
    private val shop get() = StubServer.withState { it.shops.shop(2001) }

    private fun person() {
        // open around the clock, whatever the time of the run
        StubServer.withState { it.shops.shop(2001).businessHours = "08:00-08:00" }
        loginAs()
        launch()
        main = next(MainActivity::class.java)
        click(main.findViewById(R.id.person_layout))
        waitUntil("shop info") { text(v(R.id.tv_shop_name)) == "示例餐厅" && v<Switch>(R.id.switch_business).isChecked }
    }

    /** A touch on a switch: the fragment acts only on pressed ones. */
    private fun touch(id: Int) {
        val s = v<Switch>(id)
        s.isPressed = true
        click(s)
        s.isPressed = false
    }

    private fun answer(button: Int, content: String? = null) {
        // With no content given, any dialog will do; otherwise the dialog's content text must
        // match before the button is clicked.
        waitUntil("confirmation $content") { dialog()?.let { content == null || text(it.view(R.id.tv_content)) == content } == true }
        click(dialog()!!.view(button))
    }

    @Test
    fun closeAndOpenTheShop() {
        person()
        touch(R.id.switch_business)
        // Cancelling the close confirmation must leave both the switch and the server flag at open
        // (1).
        answer(R.id.tv_cancel, "严重影响顾客体验，请谨慎操作")
        assertTrue(v<Switch>(R.id.switch_business).isChecked)
        assertEquals(1, shop.isBusiness)
        settle(1100)
        touch(R.id.switch_business)
        answer(R.id.tv_sure, "严重影响顾客体验，请谨慎操作")
        waitUntil("closed") { shop.isBusiness == 0 }
        // Moves the clock on by more than a second before the switch is touched again.
        settle(1100)
        assertFalse(v<Switch>(R.id.switch_business).isChecked)
        // opening needs no confirmation
        touch(R.id.switch_business)
        waitUntil("open") { shop.isBusiness == 1 }
        assertTrue(v<Switch>(R.id.switch_business).isChecked)
    }

    @Test
    fun switchAutoAcceptOnAndKeepItWhenClosingIsCancelled() {
        person()
        assertFalse(v<Switch>(R.id.switch_auto).isChecked)
        touch(R.id.switch_auto)
        // Turning auto-accept on asks for confirmation first, and only the sure button sets the
        // server flag to 1.
        answer(R.id.tv_sure, "确认是否已经设置好打印机，否则无法自动接单。")
        waitUntil("auto-accept on") { shop.isAutoTake == 1 }
        settle(1100)
        touch(R.id.switch_auto)
        answer(R.id.tv_cancel, "确定关闭自动接单吗？")
        settle()
        // After the cancelled confirmation, the switch stays checked and the flag stays 1.
        assertTrue(v<Switch>(R.id.switch_auto).isChecked)
        assertEquals(1, shop.isAutoTake)
    }

    @Test
    fun todaysFigures() {
        person()
        val today = LocalDate.now()
        val figures = StubServer.withState { it.orders.statistics(2001, today.atStartOfDay(), today.atTime(LocalTime.MAX)) }
        // Waits for the money view to leave its placeholder text, as well as for the table and
        // goods counts of 10.
        waitUntil("figures") { text(v(R.id.tv_table_num)) == "10" && text(v(R.id.tv_money)) != "金额" && text(v(R.id.tv_good_num)) == "10" }
        assertEquals("%.2f".format(figures["money"]), text(v(R.id.tv_money)))
        assertEquals(figures["orderNum"].toString(), text(v(R.id.tv_order_num)))
        assertEquals("10", text(v(R.id.tv_good_num)))
        assertEquals("营业时间：08:00-08:00", text(v(R.id.tv_business)))
        assertEquals("已认证", text(v(R.id.tv_person)))
    }

    @Test
    fun logOutReturnsToLoginAndTheOldSessionIsRefused() {
        person()
        // Read before logout, since logging out clears the saved session id, as checked below.
        val userId = getLong("newUserId")
        val sessionId = getString("sessionId")
        click(v(R.id.tv_logout))
        answer(R.id.tv_sure)
        next(LoginActivity::class.java)
        assertTrue(main.isFinishing)
        assertEquals("", getString("sessionId"))
        val body = FormBody.Builder().add("userId", userId.toString()).add("sessionId", sessionId).build()
        // Sends the old user id and session id directly to the server; the code 2 in the JSON
        // answer is the refusal this test expects.
        val code = OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + "edcmanageapi/Shop_getShopInfo").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("code").asInt }
        assertEquals(2, code)
    }

    @Test
    fun agreementPrivacyAndAboutPagesOpen() {
        person()
        // Each entry pairs a layout with the title and the path, under the stub's base URL, that
        // the web screen must load.
        val pages = listOf(
            R.id.register_layout to ("用户注册协议" to "edcmanageapi/Login_registerProtocol"),
            R.id.privacy_layout to ("隐私政策" to "h5/mdc_privacy_contract_sign.html"),
            R.id.about_layout to ("关于我们" to "h5/mdc_about_us.html"),
        )
        for ((id, page) in pages) {
            click(v(id))
            // Starts WebActivity from the intent that the click produced, so its title and the
            // WebView's last loaded URL can be read.
            val web = start<WebActivity>(nextIntent(WebActivity::class.java))
            assertEquals(page.first, text(web.findViewById(R.id.tv_title)))
            assertEquals(StubServer.baseUrl + page.second, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
