/*
 * Drives a barcode scanning screen: it owns the camera, the decode handler, a beep player and an
 * inactivity timer, and posts the decoded text to an event bus before finishing the activity. The
 * camera opens only once a preview surface exists. onResume either opens it directly when the
 * surface survived a pause, or registers this object as the surface callback and waits for
 * surfaceChanged. initCamera opens the driver, creates the CaptureActivityHandler and computes the
 * crop rectangle, which the handler reads back through getCropRect, getHandler and
 * getCameraManager. onPause and onDestroy release the handler, timer, beeper and camera driver.
 */
package com.pelvano.mdcm.vm

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.google.zxing.Result
import com.pelvano.mdcm.databinding.AcGoodScanBinding
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.StatusBarUtil
import java.io.IOException
import org.simple.eventbus.EventBus

class GoodScanViewModel : BaseViewModel(), CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {

    lateinit var binding: AcGoodScanBinding
    private lateinit var inactivityTimer: InactivityTimer
    private lateinit var beepManager: BeepManager
    private lateinit var cameraManager: CameraManager
    private var mHandler: CaptureActivityHandler? = null
    /**
     * Set on the first surfaceChanged and cleared in surfaceDestroyed; it decides whether onResume
     * opens the camera at once or waits for the callback.
     */
    private var isHasSurface = false
    /**
     * Scan-window area in camera coordinates, assigned only by initCrop after the driver opens;
     * reading it through getCropRect earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mCropRect: Rect
    var type: Int = 0

    override fun initViewModel() {
        binding.type = type
        binding.lightOn = false
        inactivityTimer = InactivityTimer(activity)
        beepManager = BeepManager(activity)
        setAnimation()
    }

    fun onResume() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new CameraManager is built on every resume and mHandler is cleared, so initCamera
        // creates a fresh handler bound to it.
        cameraManager = CameraManager(activity)
        mHandler = null
        if (isHasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceChanged() won't be called, so init the camera here.
            initCamera(binding.capturePreview.holder)
        } else {
            // Install the callback and wait for surfaceChanged() to init the
            // camera.
            binding.capturePreview.holder.addCallback(this)
        }
        inactivityTimer.onResume()
    }

    fun onPause() {
        if (mHandler != null) {
            // The decode handler is stopped before the camera driver is closed further down.
            mHandler!!.quitSynchronously()
            mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()
        // The callback is removed only while no surface exists; if the surface survives the pause,
        // the next onResume opens the camera directly.
        if (!isHasSurface)
            binding.capturePreview.holder.removeCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun lightAction(view: View) {
        // lightOn starts false in initViewModel and is flipped here together with switchFlash.
        binding.lightOn = !binding.lightOn
        cameraManager.switchFlash()
    }

    private fun setAnimation() {  //扫描线的上下滚动的动画的
        // Moves the scan line down by 1.1 times the parent's height over 4.5 s, then restarts from
        // the top; repeatCount -1 repeats it without end.
        val mAnimation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.1f)
        mAnimation.duration = 4500
        mAnimation.repeatCount = -1
        mAnimation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(mAnimation)
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // The early return stops a second openDriver when both onResume and surfaceChanged reach
        // this point.
        if (cameraManager.isOpen) {
            return
        }
        try {
            cameraManager.openDriver(surfaceHolder)
            if (mHandler == null) {
                mHandler = CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            }
            initCrop()
        } catch (ioe: IOException) {
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            displayFrameworkBugMessageAndExit()
        }
    }

    private fun displayFrameworkBugMessageAndExit() {
        RemindDF(activity)
            .setTitle("打开相机失败")
            .setContent("请确认软件是否同意相机权限")
            .isSingle(true)
            .setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    activity.finish()
                }
            })
            .show(activity.supportFragmentManager)
    }

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity()
        beepManager.playBeepSoundAndVibrate()
        // Subscribers registered for the tag "mdc_good_product_scan" receive the raw text, and
        // this screen closes right after.
        EventBus.getDefault().post(rawResult.text, "mdc_good_product_scan")
        activity.finish()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // surfaceChanged can fire several times, but only the first call after the surface appears
        // opens the camera.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false
    }

    override fun getHandler(): Handler {
        // Throws if called before initCamera has created the handler or after onPause has cleared
        // it.
        return mHandler!!
    }

    override fun getCropRect(): Rect {
        return mCropRect
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }

    private fun initCrop() {
        // The resolution's y is used as the width and its x as the height, so the camera frame is
        // treated as rotated against the layout.
        val cameraWidth = cameraManager.getCameraResolution().y
        val cameraHeight = cameraManager.getCameraResolution().x

        /**
         * 获取布局中扫描框的位置信息
         */
        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)
        val cropLeft = location[0]
        // Window coordinates include the status bar, so its height is subtracted to measure the
        // top from below it.
        val cropTop = location[1] - StatusBarUtil.getStatusBarHeight(activity)

        val cropWidth = binding.captureCropView.width
        val cropHeight = binding.captureCropView.height

        /**
         * 获取布局容器的宽高
         */
        val containerWidth = binding.rlFull.width
        // Each layout value is scaled by camera size over container size, multiplying before the
        // integer division. For example, cropLeft 100, cameraWidth 1080 and containerWidth 720
        // give x 150. A zero container size, as before layout, throws ArithmeticException, which
        // initCamera turns into the failure dialog.
        val containerHeight = binding.rlFull.height

        /**
         * 计算最终截取的矩形的左上角顶点x坐标
         */
        val x = cropLeft * cameraWidth / containerWidth

        /**
         * 计算最终截取的矩形的左上角顶点y坐标
         */
        val y = cropTop * cameraHeight / containerHeight

        /**
         * 计算最终截取的矩形的宽度
         */
        val width = cropWidth * cameraWidth / containerWidth

        /**
         * 计算最终截取的矩形的高度
         */
        val height = cropHeight * cameraHeight / containerHeight

        /**
         * 生成最终的截取的矩形
         */
        mCropRect = Rect(x, y, width + x, height + y)
    }

}
