/*
 * Runs a payment scan screen: it opens the camera once a preview surface exists, sends each
 * decoded code to the backend, and then polls the order's payment result. onResume builds a fresh
 * CameraManager and either opens it at once or waits for surfaceChanged, while onPause stops the
 * decode handler and closes the driver. A decoded text reaches userPayScan only for verified
 * shops. A successful scan starts payResult, which re-polls through payHandler and ra every three
 * seconds until a counter reaches ten. On success it starts the sound service, posts the amount on
 * the event bus and finishes the activity.
 */
package com.pelvano.mdcm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.google.zxing.Result
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.databinding.AcPayScanBinding
import com.pelvano.mdcm.dialog.PayFailScanDF
import com.pelvano.mdcm.service.SoundService
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.StatusBarUtil

import java.io.IOException

import kotlinx.coroutines.Job

import org.simple.eventbus.EventBus

class PayScanViewModel : BaseViewModel(), CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {
    lateinit var binding: AcPayScanBinding

    private lateinit var inactivityTimer: InactivityTimer//闲置计时
    private lateinit var beepManager: BeepManager//声音震动相关
    /**
     * Set by the first surfaceChanged and cleared in surfaceDestroyed; onResume uses it to choose
     * between opening the camera at once and registering this object as a surface callback.
     */
    private var isHasSurface: Boolean = false//SurfaceView是否已有surface

    private lateinit var mCropRect: Rect
    /**
     * Stays null until initCamera creates it; getHandler and both retry dialogs dereference it
     * with !!, so they rely on the camera having opened.
     */
    var mHandler: CaptureActivityHandler? = null
    private lateinit var cameraManager: CameraManager


    /**
     * The order id goes with both the scan and the result requests; payMoney is only forwarded on
     * success.
     */
    var mallOrderId = 0L
    var payMoney = 0.0

    override fun initViewModel() {
        binding.lightOn = false
        inactivityTimer = InactivityTimer(activity as Activity)
        beepManager = BeepManager(activity as Activity)
        setAnimation()
    }

    fun onResume() {
        //保持屏幕常亮
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        cameraManager = CameraManager(activity as Context)
        // Cleared so that initCamera builds a new decode handler bound to the new CameraManager.
        mHandler = null
        if (isHasSurface) {
            initCamera(binding.capturePreview.holder)
        } else {
            binding.capturePreview.holder.addCallback(this)
        }
        inactivityTimer.onResume()
    }

    fun onPause() {
        if (mHandler != null) {
            mHandler!!.quitSynchronously()
            mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()
        // The callback is only added when no surface existed, so it is only removed in that case.
        if (!isHasSurface) {
            binding.capturePreview.holder.removeCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        payHandler.removeCallbacks(ra)
        cameraManager.closeDriver()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun lightAction(view: View) {
        binding.lightOn = !binding.lightOn
        cameraManager.switchFlash()
    }

    /**
     * 设置扫描线动画
     */
    private fun setAnimation() {
        val translateAnimation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.1f)
        translateAnimation.duration = 4500
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(translateAnimation)
    }

    /**
     * 初始化相机
     */
    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // Returning early keeps a repeated surface callback from opening the driver a second time.
        if (cameraManager.isOpen()) {
            return
        }

        try {
            //打开摄像头
            cameraManager.openDriver(surfaceHolder)
            //创建解码的handler
            if (mHandler == null) {
                mHandler = CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            }
            //初始化取景框
            initCrop()
        } catch (ioe: IOException) {

            // IO and runtime failures from opening the camera both end in the same permission
            // dialog.
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {

            displayFrameworkBugMessageAndExit()
        }
    }

    /**
     * 初始化截取的矩形区域
     */
    private fun initCrop() {
        // The resolution's y is used as width and x as height, mapping it onto the view's
        // orientation.
        val cameraWidth = cameraManager.getCameraResolution().y
        val cameraHeight = cameraManager.getCameraResolution().x
        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)
        val cropLeft = location[0]
        // The top is shifted up by the status bar height, so it is measured from below the status
        // bar.
        val cropTop = location[1] - StatusBarUtil.getStatusBarHeight(activity)
        val cropWidth = binding.captureCropView.width
        val cropHeight = binding.captureCropView.height
        val screenWidth = binding.rlFull.width
        val screenHeight = binding.rlFull.height
        // Integer math multiplies first and then truncates, e.g. a left of 100 with a screen width
        // of 1080 and a camera width of 1920 gives 192000 / 1080 = 177.
        val x = cropLeft * cameraWidth / screenWidth
        val y = cropTop * cameraHeight / screenHeight
        val width = cropWidth * cameraWidth / screenWidth
        val height = cropHeight * cameraHeight / screenHeight
        mCropRect = Rect(x, y, width + x, height + y)
    }

    /**
     * 扫码结果回调
     */
    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity()
        beepManager.playBeepSoundAndVibrate()
       // 店铺是否已认证
        if(MineApp.shopInfo.isVerified == 1){
            userPayScan(rawResult.text)
        }else{
            SCToastUtil.showToast(activity,"请先认证再使用扫码功能", 2)
        }
    }

    /**
     * The !! throws if this is called before initCamera has created the handler.
     */
    override fun getHandler(): Handler {
        return mHandler!!
    }

    override fun getCropRect(): Rect {
        return mCropRect
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    /**
     * Only the first change after a surface appears opens the camera; later changes are ignored
     * until surfaceDestroyed resets the flag.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false
    }

    /**
     * Attempt counter for payResult polling; ra raises it before each re-poll.
     */
    var i = 1
    val payHandler = Handler()
    val ra: Runnable = Runnable {
        i++
        payResult()
    }

    private fun displayFrameworkBugMessageAndExit() {
        RemindDF(activity)
                .setTitle("打开相机失败")
                .setContent("请确认软件是否同意相机权限")
                .isSingle(true)
                .setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        activity
                    }
                }).show(activity.supportFragmentManager)
    }

    private fun userPayScan(code: String){
        // On failure the dialog offers a rescan through restartPreviewAndDecode or closes the
        // screen.
        mainDataSource.enqueue({
            it.userPayScan(mallOrderId,code)
        }) {
            onSuccess {
                payResult()
            }
            onFailed {
                PayFailScanDF(activity)
                    .setCallBack(object : PayFailScanDF.CallBack {
                        override fun sure() {
                            mHandler!!.restartPreviewAndDecode()
                        }

                        override fun cancel() {
                            activity.finish()
                        }
                    }).show(activity.supportFragmentManager)
            }
        }

    }

    fun payResult() {
        // The loading view is shown only on the first attempt, so retries do not stack it.
        if (i == 1) {
            showLoading(Job(), "等待支付...")
        }
        mainDataSource.enqueue({
            it.payResult(mallOrderId)
        }) {
            onSuccess {
                dismissLoading()
                paySuccess()
            }
            onFailed {
                // Trace: the first call runs with i = 1, and each failure below 10 schedules ra,
                // which raises i and polls again. The tenth failure, at i = 10, stops polling
                // after about 27 seconds of waiting and shows the failure dialog.
                if (i >= 10) {
                    dismissLoading()
                    payHandler.removeCallbacks(ra)
                    // Reset so that a later scan starts again with the loading view and a fresh
                    // count.
                    i = 1
                    PayFailScanDF(activity)
                            .setCallBack(object : PayFailScanDF.CallBack {
                                override fun sure() {
                                    mHandler!!.restartPreviewAndDecode()
                                }

                                override fun cancel() {
                                    activity.finish()
                                }
                            }).show(activity.supportFragmentManager)
                } else {
                    payHandler.postDelayed(ra, 3000)
                }
            }
        }
    }

    fun paySuccess() {
        val intent = Intent(activity as Context, SoundService::class.java)
        intent.putExtras(Bundle().apply {
            // The order status and the paid amount travel to SoundService as extras.
            putInt("extra_order_status", 40)
            putDouble("extra_pay_money", payMoney)
        })
        activity.startService(intent)
        // Broadcasts the paid amount under this tag to any subscriber before the screen closes.
        EventBus.getDefault().post(payMoney,"mdc_member_recharge_success")
        activity.finish()
    }
}
