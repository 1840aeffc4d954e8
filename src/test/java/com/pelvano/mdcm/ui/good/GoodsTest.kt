package com.pelvano.mdcm.ui.good

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.showFrame
import com.pelvano.mdcm.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.Seed
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The goods screens' tests start as a user would: the saved session, the launcher, 管理 -> 商品管理. */
@Config(qualifiers = "w360dp-h720dp")
abstract class GoodsTest : AppTest() {

    /**
     * A fresh process for two libraries' statics: DialogX keeps the Application it first met and the
     * activity last resumed there (each test has its own Application: the tips would go to an earlier
     * test's activity); PictureSelector keeps its last open time on a clock that each test restarts (it
     * would take the first open for a double click).
     */
    @Before
    fun freshLibraries() {
        DialogX.init(app)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Its tips and wait dialogs go with the test's activities, which Robolectric leaves in place. */
    @After
    fun dropDialogX() {
        BaseApp.mActivityList.toList().forEach { BaseDialog.recycleDialog(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun openGoodManager(phone: String = Seed.OWNER_PHONE): GoodManagerActivity {
        loginAs(phone)
        launch()
        val main = next(MainActivity::class.java)
        click(main.findViewById(R.id.manage_layout))
        click(row(main.findViewById(R.id.manager_list), R.id.tv_function, "商品管理"))
        val manager = next(GoodManagerActivity::class.java)
        row(manager.findViewById(R.id.goods_list), R.id.tv_good_name, "宫保鸡丁")
        return manager
    }

    /** The texts of view [id] in [list]'s rows, top first. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        list.children.sortedBy { it.top }.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }.toList()

    /** The texts of [v] and its children. */
    private fun textsOf(v: View?, out: MutableList<String> = ArrayList()): MutableList<String> {
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) textsOf(v.getChildAt(i), out)
        return out
    }

    /**
     * A tip showed [text]: the latest toast (ToastUtils draws its own view), or a text in a window
     * (DialogX tips draw in the activity it last saw resumed).
     */
    fun tipShown(text: String): Boolean {
        val toast = ShadowToast.getLatestToast()
        if (ShadowToast.getTextOfLatestToast() == text || text in textsOf(toast?.view)) return true
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return windows.any { text in textsOf(it) }
    }

    /**
     * Long-presses [from] in [list] and drags it down onto [to], as a user re-ordering rows. (Up to the
     * list's top edge, ItemTouchHelper's auto-scroll re-posts itself without end on the paused clock.)
     */
    fun drag(list: RecyclerView, from: View, to: View) {
        val x = from.width / 2f
        val y0 = from.top + from.height / 2f
        // past the middle of [to], so that the dragged row's edge crosses its edge
        val y1 = to.bottom - 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0))
        elapse(ViewConfiguration.getLongPressTimeout() + 100L)
        for (i in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0))
            elapse(20)
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0))
        elapse(500)
    }

    fun grantCameraAndStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
    )

    /** A real small JPEG, as a photo on the device. */
    fun photoFile(): File {
        val image = BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 24) for (y in 0 until 16) image.setRGB(x, y, if (x < 12) 0xe83f3c else 0x79c217)
        return File(app.cacheDir, "photo.jpg").also { ImageIO.write(image, "jpg", it) }
    }

    /** The gallery the app opened (PictureSelector) answers with [file] chosen, as it does on a device. */
    fun pickPhoto(file: File) {
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        val media = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/jpeg" }
        listener.onResult(arrayListOf(media))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The scanner the app has just opened reads the EAN-13 barcode [code]: its preview frame shows the
     * barcode in the scanning frame, as the camera would (../shared/notes/devices.md).
     */
    fun scanBarcode(code: String) {
        val scan = next(GoodScanActivity::class.java)
        val preview = scan.findViewById<SurfaceView>(R.id.capture_preview)
        scan.surfaceChanged(preview.holder, 0, preview.width, preview.height)
        val crop = scan.getCropRect()
        showFrame(scan.getCameraManager(), crop, MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, crop.width() * 9 / 10, crop.height() / 2))
        waitUntil("scan of $code") { scan.isFinishing }
    }

    fun good(name: String) = StubServer.withState { s -> s.goods.goods.values.firstOrNull { it.goodsName == name } }
}
