/*
 * Walks the two-step ForgetActivity form, used both to register and to reset a password, then
 * checks the login that follows. throughForget fills step one with the phone and the image code
 * the stub recorded, then step two with the SMS code the stub sent and the new password, and waits
 * for the form to close; logOut and logIn then take the user back through the login screen.
 */
package com.pelvano.mdcm.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.EditText
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class RegisterTest : AppTest() {

    /** Step 1 (phone and image code: the user reads the image, the test reads the server's record), then step 2. */
    private fun throughForget(login: LoginActivity, entry: Int, phone: String, password: String) {
        click(login.findViewById(entry))
        val forget = next(ForgetActivity::class.java)
        waitUntil("image captcha shown") { forget.findViewById<ImageView>(R.id.iv_captcha).drawable != null }
        // The code is taken as the last captcha in the stub's map, so it has to be the one this
        // screen just fetched.
        val captcha = StubServer.withState { it.account.captchas.values.last().code }
        forget.findViewById<EditText>(R.id.ed_phone).setText(phone)
        forget.findViewById<EditText>(R.id.ed_captcha).setText(captcha)
        // Only the register path taps iv_click before going on; the reset path does not.
        if (entry == R.id.tv_register) click(forget.findViewById(R.id.iv_click))
        click(forget.findViewById(R.id.tv_sure))
        // Step two begins once pass_layout becomes visible, by which time the stub holds an SMS
        // code for the phone.
        waitUntil("SMS step") { forget.findViewById<View>(R.id.pass_layout).visibility == View.VISIBLE }
        val sms = StubServer.lastSmsCode(phone)
        assertNotNull(sms)
        forget.findViewById<EditText>(R.id.ed_code).setText(sms)
        forget.findViewById<EditText>(R.id.ed_pass).setText(password)
        forget.findViewById<EditText>(R.id.ed_sure_pass).setText(password)
        settle(1100)
        click(forget.findViewById(R.id.tv_sure))
        waitUntil("form closes") { forget.isFinishing }
    }

    private fun logIn(login: LoginActivity, phone: String, password: String) {
        login.findViewById<EditText>(R.id.ed_phone).setText(phone)
        login.findViewById<EditText>(R.id.ed_pass).setText(password)
        click(login.findViewById(R.id.iv_click))
        click(login.findViewById(R.id.tv_login))
    }

    private fun logOut(main: MainActivity): LoginActivity {
        click(main.findViewById(R.id.person_layout))
        // The person tab's view may not exist yet, so the lookup stays nullable until tv_logout is
        // shown.
        waitUntil("person tab") { main.findViewById<View?>(R.id.tv_logout)?.isShown == true }
        click(main.findViewById(R.id.tv_logout))
        click(dialog()!!.view(R.id.tv_sure))
        return next(LoginActivity::class.java)
    }

    @Test
    fun registerLogsInThenLogOutAndInAgain() {
        val login = loginScreen()
        throughForget(login, R.id.tv_register, "13900000009", "newpass99")
        // The form hands the new account to the login screen, which logs in by itself.
        val again = logOut(next(MainActivity::class.java))
        logIn(again, "13900000009", "newpass99")
        next(MainActivity::class.java)
    }

    @Test
    fun resetPasswordThenOldOneFails() {
        val login = loginScreen()
        throughForget(login, R.id.tv_forget, Seed.OWNER_PHONE, "changed88")
        val old = logOut(next(MainActivity::class.java))
        logIn(old, Seed.OWNER_PHONE, Seed.OWNER_PASSWORD)
        // After the reset, the seeded password is refused with a tip that mentions the password,
        // and the login screen stays open.
        waitUntil("error tip") { shownTexts(old).any { it.contains("密码") } }
        assertTrue(!old.isFinishing)
    }
}
