/*
 * Drives the login screen against the stub server: the seeded owner reaches the main screen, a
 * wrong password keeps the screen open with a tip, and bad input is refused on the device. type
 * fills both fields before each attempt.
 */
package com.pelvano.mdcm.ui.main

import android.widget.EditText
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class LoginTest : AppTest() {

    private fun type(login: LoginActivity, phone: String, pass: String) {
        login.findViewById<EditText>(R.id.ed_phone).setText(phone)
        login.findViewById<EditText>(R.id.ed_pass).setText(pass)
    }

    @Test
    fun seededOwnerLogsInToMainScreen() {
        val login = loginScreen()
        type(login, Seed.OWNER_PHONE, Seed.OWNER_PASSWORD)
        click(login.findViewById(R.id.iv_click))
        click(login.findViewById(R.id.tv_login))
        next(MainActivity::class.java)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = loginScreen()
        type(login, Seed.OWNER_PHONE, "wrong-pass")
        click(login.findViewById(R.id.iv_click))
        click(login.findViewById(R.id.tv_login))
        waitUntil("error tip") { shownTexts(login).any { it.contains("密码") } }
        assertTrue(!login.isFinishing)
    }

    @Test
    fun malformedPhoneShortPasswordOrNoAgreementAreRefusedBeforeAnyRequest() {
        val login = loginScreen()
        // The stub's session count before any attempt; if it is the same at the end, no attempt
        // reached the server.
        val sessions = StubServer.withState { it.account.sessions.size }
        type(login, "12345", Seed.OWNER_PASSWORD)
        click(login.findViewById(R.id.tv_login))
        // iv_click is never tapped in this test, yet the bad phone, like the short password next,
        // gets its own tip, so both are checked before that tap is.
        assertEquals("请输入正确的手机号", tip())
        settle(1100)
        type(login, Seed.OWNER_PHONE, "12345")
        click(login.findViewById(R.id.tv_login))
        assertEquals("请输入至少6位数密码", tip())
        settle(1100)
        type(login, Seed.OWNER_PHONE, Seed.OWNER_PASSWORD)
        click(login.findViewById(R.id.tv_login))
        // With a valid phone and password, the only thing left missing is the iv_click tap the
        // other tests make, and it is refused with a tip beginning 请阅读.
        assertTrue(tip()!!.startsWith("请阅读"))
        settle()
        assertEquals(sessions, StubServer.withState { it.account.sessions.size })
    }
}
