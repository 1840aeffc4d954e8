/*
 * Exercises the shop settings screen, opened from the person tab, against the stub server. A test
 * types fields, picks business hours, returns pictures and a video from the gallery and saves.
 * Checks read the seeded shop with StubServer.withState, download uploaded files to compare their
 * bytes, and count uploads through the file store's private counter. The second test writes shop
 * fields straight onto the server record and then reopens the screen, so what the screen shows
 * comes from the server.
 */
package com.pelvano.mdcm.ui.person

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.VideoView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.fragment.PersonFrag
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.ui.other.pick
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import stubserver.FileStore
import stubserver.Seed
import stubserver.StubServer

class ShopManagerTest : AppTest() {

    private fun personTab(): MainActivity {
        loginAs()
        launch()
        return next(MainActivity::class.java).also { click(it.findViewById(R.id.person_layout)) }
    }

    private fun MainActivity.person(): View = supportFragmentManager.fragments.first { it is PersonFrag }.requireView()

    private fun MainActivity.openShop(): ShopManagerActivity {
        waitUntil("the person tab") { supportFragmentManager.fragments.any { it is PersonFrag && it.view?.isShown == true } }
        click(person().findViewById(R.id.shop_layout))
        return next(ShopManagerActivity::class.java)
    }

    private fun ShopManagerActivity.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    private fun ShopManagerActivity.shown(id: Int) = text(findViewById(id))

    /**
     * Call it again after a save to see the server's new values.
     */
    private fun shop() = StubServer.withState { it.shops.shop(Seed.SHOP_ID) }

    /** How many files the server keeps (it numbers them: files/f1.png, ...). */
    private fun uploads(): Int = StubServer.withState { s -> FileStore::class.java.getDeclaredField("counter").apply { isAccessible = true }.getInt(s.files) }

    @Test
    fun nameTelAddressHoursPicturesAndVideoSavedAndShownAgain() {
        grantCameraAndStorage()
        val main = personTab()
        var screen = main.openShop()
        // These are the seeded shop's name and hours before any edit.
        assertEquals("示例餐厅", screen.shown(R.id.ed_name))
        assertEquals("00:00-23:59", screen.shown(R.id.tv_business))

        screen.type(R.id.ed_name, "示例餐厅·二店")
        // Two numbers joined by '|' are stored just as typed, as the server check below shows.
        screen.type(R.id.ed_phone, "13900001111|13900002222")
        screen.type(R.id.ed_address, "示例路2号")
        click(screen.findViewById(R.id.business_layout))
        val hours = dialog()!!
        // The start minute is left at 00, so start 9 and end 21:30 give 09:00-21:30.
        pick(hours.view(R.id.pv_start_hour), 9)
        pick(hours.view(R.id.pv_end_hour), 21)
        pick(hours.view(R.id.pv_end_minute), 30)
        click(hours.view(R.id.tv_sure))
        assertEquals("09:00-21:30", screen.shown(R.id.tv_business))

        // the logo and the shop front from the gallery; a video, its first frame as its picture
        val logo = picture("logo.png")
        // Uploads are counted from here, and each wait expects one more file for each picture.
        val kept = uploads()
        tapToGallery(screen.findViewById(R.id.logo_layout))
        galleryReturns(logo)
        waitUntil("the logo uploaded") { uploads() == kept + 1 }
        tapToGallery(screen.findViewById(R.id.face_layout))
        galleryReturns(picture("face.png"))
        waitUntil("the shop front uploaded") { uploads() == kept + 2 }
        // the video's frame as the media decoder would find it at the URL the server will give it
        val video = File(app.cacheDir, "shop.mp4").apply { writeBytes(ByteArray(2048) { (it % 251).toByte() }) }
        // The frame is keyed by the video's future URL: with K files before the logo, the logo is
        // f(K+1) and the front f(K+2), so uploads()+1 names the video f(K+3).mp4.
        ShadowMediaMetadataRetriever.addFrame("${StubServer.baseUrl}${FileStore.PREFIX}f${uploads() + 1}.mp4", 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))
        tapToGallery(screen.findViewById(R.id.add_video_layout))
        galleryReturns(video)
        // Four files in all: the logo, the shop front, the video and the picture made from its
        // frame.
        waitUntil("the video and its picture uploaded") { uploads() == kept + 4 }
        settle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.video_layout).visibility)

        click(screen.findViewById(R.id.tv_right))
        assertTip("店铺信息修改成功")
        waitUntil("closed") { screen.isFinishing }
        val shop = shop()
        assertEquals(listOf("示例餐厅·二店", "13900001111|13900002222", "示例路2号", "09:00-21:30"),
            listOf(shop.shopName, shop.shopTel, shop.shopAddress, shop.businessHours))
        // The logo and video must match the chosen files byte for byte, while the shop front is
        // only checked as set.
        assertArrayEquals(logo.readBytes(), download(shop.shopLogo))
        assertArrayEquals(video.readBytes(), download(shop.introduceVideoUrl))
        assertTrue(shop.shopFaceImage.isNotEmpty() && download(shop.videoThumbnail).isNotEmpty())

        // back on the person tab, then the settings again
        click(main.findViewById(R.id.order_layout))
        // Leaving the person tab and coming back makes it show the saved name and hours.
        settle(1100)
        click(main.findViewById(R.id.person_layout))
        waitUntil("the new name") { text(main.person().findViewById(R.id.tv_shop_name)) == "示例餐厅·二店" }
        assertEquals("营业时间：09:00-21:30", text(main.person().findViewById(R.id.tv_business)))
        settle(1100)
        screen = main.openShop()
        assertEquals(listOf("示例餐厅·二店", "13900001111|13900002222", "示例路2号", "09:00-21:30"),
            listOf(screen.shown(R.id.ed_name), screen.shown(R.id.ed_phone), screen.shown(R.id.ed_address), screen.shown(R.id.tv_business)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.video_layout).visibility)
    }

    @Test
    fun requiredFieldsAndEachTelAreCheckedAndDeletedMediaReachTheServer() {
        // A valid tel is seeded, so the first save, with no pictures, stops at the picture tip.
        StubServer.withState { s ->
            s.shops.shop(Seed.SHOP_ID).apply { shopTel = "13900001111" }
        }
        var screen = personTab().openShop()
        click(screen.findViewById(R.id.tv_right))
        assertTip("请上传店铺图片")

        // Media URLs are written straight onto the server record, and the screen is reopened so it
        // loads them.
        StubServer.withState { s ->
            s.shops.shop(Seed.SHOP_ID).apply {
                shopLogo = "http://127.0.0.1/logo.png"; shopFaceImage = "http://127.0.0.1/face.png"
                introduceVideoUrl = "http://127.0.0.1/v.mp4"; videoThumbnail = "http://127.0.0.1/v.jpg"; shopkeeperWechat = "http://127.0.0.1/wx.png"
            }
        }
        click(screen.findViewById(R.id.iv_back))
        screen = personTab().openShop()
        waitUntil("the video") { screen.findViewById<View>(R.id.video_layout).visibility == View.VISIBLE }
        // The thumbnail opens a player dialog aimed at the stored video URL.
        click(screen.findViewById(R.id.iv_video_thumbnail))
        val player = dialog()!!
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(player.view<VideoView>(R.id.video_view)).videoURIString)
        click(player.view(R.id.iv_close))
        // iv_close removes the dialog entirely.
        assertEquals(null, dialog())
        // Here a comma separates the numbers, and the second one, 2345, is the one reported.
        screen.type(R.id.ed_phone, "13900001111,2345")
        click(screen.findViewById(R.id.tv_right))
        assertTip("第2个联系电话错误")

        screen.type(R.id.ed_phone, "13900001111")
        // The deleted video and wx picture are saved as empty strings, while the untouched logo
        // keeps its URL.
        click(screen.findViewById(R.id.iv_delete_video))
        click(screen.findViewById(R.id.iv_delete_wx))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.wx_layout).visibility)
        settle(1100)
        click(screen.findViewById(R.id.tv_right))
        assertTip("店铺信息修改成功")
        val shop = shop()
        assertEquals(listOf("", "", ""), listOf(shop.introduceVideoUrl, shop.videoThumbnail, shop.shopkeeperWechat))
        assertEquals("http://127.0.0.1/logo.png", shop.shopLogo)
    }
}
