/*
 * Checks the launch screen's three paths. Agreeing in the consent dialog opens login, and
 * declining closes the app and brings the dialog back on the next launch. A saved session skips
 * both and opens the main screen.
 */
package com.pelvano.mdcm.ui.main

import android.view.View
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchTest : AppTest() {

    @Test
    fun firstRunAgreeWithoutSessionOpensLogin() {
        val loading = launch()
        waitUntil("consent dialog") { dialog() != null }
        val d = dialog()!!
        click(d.view(R.id.click_linear))
        click(d.view(R.id.tv_sure))
        val login = next(LoginActivity::class.java)
        // The loading screen finishes once login opens.
        assertTrue(loading.isFinishing)
        assertTrue(login.findViewById<View>(R.id.ed_phone).isShown)
    }

    @Test
    fun declineClosesAndAsksAgainNextLaunch() {
        val first = launch()
        waitUntil("consent dialog") { dialog() != null }
        click(dialog()!!.view(R.id.tv_cancel))
        assertTrue(first.isFinishing)
        assertNull(dialog())
        // A fresh launch has to ask again, so declining stored no consent.
        launch()
        waitUntil("consent dialog again") { dialog() != null }
    }

    @Test
    fun savedSessionOpensMainScreen() {
        loginAs()
        val loading = launch()
        next(MainActivity::class.java)
        assertTrue(loading.isFinishing)
    }
}
