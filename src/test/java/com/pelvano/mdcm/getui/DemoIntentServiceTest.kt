/*
 * Tests the push intent service by calling its callbacks directly on an instance Robolectric
 * creates, then checking what reaches the server, the notification manager and the media player.
 * Pushes within one test pile up, so each notification count includes every earlier push. A
 * notification's title and text are read by inflating its content view, because the service fills
 * a custom layout. Sound is observed through ShadowMediaPlayer hooks that are installed before the
 * main screen starts.
 */
package com.pelvano.mdcm.getui

import android.app.Notification
import android.app.NotificationManager
import android.widget.FrameLayout
import com.igexin.sdk.message.GTTransmitMessage
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.Seed
import stubserver.StubServer

/** What the push SDK hands the app: its client id, and messages shown as notifications. */
class DemoIntentServiceTest : AppTest() {

    /**
     * Built on first use within a test. Robolectric runs onCreate only, and the callbacks below
     * are then invoked by hand, passing the service as its own context.
     */
    private val service by lazy { Robolectric.buildService(DemoIntentService::class.java).create().get() }

    /**
     * Sends the payload as UTF-8 bytes. A null payload sends a message with no data at all, which
     * is one of the malformed cases the third test checks.
     */
    private fun push(payload: String?) = service.onReceiveMessageData(service, GTTransmitMessage(payload?.toByteArray()))

    /**
     * The routing data sits in custom_content.Activity. The key names, with their suffixes, are
     * kept exactly as the service reads them. ActivityName defaults to OrderNotifyActivity, which
     * is the case that counts as an order.
     */
    private fun message(title: String, description: String, activity: String = "OrderNotifyActivity") = JSONObject()
        .put("title", title).put("description", description)
        .put("custom_content", JSONObject().put("Activity", JSONObject().put("ActivityName", activity)
            .put("orderCategory-Long", 3).put("noticeType-Integer", 1).put("isAutoTake", 0).put("mallOrderId-Long", 1)))
        .toString()

    /**
     * Every notification posted so far in this test. Replacing one with the same id would lower
     * the count, so the growing sizes below also show that each message gets its own id.
     */
    private val notifications: List<Notification>
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The title and text a notification shows. */
    private fun shown(n: Notification): Pair<String, String> {
        // Inflating into a throwaway FrameLayout gives the RemoteViews a parent for its layout
        // params, so tv_title and tv_content can then be found and read.
        val view = n.contentView.apply(app, FrameLayout(app))
        return text(view.findViewById(R.id.tv_title)) to text(view.findViewById(R.id.tv_content))
    }

    @Test
    fun theClientIdIsReportedByTheMainScreen() {
        // The client id arrives before login and launch. Only the main screen reports it, so the
        // wait polls the server until the seeded owner's channelId holds it.
        service.onReceiveClientId(service, "cid-7f3a")
        loginAs()
        launch()
        next(MainActivity::class.java)
        waitUntil("push info") { StubServer.withState { it.account.users[Seed.OWNER_ID]!!.channelId } == "cid-7f3a" }
    }

    @Test
    fun eachMessageShowsItsOwnNotificationTakeoutAndEmptyTextsReadAsANewOrder() {
        // Empty title and description fall back to the default title and the new-order text. The
        // comparison uses sets, so the order in which notifications are posted is not checked.
        push(message("", ""))
        push(message("新订单", "外卖订单 #12"))
        push(message("系统通知", "今晚22点维护"))
        assertEquals(3, notifications.size)
        assertEquals(
            setOf("门店助手推送" to "您有新的订单，请注意查收", "新订单" to "您有新的订单，请注意查收", "系统通知" to "今晚22点维护"),
            notifications.map { shown(it) }.toSet())
    }

    @Test
    fun onlyOrderMessagesReachTheMainScreenAndAMessageWithoutItsTargetIsStillShown() {
        // Every media source reports 2000 ms with no preparation delay. This lets the player
        // prepare, play and reach END as the looper advances, and each created player's shadow is
        // collected.
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        loginAs()
        launch()
        next(MainActivity::class.java)

        push(message("系统通知", "今晚22点维护", activity = "NoticeActivity"))
        assertEquals(1, notifications.size)
        assertTrue(players.isEmpty())

        // Among these three malformed pushes, two post a notification, which takes the count from
        // 1 to 3. None of them starts a player.
        push(JSONObject().put("title", "新订单").put("description", "").toString())
        push(JSONObject().put("custom_content", JSONObject()).toString())
        push(null)
        settle()
        assertEquals(3, notifications.size)
        assertTrue(players.isEmpty())

        push(message("新订单", ""))
        assertEquals(4, notifications.size)
        // waitUntil runs the main looper, which moves the player's 2000 ms along. A single player
        // shows that only this order message started a sound.
        waitUntil("the sound played out") { players.single().state == ShadowMediaPlayer.State.END }
        assertEquals(R.raw.order_new, players.single().sourceResId)
        assertTrue(players.single().currentPositionRaw > 0)
    }
}
