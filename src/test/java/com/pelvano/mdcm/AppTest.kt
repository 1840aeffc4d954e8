package com.pelvano.mdcm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.Camera
import android.os.Environment
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import com.pelvano.mdcm.ui.fragment.PersonFrag
import com.pelvano.mdcm.ui.good.GoodScanActivity
import com.pelvano.mdcm.ui.main.LoginActivity
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.utils.scan.CameraManager
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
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
            step()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        }
    }

    /** Lets pending requests and posts finish for a while, for checks that something did not happen. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** Starts the launcher activity that the manifest declares. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** A first start: the launcher, its consent dialog agreed to, the login screen. */
    fun loginScreen(): LoginActivity {
        launch()
        waitUntil("consent dialog") { dialog() != null }
        click(dialog()!!.view(R.id.click_linear))
        click(dialog()!!.view(R.id.tv_sure))
        return next(LoginActivity::class.java)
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

    /** The text of the last tip: a system toast's, or that of the view ToastUtils puts in one. */
    fun tip(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        @Suppress("DEPRECATION")
        return find(ShadowToast.getLatestToast()?.view)
    }

    fun assertTip(text: String) {
        try {
            waitUntil("tip $text", 5000) { tip() == text }
        } catch (e: AssertionError) {
            assertEquals(text, tip())
        }
    }

    /** Lets [ms] of the device's clock pass (animations, delayed posts and pull-to-refresh run on it). */
    fun elapse(ms: Long = 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle(50)
    }

    /** The main screen of the last [managerTab]. */
    var mainScreen: MainActivity? = null

    /** As a user: the saved session, the launcher, the main screen, its 管理 tab. */
    fun managerTab(phone: String = Seed.OWNER_PHONE): MainActivity {
        loginAs(phone)
        launch()
        val main = next(MainActivity::class.java)
        mainScreen = main
        click(main.findViewById(R.id.manage_layout))
        return main
    }

    /** Taps the manager tab's function [title]; answers the screen it opens. */
    fun <T : Activity> open(main: MainActivity, title: String, cls: Class<T>): T {
        val grid = main.findViewById<RecyclerView>(R.id.manager_list)
        var item: View? = null
        waitUntil("$title in the manager tab") {
            item = grid.children.firstOrNull { it.findViewById<TextView>(R.id.tv_function)?.text == title }
            item != null
        }
        click(item!!)
        return next(cls)
    }

    /** As a user: the saved session, the launcher, the 管理 tab, then the function [title]. */
    fun <T : Activity> fromManager(title: String, cls: Class<T>, phone: String = Seed.OWNER_PHONE): T =
        open(managerTab(phone), title, cls)

    /** Back on the main screen's 管理 tab, the function [title] once more. */
    fun <T : Activity> openAgain(title: String, cls: Class<T>): T = open(mainScreen!!, title, cls)

    /** As a user: the saved session, the launcher, the main screen, the person tab, then its entry [entryId]. */
    fun <T : Activity> fromPersonTab(entryId: Int, cls: Class<T>, phone: String = Seed.OWNER_PHONE): T {
        loginAs(phone)
        launch()
        val main = next(MainActivity::class.java)
        mainScreen = main
        click(main.findViewById(R.id.person_layout))
        var entry: View? = null
        waitUntil("person tab") {
            entry = main.supportFragmentManager.fragments.firstOrNull { it is PersonFrag }?.view?.findViewById(entryId)
            entry?.isShown == true
        }
        click(entry!!)
        return next(cls)
    }

    /** The rows [list] shows, laid out, that hold the view [id] (not the load-more footer). */
    fun rows(list: RecyclerView, id: Int): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(id) != null }
    }

    /** The row of [list] whose view [id] shows [text], once it shows; the list is scrolled through to it. */
    fun row(list: RecyclerView, id: Int, text: String): View {
        var found: View? = null
        var position = 0
        waitUntil("row $text") {
            elapse(100)
            found = list.children.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }
                ?: rows(list, id).firstOrNull { it.findViewById<TextView>(id).text.toString() == text }
            val count = list.adapter?.itemCount ?: 0
            if (found == null && count > 0) list.scrollToPosition(position++ % count)
            found != null
        }
        return found!!
    }

    /** A request of a caller standing in for a customer, a member or a payer (stub/...): the envelope. */
    fun stub(path: String, vararg params: Pair<String, String>): JsonObject {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        return OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + path).post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * The scanner the app has just opened reads [text]: its preview frame shows a QR code of [text] in
     * the scanning frame, as the camera would (see ../shared/notes/devices.md).
     */
    fun scanCode(text: String) {
        val scan = next(GoodScanActivity::class.java)
        val preview = scan.findViewById<SurfaceView>(R.id.capture_preview)
        scan.surfaceChanged(preview.holder, 0, preview.width, preview.height)
        showFrame(scan.getCameraManager(), scan.getCropRect(), qrCode(text, scan.getCropRect()))
        waitUntil("scan of $text") { scan.isFinishing }
    }


    /** A picture the app saved to the gallery. */
    fun savedPicture(name: String): File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)

    /** The text of the QR code in [bitmap] (real pixels need @GraphicsMode(NATIVE)); [pure]: the bitmap is the code alone. */
    fun qrText(bitmap: Bitmap, pure: Boolean = false): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf((if (pure) DecodeHintType.PURE_BARCODE else DecodeHintType.TRY_HARDER) to true)).text
    }

    /** The text of the QR code in a saved picture. */
    fun qrTextOf(file: File): String = file.readBytes().let { qrText(BitmapFactory.decodeByteArray(it, 0, it.size)) }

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

/**
 * A QR code of [text] as large as the scanning frame [crop] allows, held a little farther off where
 * the reader can't find that one in the frame (a few codes in a hundred), as the user would hold it.
 */
fun qrCode(text: String, crop: Rect): BitMatrix = generateSequence(minOf(crop.width(), crop.height())) { it - 10 }
    .map { MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, it, it, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")) }
    .first { code ->
        val left = (crop.width() - code.width) / 2
        val top = (crop.height() - code.height) / 2
        val pixels = IntArray(crop.width() * crop.height()) { i ->
            val x = i % crop.width() - left
            val y = i / crop.width() - top
            if (x in 0 until code.width && y in 0 until code.height && code.get(x, y)) 0xFF000000.toInt() else -1
        }
        runCatching { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(crop.width(), crop.height(), pixels)))) }.isSuccess
    }

/**
 * The open camera of [manager] delivers one preview frame (NV21, turned as the camera's sensor is)
 * that shows [code] in the middle of the scanning frame [crop] (../shared/notes/devices.md).
 */
fun showFrame(manager: CameraManager, crop: Rect, code: BitMatrix) {
    val res = manager.getCameraResolution()
    val left = crop.left + (crop.width() - code.width) / 2
    val top = crop.top + (crop.height() - code.height) / 2
    val nv21 = ByteArray(res.x * res.y * 3 / 2) { 0xff.toByte() }
    for (y in 0 until res.y) for (x in 0 until res.x) {
        val col = res.y - 1 - y - left
        val row = x - top
        if (col in 0 until code.width && row in 0 until code.height && code.get(col, row)) nv21[y * res.x + x] = 0
    }
    val camera = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera
    shadowOf(camera).invokePreviewCallback(nv21)
}
