/*
 * Tests the feedback screens reached from the person tab, and provides helpers for getting a
 * picture through the PictureSelector gallery. picture() writes a real PNG into the cache.
 * grantCameraAndStorage() grants permissions and resets the gallery's double-tap guard, and
 * tapToGallery() lets enough time pass before the tap. galleryReturns() answers the opened gallery
 * through the result listener the screen registered. One test sends a feedback with a photo and
 * checks the server's record, the list and the detail; the other checks that empty text is refused
 * and that an answered feedback shows its reply.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.other.pick
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A small real picture in the app's cache, as a gallery holds one. */
fun AppTest.picture(name: String): File = File(app.cacheDir, name).apply {
    // Writes an 8x6 RGB image with one coloured pixel, a valid PNG whose bytes can be compared
    // after the upload.
    ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB).apply { setRGB(2, 3, 0xe83f3c) }, "png", this)
}

/**
 * The gallery the screen has just opened (PictureSelector, its permissions granted) hands back [file]
 * as the user's pick, through the listener the screen gave it.
 */
fun AppTest.galleryReturns(file: File) {
    // Expects the gallery activity to have been started and takes its intent. The activity itself
    // is not run; the pick is delivered through the callback below.
    nextIntent(PictureSelectorSupporterActivity::class.java)
    // realPath and path both point at the file, so the screen finds it whichever field it reads.
    val media = LocalMedia().apply { realPath = file.path; path = file.path }
    // The listener is held on the shared SelectorProviders config, so this reaches the one the
    // screen set when it opened the gallery. Calling it before that tap would reach a different
    // listener.
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    // Lets the screen add the picked picture to its list.
    settle(50)
}

/**
 * What a user who once allowed the camera and storage has granted; and, as in a new process, the
 * gallery's guard against double taps (600 ms of the device's clock) remembers no earlier tap.
 */
fun AppTest.grantCameraAndStorage() {
    // All four permissions the gallery may ask for are granted up front, so no request dialog gets
    // in the way.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    // Resets the private static lastClickTime by reflection. The static field outlives one test
    // within the JVM, so without this a tap within 600 ms of an earlier test's tap would be
    // ignored.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
}

/** Taps [view], which opens the gallery, a moment after the last tap. */
fun AppTest.tapToGallery(view: View) {
    // 700 ms is past the 600 ms double-tap window, so the tap is not dropped.
    elapse(700)
    click(view)
}

/** What the server serves at [url]. */
fun download(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

class FeedbackTest : AppTest() {

    /**
     * Pairs each row's content text with its reply text.
     */
    private fun contents(list: RecyclerView) = rows(list, R.id.tv_content).map { text(it.findViewById(R.id.tv_content)) to text(it.findViewById(R.id.tv_reply)) }

    @Test
    fun sendOneWithAPhotoAndSeeItInTheListAndItsDetail() {
        grantCameraAndStorage()
        val feedback = fromPersonTab(R.id.feedback_layout, FeedbackActivity::class.java)
        val list = feedback.findViewById<RecyclerView>(R.id.feedback_list)
        // elapse() inside the wait moves the clock on each try, so delayed loading can finish. The
        // seed holds exactly one earlier feedback.
        waitUntil("the earlier feedback") { elapse(100); contents(list).map { it.first } == listOf("#问题反馈#打印机偶尔不出单") }

        click(feedback.findViewById(R.id.tv_right))
        val add = next(AddFeedbackActivity::class.java)
        click(add.findViewById(R.id.type_layout))
        // Position 3 of the type wheel is the one that the next assertion expects to show as 投诉.
        pick(dialog()!!.view(R.id.wheel_select), 3)
        click(dialog()!!.view(R.id.tv_sure))
        assertEquals("投诉", text(add.findViewById(R.id.tv_type)))
        add.findViewById<EditText>(R.id.ed_content).setText("外卖订单提示音太小")
        val photo = picture("feedback.png")
        // Row 0 of the image list is the cell that opens the gallery; after the pick, the list
        // holds two items.
        tapToGallery(rows(add.findViewById(R.id.image_list), R.id.iv_image)[0])
        galleryReturns(photo)
        assertEquals(2, add.findViewById<RecyclerView>(R.id.image_list).adapter!!.itemCount)
        click(add.findViewById(R.id.tv_submit))
        assertTip("提交成功")
        waitUntil("closed") { add.isFinishing }

        // The newest server record, which is checked against what was entered.
        val sent = StubServer.withState { s -> s.feedbacks.feedbacks.last() }
        assertEquals("投诉", sent.title)
        // images holds the uploaded file's URL here, and the bytes served back must equal the file
        // that was sent.
        assertArrayEquals(photo.readBytes(), download(sent.images))
        // The list reloads on return with the newest entry first, its type wrapped in # signs
        // before the text.
        waitUntil("the new feedback first") { elapse(100); contents(list).firstOrNull()?.first == "#投诉#外卖订单提示音太小" }
        assertEquals("问题已提交，请等待客服回复。", contents(list)[0].second)

        click(rows(list, R.id.tv_content)[0])
        val detail = next(FeedbackDetailActivity::class.java)
        assertEquals("问题：#投诉#外卖订单提示音太小", text(detail.findViewById(R.id.tv_content)))
        assertEquals("未回复", text(detail.findViewById(R.id.tv_reply)))
        // With no reply yet, the reply block stays hidden while the one image shows.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.reply_layout).visibility)
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.image_list).adapter!!.itemCount)
    }

    @Test
    fun nothingGoesWithoutTextAndAnAnswerShowsInTheDetail() {
        val feedback = fromPersonTab(R.id.feedback_layout, FeedbackActivity::class.java)
        val list = feedback.findViewById<RecyclerView>(R.id.feedback_list)
        // Only the seeded feedback is listed.
        waitUntil("the earlier feedback") { elapse(100); contents(list).size == 1 }

        click(feedback.findViewById(R.id.tv_right))
        val add = next(AddFeedbackActivity::class.java)
        click(add.findViewById(R.id.tv_submit))
        // Submitting with empty content shows a tip and sends nothing, so the server still holds
        // only the seeded feedback.
        assertTip("请输入问题具体内容")
        assertEquals(1, StubServer.withState { s -> s.feedbacks.feedbacks.size })
        click(add.findViewById(R.id.iv_back))

        click(rows(list, R.id.tv_content)[0])
        val detail = next(FeedbackDetailActivity::class.java)
        // The seeded feedback carries an answer and no images, so the reply block shows and the
        // image list is gone.
        assertEquals("已回复", text(detail.findViewById(R.id.tv_reply)))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.reply_layout).visibility)
        assertEquals("答：请在“我的 - 打印管理”中重新连接打印机，如仍有问题请联系客服。", text(detail.findViewById(R.id.tv_reply_content)))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.image_list).visibility)
    }
}
