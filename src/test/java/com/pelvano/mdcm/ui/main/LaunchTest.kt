package com.pelvano.mdcm.ui.main

import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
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
        assertTrue(loading.isFinishing)
        assertTrue(login.findViewById<android.view.View>(R.id.ed_phone).isShown)
    }
}
