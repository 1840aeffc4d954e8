/*
 * Drives the notice screen opened from the manager tab against the stub server, and checks that
 * reading a notice is recorded for each user and only with a valid session. Each test starts from
 * managerTab(), opens the notice list and waits for its two rows. It then either taps rows to open
 * their web page or fetches a page URL itself with OkHttp. The server's notices and their readBy
 * sets are read back through StubServer.withState, and the unread dot on ManageFrag is checked
 * after backToManagerTab() has shown the tab again.
 */
package com.pelvano.mdcm.ui.other

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.fragment.ManageFrag
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.ui.main.WebActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.Seed
import stubserver.StubServer

class NoticeTest : AppTest() {

    /**
     * Finds the dot inside the attached ManageFrag. first throws if no such fragment exists, so
     * this is only called once the manager tab has been shown.
     */
    private fun MainActivity.dot(): View =
        supportFragmentManager.fragments.first { it is ManageFrag }.requireView().findViewById(R.id.iv_not_read)

    /** Back on the main screen: the manager tab shown again (its figures and dot reload). */
    private fun MainActivity.backToManagerTab() {
        // Switching to the orders tab and letting 1100 ms pass before tapping the manager tab
        // shows that tab anew, so the dot reflects the server's current readBy state.
        click(findViewById(R.id.order_layout))
        settle(1100)
        click(findViewById(R.id.manage_layout))
    }

    /** What the web view asked for, fetched as it would: the page's text. */
    private fun WebActivity.page(): String {
        // The shadow WebView only records the URL it was asked to load and fetches nothing. The
        // page is therefore requested here with a fresh OkHttpClient, and that request is what the
        // server sees as the read.
        val url = shadowOf(findViewById<WebView>(R.id.webView)).lastLoadedUrl
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
    }

    /**
     * Returns the title view of each row, so text and colour can both be checked.
     */
    private fun titles(list: RecyclerView) = rows(list, R.id.tv_title).map { it.findViewById<TextView>(R.id.tv_title) }

    @Test
    fun readEveryNoticeInItsPageAndTheDotClears() {
        val main = managerTab()
        // The seed leaves both notices unread by anyone, so the dot must show before anything is
        // read.
        waitUntil("the unread dot") { main.dot().visibility == View.VISIBLE }
        val screen = open(main, "系统公告", NoticeActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.notice_list)
        waitUntil("the notices") { titles(list).size == 2 }
        assertEquals(listOf("桌台扫码点餐上线", "系统维护通知"), titles(list).map { it.text.toString() })
        // Unread titles are drawn in black_3. After its page is read, the same row is expected in
        // black_9.
        val unread = app.resources.getColor(R.color.black_3)
        assertTrue(titles(list).all { it.currentTextColor == unread })

        // Each pass opens row i's page, checks that the page heading equals that row's title and
        // expects the row recoloured as read. Titles are looked up again on each pass because the
        // list may have rebound.
        for (i in 0..1) {
            click(rows(list, R.id.tv_title)[i])
            val web = next(WebActivity::class.java)
            val title = titles(list)[i].text.toString()
            assertTrue(web.page().contains("<h2>$title</h2>"))
            assertEquals(app.resources.getColor(R.color.black_9), titles(list)[i].currentTextColor)
        }
        // Both page fetches must have added the owner to the readBy of every notice on the server.
        assertTrue(StubServer.withState { s -> s.shops.notices.all { Seed.OWNER_ID in it.readBy } })

        main.backToManagerTab()
        // With every notice read by the owner, the dot goes GONE, not merely INVISIBLE.
        waitUntil("no dot") { main.dot().visibility == View.GONE }
    }

    @Test
    fun readingIsEachUsersAndNeedsTheSession() {
        // the owner's page asked with a stale session marks nothing
        val main = managerTab()
        val screen = open(main, "系统公告", NoticeActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.notice_list)
        waitUntil("the notices") { titles(list).size == 2 }
        click(rows(list, R.id.tv_title)[0])
        val url = shadowOf(next(WebActivity::class.java).findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Only the sessionId value is replaced; the rest of the URL is kept. The request therefore
        // reaches the same page with a session the server does not know.
        val stale = url.replace(Regex("sessionId=[^&]*"), "sessionId=x")
        // The response is closed unread, because only the server's side effect matters.
        OkHttpClient().newCall(Request.Builder().url(stale).build()).execute().close()
        // No notice gained a reader, so the stale session marked nothing.
        assertTrue(StubServer.withState { s -> s.shops.notices.none { it.readBy.isNotEmpty() } })

        // the owner reads both; the clerk's dot stays
        StubServer.withState { s -> s.shops.notices.forEach { it.readBy.add(Seed.OWNER_ID) } }
        // The owner's reads are written straight into server state, and the tab is then shown
        // again so it picks them up.
        main.backToManagerTab()
        waitUntil("no dot for the owner") { main.dot().visibility == View.GONE }
        // The clerk logs in against the same server state. The owner's reads leave the clerk's dot
        // in place, which shows that readBy is kept per user.
        val clerk = managerTab(Seed.CLERK_PHONE)
        waitUntil("the clerk's dot") { clerk.dot().visibility == View.VISIBLE }
    }
}
