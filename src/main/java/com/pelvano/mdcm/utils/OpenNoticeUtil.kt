/*
 * Offers a one-time dialog prompting the user to turn on app notifications. openNotice checks a
 * stored flag and the system notification state, then on the UI thread records the flag and shows
 * a RemindDialog whose first callback runs gotoSet, which opens this app's notification settings
 * screen.
 */
package com.pelvano.mdcm.utils

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.dialog.RemindDialog

object OpenNoticeUtil {

    fun openNotice(activity: AppCompatActivity) {
        //判断有没有权限
        if (getInteger("isNotificationEnabled") == 0 && isNotNotification(activity)) {
            activity.runOnUiThread {
                // The flag is written before the dialog appears, whichever button is chosen, so
                // later calls skip the prompt.
                saveInteger("isNotificationEnabled", 1)
                XPopup.Builder(activity)
                    .asCustom(
                        RemindDialog(
                            activity,
                            "应用通知",
                            "当您使用" + BaseApp.context.resources.getString(R.string.app_name) + "时，为保证订单消息能时时到达，我们集成了第三方推送服务（个推），此服务需要开通应用通知功能。\n" +
                                    " 1、若您点击“同意”按钮，将跳转到应用通知管理页面，选择开启通知及通知显示方式。\n" +
                                    " 2、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法收到通知信息，不影响使用其他的功能/服务。\n" +
                                    " 3、您也可以通过“手机设置--应用--" + BaseApp.context.resources.getString(R.string.app_name) + "--通知，手动开启或关闭通知。"
                            ,
                            false,
                            { gotoSet(activity) },
                            {}
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * @param activity
     * @return true 表示未开启
     */
    private fun isNotNotification(activity: AppCompatActivity) = try {
        !NotificationManagerCompat.from(activity).areNotificationsEnabled()
    } catch (e: Exception) {
        // Any exception counts as notifications being off, so the prompt still shows.
        e.printStackTrace()
        true
    }


    private fun gotoSet(context: AppCompatActivity) {
        when {
            // From Android O on, the platform Settings constants supply the action and package
            // extras.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS//android.settings.APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
                context.startActivity(intent)
            }
            else -> {
                // Older releases get the same action string with "app_package" and "app_uid" extra
                // keys instead.
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(intent)
            }
        }
    }


}
