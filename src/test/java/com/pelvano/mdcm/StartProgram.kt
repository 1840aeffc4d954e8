package com.pelvano.mdcm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.pelvano.mdcm.ui.main.LoginActivity
import com.pelvano.mdcm.ui.main.MainActivity
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.Seed
import stubserver.StubServer

/**
 * The start command (README): with the stand-in server running, starts the manifest's launcher as
 * the host would and goes through the first run as a user: consent, login with the seeded account,
 * then each tab of the main screen, writing a screenshot of each screen it reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram : AppTest() {

    /** The port that Url.BASE_URL names, so that a person can reach the server while it runs. */
    override val serverPort = StubServer.DEFAULT_PORT

    private val dir = File(System.getProperty("screens.dir") ?: "target/screens").apply { mkdirs() }

    /** Draws the activity's window, and the dialog on top of it if one shows, into a PNG. */
    private fun shot(activity: Activity, name: String) {
        settle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { top: View ->
            canvas.drawColor(Color.parseColor("#7f000000"))
            canvas.save()
            canvas.translate((root.width - top.width) / 2f, (root.height - top.height) / 2f)
            top.draw(canvas)
            canvas.restore()
        }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] ${activity.javaClass.simpleName} -> ${File(dir, "$name.png")}")
    }

    @Test
    fun start() {
        println("[start] stand-in server at ${StubServer.baseUrl}; seeded login ${Seed.OWNER_PHONE} / ${Seed.OWNER_PASSWORD}")
        val loading = launch()
        shot(loading, "01-loading")
        waitUntil("consent dialog") { dialog() != null }
        shot(loading, "02-consent")
        click(dialog()!!.view(R.id.click_linear))
        click(dialog()!!.view(R.id.tv_sure))
        val login = next(LoginActivity::class.java)
        shot(login, "03-login")
        login.findViewById<EditText>(R.id.ed_phone).setText(Seed.OWNER_PHONE)
        login.findViewById<EditText>(R.id.ed_pass).setText(Seed.OWNER_PASSWORD)
        click(login.findViewById(R.id.iv_click))
        click(login.findViewById(R.id.tv_login))
        val main = next(MainActivity::class.java)
        // The one-time notice dialogs of the first start are closed as a user would.
        settle(1500)
        while (dialog() != null) dialog()!!.dismiss()
        val tabs = listOf(R.id.order_layout to "04-orders", R.id.table_layout to "05-tables",
            R.id.manage_layout to "06-manager", R.id.person_layout to "07-person")
        for ((tab, name) in tabs) {
            click(main.findViewById(tab))
            settle(1500)
            shot(main, name)
        }
    }
}
