/*
 * Handles push-SDK callbacks. It stores the service process id and the client id, and turns each
 * pass-through payload into a system notification. The payload is parsed as JSON: title and
 * description fill the notification, and tapping it opens the app's main activity, found by class
 * name. When custom_content.Activity.ActivityName is "OrderNotifyActivity", the raw JSON is also
 * posted on the default EventBus with code 1002. mId grows with every message, so notifications do
 * not replace each other. The other callbacks are empty.
 */
package com.pelvano.mdcm.getui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.utils.createNotificationCompatBuilder
import com.pelvano.mdcm.utils.saveInteger
import com.pelvano.mdcm.utils.saveString

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
class DemoIntentService : GTIntentService() {
    /**
     * 通知 ID，每条透传消息递增.
     */
    private var mId = 0
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        // Stores the push service process id under the key "servicePid".
        saveInteger("servicePid", pid)
    }


    override fun onReceiveOnlineState(context: Context?, online: Boolean) {}

    /**
     * 各种事件处理回执
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {}
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        // A null clientId becomes the string "null" through Kotlin's toString on a nullable value.
        saveString("channelId", clientId.toString())
        Log.e("channelId", "$clientId")
    }

    /**
     * 收到后台下发的透传消息，通过 [GTTransmitMessage] 的 getPayload() 获取
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload = msg.payload
        // Incremented before the null check, so a message with no payload still uses up an ID.
        // Successive messages get IDs 1, 2, 3 and so on.
        mId++
        if (payload != null) {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val content = String(payload)
            val notificationManager = NotificationManagerCompat.from(context)
            try {
                // Text that is not a JSON object throws here. The catch below handles it, so no
                // notification or event follows.
                val jarr = JSONObject(content)
                val base = jarr.optJSONObject("custom_content")
                jarr.optInt("open_type")
                val des = jarr.optString("description")
                jarr.optInt("notification_basic_style")
                var description = des
                // optString returns "" for a missing key, so a missing description, an empty one,
                // or one containing "外卖" all become the fixed new-order text.
                if (des.isNullOrEmpty()) {
                    description = "您有新的订单，请注意查收"
                } else {
                    if(des.contains("外卖")){
                        description = "您有新的订单，请注意查收"
                    }
                }

                val builder = createNotificationCompatBuilder(jarr.optString("title"), description)
                // A missing custom_content or Activity leaves tag null, and the notification is
                // still shown.
                val tag = base?.optJSONObject("Activity")?.optString("ActivityName")
                // The class is looked up by name at runtime. If it does not exist,
                // ClassNotFoundException lands in the catch and no notification is shown.
                var tar = Class.forName(BaseApp.context.getPackageName() + ".ui.main.MainActivity");
                // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
                // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and later.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, tar),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )

                // A null tag plus a fresh mId lets each message add a new notification instead of
                // replacing the last one.
                notificationManager.notify(null, mId, builder.build())

                // Runs only after the notification is posted. A null tag never matches.
                if (tag == "OrderNotifyActivity") {
                    EventBus.getDefault().post(EventBusEntity(1002, content))
                }
            } catch (e: Exception) {
                // Any failure is only printed, and the message is dropped without a notification.
                e.printStackTrace()
            }
        }
    }

    /**
     * 接收到通知
     */
    override fun onNotificationMessageArrived(context: Context?, data: GTNotificationMessage) {

    }

    /**
     * 通知栏事件
     *
     * 用户点击了通知
     */
    override fun onNotificationMessageClicked(context: Context?, data: GTNotificationMessage) {
    }
}
