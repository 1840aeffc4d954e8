package com.pelvano.mdcm

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.utils.encode
import com.pelvano.mdcm.utils.saveInteger
import com.pelvano.mdcm.utils.saveLong
import com.pelvano.mdcm.utils.saveString
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Seed
import stubserver.StubServer

/**
 * Base of the app's tests: the stand-in server runs, re-seeded before each test; the app is started
 * from its launcher as the host would, and the helpers below wait for its background work.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()

    /** Tests take a free port, so that test runs beside each other keep their own servers. */
    open val serverPort = 0

    @Before
    fun startServer() {
        StubServer.start(serverPort)
        StubServer.reset()
        // The app's one setting for its server (http/Url): this machine's stand-in.
        Url.BASE_URL = StubServer.baseUrl
        Url.WANG_FU = StubServer.baseUrl
        Url.IMAGE_URL = StubServer.baseUrl
        // A new process has no EventBus subscribers: drop the screens earlier tests left registered.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // A device creates the manifest's content providers when the app starts (the libraries'
        // own initialise there); Robolectric only when one is first resolved.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Runs the main looper until [cond] holds; requests and coroutines run on their own threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets pending requests and posts finish for a while, for checks that something did not happen. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the launcher activity that the manifest declares. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for the app to start an activity of [cls] and starts it; other starts are passed over. */
    fun <T : Activity> next(cls: Class<T>, timeoutMs: Long = 15000): T = start(nextIntent(cls, timeoutMs))

    /** Waits for the app to start an activity of [cls] and answers its intent without starting it; other starts are passed over. */
    fun nextIntent(cls: Class<*>, timeoutMs: Long = 15000): Intent {
        var found: Intent? = null
        waitUntil("start of ${cls.simpleName}", timeoutMs) {
            var intent = shadowOf(app).nextStartedActivity
            while (intent != null && intent.component?.className != cls.name) intent = shadowOf(app).nextStartedActivity
            found = intent
            intent != null
        }
        return found!!
    }

    /** Logs in against the server as a previous run of the app would have, so that launch() skips the login screen. */
    fun loginAs(phone: String = Seed.OWNER_PHONE, password: String = Seed.OWNER_PASSWORD) {
        val body = FormBody.Builder().add("userName", phone).add("passWord", encode(password).uppercase()).build()
        val json = OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + "edcmanageapi/Login_login").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val data = json.getAsJsonObject("data")
        saveLong("newUserId", data.get("id").asLong)
        saveString("sessionId", data.get("sessionId").asString)
        saveInteger("rule", 1)
    }

    /** The dialog on top (XPopup and DialogX popups show in a Dialog). */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun <V : View> Dialog.view(id: Int): V = findViewById(id)

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(view: View): String = (view as TextView).text.toString()

    /** The text of the last toast (utilcode's ToastUtils shows its text in a view of its own). */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        @Suppress("DEPRECATION")
        return find(toast.view)
    }

    /** Every text shown in [activity]'s window (DialogX tips draw there) and in the dialog on top. */
    fun shownTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialog()?.window?.decorView?.let { walk(it) }
        return out
    }
}
