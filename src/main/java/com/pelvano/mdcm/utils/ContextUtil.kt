/*
 * Top-level Android helpers: Context, View, EditText and SeekBar extensions plus plain functions,
 * several paired with a @JvmName twin so Java callers get a separate static name. Many helpers use
 * BaseApp.context rather than their receiver, so they work without an Activity. The permission
 * flow runs selectPermission through checkPermissionGranted, then a stored per-key flag that
 * allows the explanation dialog to appear once. getNetworkFileSize reads a size on a worker
 * thread, formats it with formatFileSize and hands it back through a Handler.
 * createNotificationCompatBuilder depends on getChannelId on API 26 and above.
 */
package com.pelvano.mdcm.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.os.Vibrator
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RemoteViews
import android.widget.SeekBar

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.utils.permission.requestPermissionsForResult
import com.pelvano.mdcm.view.VIPCardView

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Only hintKeyBoard2 reads this, and it assigns it just before each read, so it is never read
 * uninitialised.
 */
private lateinit var imm: InputMethodManager

/**
 * 防抖动点击
 */
infix fun View.onClickDelayed(listener: View.OnClickListener?) {
    // throttleFirst lets through the first click in each one-second window and drops the rest, so
    // a quick double tap runs the listener once. The listener is null-asserted only when a click
    // arrives, so passing null fails at click time, not at registration.
    RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe {
        listener!!.onClick(this)
    }
}

/**
 * The JVM name differs because this function and the extension would both compile to a static
 * onClickDelayed(View, OnClickListener).
 */
@JvmName("onClickDelayedOf") fun onClickDelayed(view: View, listener: View.OnClickListener?) = view.onClickDelayed(listener)

fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.screenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

fun Context.inputMethodManager(): InputMethodManager{
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun Context.versionName(): String{
    return packageManager.getPackageInfo(packageName, 0).versionName
}

@JvmName("versionNameOf") fun versionName(context: Context) = context.versionName()
/**
 * 密度
 */
fun Context.density(): Float {
    return resources.displayMetrics.density
}

/**
 * 震动服务
 */
fun Context.vibrator(): Vibrator {
    return getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
/**
 * wifi管理者
 */
fun Context.wifiManager(): WifiManager {
    // Goes through applicationContext, so the manager is tied to the application rather than to
    // the receiver, which may be an Activity.
    return applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}

@JvmName("wifiManagerOf") fun wifiManager(context: Context) = context.wifiManager()
/**
 * px转dp
 */
fun Context.px2dip(pxValue: Int): Int {
    val scale: Float  = density()
    // Adding 0.5 before truncating rounds non-negative results to the nearest integer. For
    // example, 75 px at density 2.0 gives 37.5 + 0.5, which becomes 38.
    return (pxValue / scale + 0.5f).toInt()
}

fun Context.dip2px(dpValue: Int): Int {
    val scale: Float = density()
    // For example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
    return (dpValue * scale + 0.5f).toInt()
}

@JvmName("dip2pxOf") fun dip2px(context: Context, dpValue: Int) = context.dip2px(dpValue)

fun Context.sp2px(spValue: Float): Int {
    // scaledDensity includes the user's font-size setting, so sp values grow with it; rounding
    // works as in dip2px.
    val fontScale: Float = resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

@JvmName("sp2pxOf") fun sp2px(context: Context, spValue: Float) = context.sp2px(spValue)

/**
 * 会员卡我的卡包列表数据设置
 */
fun VIPCardView.setCardView(memberCard: MemberCard){
    setCardName(memberCard.cardName)
    setCardDesc(memberCard.cardSlogan)
    val isEnable = memberCard.isEnable
    val isExpire = memberCard.isExpire
    setDiscount(memberCard.discount)
    setExpireTime(memberCard.expireType,memberCard.expireDayNum,memberCard.endTime)
    // Name, slogan, discount and expiry are always set, but a zero shopMemberCardId leaves colours
    // and enabled state as they were.
    if (memberCard.shopMemberCardId != 0L) {
        // Disabled takes precedence over expired. For example, isEnable 0 with isExpire 1 calls
        // setDisable, and only isEnable 1 with a non-zero isExpire reaches setExpire.
        if (isEnable == 1 && isExpire == 0) {
            if (!memberCard.selected) {
                // The colour strings are parsed only for an unselected card. Color.parseColor
                // throws IllegalArgumentException on a malformed value. A selected card just gets
                // a white name.
                val startColor = Color.parseColor(memberCard.startValue)
                val endColor = Color.parseColor(memberCard.endValue)
                val textColor = Color.parseColor(memberCard.textColor)
                setBackGroundColor(startColor,endColor)
                setNameColor(textColor)
            }else{
                setNameColor(Color.WHITE)
            }
            setSelected(memberCard.selected)
        }else if (isEnable != 1) {
            setDisable()
        }else{
            setExpire()
        }
    }
}

/**
 * 格式化输出价格
 */
fun formatPrice(price: Double): String{
    // getNumberInstance follows the default locale for grouping and decimal marks. In an English
    // locale, 1234.5 gives "1,234.50", and HALF_UP turns 0.125 into "0.13".
    val format: NumberFormat = NumberFormat.getNumberInstance()
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 2
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(price)
}
/**
 * 复制
 */
fun Context.clipboard(str: String, show: Boolean = true){
    // The clipboard comes from BaseApp.context, not the receiver. The toast appears only when show
    // is true.
    val clipboard = BaseApp.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Label", str))
    if (show)
        ToastUtils.showShort("复制成功")
}

@JvmName("clipboardOf") fun clipboard(context: Context, str: String, show: Boolean = true) = context.clipboard(str, show)

fun Context.openDial(mobile: String){
    try{
        // DIAL opens the dialer with the number filled in and places no call. NEW_TASK allows
        // starting from a non-Activity context. Any exception, such as having no dialer, is
        // swallowed with no message.
        val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:$mobile"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }catch (e: Exception){

    }
}

@JvmName("openDialOf") fun openDial(context: Context, mobile: String) = context.openDial(mobile)
/**
 * 跳转平台app
 */
fun Context.openApp(webTitle: String){
    // Titles not listed fall back to the same package as the "抖音" entry.
    val packageName: String = when(webTitle){
        "淘宝" -> "com.taobao.live4anchor"
        "拼多多" -> "com.xunmeng.merchant"
        "快手" -> "com.smile.gifmaker"
        "抖音" -> "com.ss.android.ugc.aweme"
        "小红书" -> "com.xingin.xhs"
        "视频号" -> "com.tencent.mm"
        "美团" -> "com.meituan.mliveanchor"
        else -> "com.ss.android.ugc.aweme"
    }
    val packageManager = BaseApp.context.packageManager
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    // A null launch intent means the package is not installed or has no launcher entry; this
    // version then does nothing and shows no toast.
    if (intent != null)
        BaseApp.context.startActivity(intent)
}

/**
 * 通知媒体库扫描文件
 */
fun Context.uploadFile(outPutUrl: String){
    sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://$outPutUrl")))
}

/**
 * 读取assets文件内容，跳过空行
 */
fun getFromAssets(fileName: String): String {
    try {
        // Any failure to open or read the asset prints the stack trace and returns an empty
        // string.
        val inputReader = InputStreamReader(BaseApp.context.resources.assets.open(fileName))
        val bufReader = BufferedReader(inputReader)
        var line: String?
        var result = ""
        try {
            while (true) {
                line = bufReader.readLine()
                if (line == null)
                    return result
                // The predicate trim removes spaces and control characters only for this test;
                // kept lines keep their own whitespace. For example, "a", "", " b" yields "a\r\n
                // b\r\n".
                if (line.trim { it <= ' ' } != "")
                    result += line + "\r\n"
            }
        } finally {
            // Runs both on the normal return from inside the loop and on an exception, closing the
            // reader and the asset stream under it.
            bufReader.close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

fun hintKeyBoard2(activity: AppCompatActivity){
    imm = activity.inputMethodManager()
    // Does nothing when no view has focus or when the focused view has no window token.
    if (imm.isActive && null != activity.currentFocus) {
        if (activity.currentFocus!!.windowToken != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 2)
        }
    }
}

/**
 * Has its own JVM name because it would otherwise clash with the top-level
 * hintKeyBoard2(AppCompatActivity).
 */
@JvmName("hintKeyBoard2Of") fun AppCompatActivity.hintKeyBoard2() = hintKeyBoard2(this)

fun getWechatApi(content: String) {
    try {
        val intent = Intent(Intent.ACTION_MAIN)
        // Starts one fixed launcher component directly. An ActivityNotFoundException means the app
        // is missing, and the content toast appears only after startActivity succeeds.
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = cmp
        BaseApp.context.startActivity(intent)
        ToastUtils.showShort(content)
    } catch (e: ActivityNotFoundException) {
        ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能")
    }
}

/**
 * 跳转平台app，未安装时提示
 */
fun openApp(webTitle: String){
    // Unlike Context.openApp, unknown titles map to an empty string, which leads to the "not
    // found" toast. Two titles map to the same package.
    val packageName: String = when(webTitle){
        "微信" -> "com.tencent.mm"
        "拼多多" -> "com.xunmeng.merchant"
        "快手" -> "com.smile.gifmaker"
        "抖音" -> "com.ss.android.ugc.aweme"
        "视频号" -> "com.tencent.mm"
        "QQ" -> "com.tencent.mobileqq"
        "淘宝" -> "com.taobao.live4anchor"
        else -> ""
    }
    val packageManager = BaseApp.context.packageManager
    // The empty check short-circuits, so unknown titles skip the installed-package scan.
    if (packageName.isNotEmpty() && isExistence(packageManager,packageName)){
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        BaseApp.context.startActivity(intent)
    }else{
        ToastUtils.showShort("未找到$webTitle，请先下载")
    }
}

private fun isExistence(packageManager: PackageManager, packageName: String): Boolean {
    // Collects every returned package name and then checks membership. An empty list just yields
    // false, so the size check only skips the loop.
    val pinfo = packageManager.getInstalledPackages(0)
    val packageNameList = mutableListOf<String>()
    if (pinfo.size > 0) {
        for (i in pinfo) {//遍历所有应用的信息
            packageNameList.add(i.packageName)
        }
    }
    return packageNameList.contains(packageName)
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit){
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only afterTextChanged is forwarded. Kotlin's nullable toString turns a null Editable
            // into the string "null".
            afterTextChanged.invoke(s.toString())
        }
    })
}

fun SeekBar.onProgressChanged(onProgressChanged: (SeekBar) -> Unit){
    // setOnSeekBarChangeListener replaces any earlier listener, whereas afterTextChanged adds one.
    // fromUser is ignored, so programmatic progress changes fire the callback too.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onProgressChanged.invoke(seekBar)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }

    })
}

/**
 * 价格输入监听限制
 */
@SuppressLint("SetTextI18n")
fun EditText.priceEdit(editForPrice: Boolean){
    // 输入类型
    if (editForPrice)
        // The decimal keypad is set only when editForPrice is true, but EditPriceChangedListener
        // is attached in both cases.
        this.inputType = (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
    addTextChangedListener(EditPriceChangedListener(this))
}

@JvmName("priceEditOf") fun priceEdit(editText: EditText, editForPrice: Boolean) = editText.priceEdit(editForPrice)

/**
 * 请求权限
 */
fun selectPermission(activity: AppCompatActivity, preferenceName: String, content: String, permissionName: String,vararg permissions: String, callBack: () -> Unit){
    // When every permission is already granted, callBack runs at once and no dialog or toast
    // appears.
    if (checkPermissionGranted(*permissions))
        callBack()
    else{
        // The stored integer under preferenceName is a once-only flag. The first call stores 1 and
        // shows the explanation dialog, and every later call with the same key shows only a toast
        // pointing to system settings.
        if (getInteger(preferenceName, 0) == 0){
            saveInteger(preferenceName, 1)
            // The flag is saved before the dialog shows, so dismissing the dialog still counts as
            // shown. On confirm, permissions are requested on the main dispatcher, and callBack
            // runs right after that call. The cancel action is empty.
            XPopup.Builder(activity).asCustom(RemindDialog(activity,"权限说明", content, false, {
                GlobalScope.launch {
                    withMain {
                        activity.requestPermissionsForResult(*permissions, permissionTip = "为了更好的提供服务，需要获取${permissionName}")
                        callBack()
                    }
                }
            }, {})).show()
        }else{
            ToastUtils.showShort("可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限")
        }
    }
}

/**
 * Has its own JVM name because it would otherwise compile to the same static signature as the
 * top-level AppCompatActivity overload.
 */
@JvmName("selectPermissionOf") fun AppCompatActivity.selectPermission(preferenceName: String, content: String, permissionName: String, vararg permissions: String, callBack: () -> Unit) =
    selectPermission(this, preferenceName, content, permissionName, *permissions, callBack = callBack)

/**
 * Same flow as the AppCompatActivity overload; the two bodies must be changed together.
 */
fun selectPermission(activity: FragmentActivity, preferenceName: String, content: String, permissionName: String,vararg permissions: String, callBack: () -> Unit){
    if (checkPermissionGranted(*permissions))
        callBack()
    else{
        if (getInteger(preferenceName, 0) == 0){
            saveInteger(preferenceName, 1)
            XPopup.Builder(activity).asCustom(RemindDialog(activity,"权限说明", content, false, {
                GlobalScope.launch {
                    withMain {
                        activity.requestPermissionsForResult(*permissions, permissionTip = "为了更好的提供服务，需要获取${permissionName}")
                        callBack()
                    }
                }
            }, {})).show()
        }else{
            ToastUtils.showShort("可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限")
        }
    }
}

/**
 * 检测权限
 */
fun checkPermissionGranted(vararg permissions: String): Boolean{
    // Returns false at the first permission that is not granted. An empty argument list returns
    // true.
    permissions.forEach {
        if (ActivityCompat.checkSelfPermission(BaseApp.context, it) != PackageManager.PERMISSION_GRANTED){
            return false
        }
    }
    return true
}

fun getNetworkFileSize(fileUrl: String,  back: (String) -> Unit) {
    // The Handler binds to the caller's Looper, so back runs on the calling thread. Calling from a
    // thread without a Looper throws from the non-null assertion.
    val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            val fileSize: String? = msg.data.getString("fileSize")
            if (fileSize != null){
                back(fileSize)
            }
        }
    }
    val url: URL? = try {
        URL(fileUrl)
    } catch (e: MalformedURLException) {
        e.printStackTrace()
        null
    }
    // A malformed URL returns here after printing the trace, and back is never called.
    if (url == null)
        return
    Thread {
        try {
            val connection = url.openConnection() as HttpURLConnection
            val fileLength: Long = try {
                // Reading contentLength performs the request. disconnect in finally runs even if
                // that read throws.
                connection.contentLength.toLong()
            } finally {
                connection.disconnect()
            }
            // A negative length, meaning unknown or more than Int.MAX_VALUE bytes, ends the thread
            // without calling back.
            if (fileLength < 0)
                return@Thread
            val data = Bundle()
            data.putString("fileSize", formatFileSize(fileLength))
            val msg: Message = handler.obtainMessage()
            msg.data = data
            handler.sendMessage(msg)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }.start()
}

/**
 * 转换文件大小
 */
fun formatFileSize(fileS: Long): String {
    // The "#.00" pattern always gives two decimals. Zero is handled separately because the pattern
    // would render it as ".00".
    val df = DecimalFormat("#.00")
    return when {
        fileS == 0L -> "0B"
        // Thresholds are powers of 1024: 1536 gives "1.50KB" and 3145728 gives "3.00MB". Negative
        // input lands in the B branch, so -5 gives "-5.00B".
        fileS < 1024 -> df.format(java.lang.Double.valueOf(fileS.toDouble())) + "B"
        fileS < 1048576 -> df.format(java.lang.Double.valueOf(fileS.toDouble() / 1024)) + "KB"
        fileS < 1073741824 -> df.format(java.lang.Double.valueOf(fileS.toDouble() / 1048576)) + "MB"
        else -> df.format(java.lang.Double.valueOf(fileS.toDouble() / 1073741824)) + "GB"
    }
}

/**
 * md5加密
 */
fun encode(password: String): String {
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")//获取md5加密对象
        // Kotlin's toByteArray defaults to UTF-8, so the same text hashes the same on every
        // device. The result is 32 lowercase hex characters.
        val digest: ByteArray = instance.digest(password.toByteArray())//对字符串加密，返回字节数组
        val sb = StringBuffer()
        for (b in digest) {
            // The mask turns a negative byte into 0 to 255, so -1 becomes 255 and prints "ff".
            val i :Int = b.toInt() and 0xff//获取低八位有效值
            var hexString = Integer.toHexString(i)//将整数转化为16进制
            // Pads single-digit values so each byte takes two characters; for example, 10 gives
            // "a", which becomes "0a".
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        return ""
    }
}

/**
 * 消息声音
 */
fun msgSound(rawRes: Int){
    val mediaPlayer = MediaPlayer.create(BaseApp.context, rawRes)
    mediaPlayer.start()
    // The player is stopped and released two seconds later on BaseApp.fixedThreadPool. Longer
    // sounds are cut off, and the sleep ties up a pool thread for that time.
    BaseApp.fixedThreadPool.execute {
        SystemClock.sleep(2000)
        mediaPlayer.stop()
        mediaPlayer.release()
    }
}

fun Context.notificationManager(): NotificationManager{
    return getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

/**
 * 创建通知
 */
fun createNotificationCompatBuilder(title: String, description: String): NotificationCompat.Builder {
    // Both branches use the same id, "<package>.notification". On API 26 and above, getChannelId
    // also registers the channel on every call.
    val builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
        NotificationCompat.Builder(BaseApp.context, getChannelId(BaseApp.context.notificationManager()))
    }else{
        NotificationCompat.Builder(BaseApp.context, "${BaseApp.context.packageName}.notification")
    }
    val contentView = RemoteViews(BaseApp.context.packageName, R.layout.remote_layout)
    contentView.setTextViewText(R.id.tv_content, description)
    // An empty title is replaced by the app name followed by "推送".
    contentView.setTextViewText(R.id.tv_title, title.ifEmpty {
        "${BaseApp.context.resources.getString(R.string.app_name)}推送"
    })
    builder.setContent(contentView)
    builder.setOngoing(false)
    // The notification is dismissed when tapped and uses the default sound, vibration and lights.
    // The caller must still build it and post it.
    builder.setAutoCancel(true)
    builder.setDefaults(Notification.DEFAULT_ALL)
    builder.setSmallIcon(R.mipmap.ic_launcher)
    return builder
}

@RequiresApi(Build.VERSION_CODES.O)
fun getChannelId(notificationManager: NotificationManager): String {
    val channelId = "${BaseApp.context.packageName}.notification"
    val channelName = "${BaseApp.context.resources.getString(R.string.app_name)}推送"
    val importance = NotificationManager.IMPORTANCE_DEFAULT
    val channel = NotificationChannel(channelId, channelName, importance)
    channel.enableLights(true)
    channel.lightColor = Color.RED
    channel.setShowBadge(true)
    // Calling this again with the same id is allowed; it does not create a second channel.
    notificationManager.createNotificationChannel(channel)
    return channel.id
}
