/*
 * Covers the main screen once logged in: start-up loads settings and lists, the four tab buttons
 * move the pager, two back presses leave, and a refused session sends the user back to login.
 * Every test enters through main, which logs in, launches and takes the resulting MainActivity.
 */
package com.pelvano.mdcm.ui.main

import android.view.KeyEvent
import androidx.viewpager2.widget.ViewPager2
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class MainScreenTest : AppTest() {

    private fun main(): MainActivity {
        loginAs()
        launch()
        return next(MainActivity::class.java)
    }

    @Test
    fun startLoadsWhatOtherScreensReadAndTabsSwitchPages() {
        val main = main()
        // Start-up loads asynchronously, so the test waits for all four results: the stored card
        // colour, the authorities, six cancel reasons and the owner's usePl set to 2 on the stub.
        waitUntil("start loads") {
            getString("cardColor").isNotEmpty() && BaseApp.authorities.isNotEmpty() && BaseApp.cancelReasonList.size == 6 &&
                StubServer.withState { it.account.users[Seed.OWNER_ID]!!.usePl } == 2
        }
        // The colour is stored as the decimal text of the colour int, so the parsed value is
        // looked for inside that string.
        assertTrue(getString("cardColor").contains(android.graphics.Color.parseColor("#f0c27b").toString()))
        assertEquals(9, BaseApp.authorities.size)
        assertEquals("没有配送员接单", BaseApp.cancelReasonList[0].reason)

        val pager = main.findViewById<ViewPager2>(R.id.view_page)
        assertEquals(0, pager.currentItem)
        val tabs = listOf(R.id.table_layout to R.id.table_list, R.id.manage_layout to R.id.manager_list,
            R.id.person_layout to R.id.tv_logout, R.id.order_layout to R.id.order_list)
        tabs.forEachIndexed { i, (tab, content) ->
            click(main.findViewById(tab))
            settle(100)
            // Tapping table (i=0) gives page 1, manage page 2 and person page 3, and order (i=3)
            // gives (3+1)%4 = 0, the page the screen opens on.
            assertEquals((i + 1) % 4, pager.currentItem)
            assertTrue(main.findViewById<android.view.View>(content).isShown)
        }
    }

    @Test
    fun backTwiceLeaves() {
        val main = main()
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle(100)
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出程序", tip())
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun anyRequestAnsweredWithCode2ReturnsToLogin() {
        val main = main()
        // Lets the start-up requests finish first, so the refusal comes from the manage tab's
        // request made after the sessions are cleared.
        settle()
        StubServer.withState { it.account.sessions.clear() }
        click(main.findViewById(R.id.manage_layout))
        val login = next(LoginActivity::class.java)
        assertTrue(main.isFinishing)
        assertTrue(login.findViewById<android.view.View>(R.id.ed_phone).isShown)
    }
}
