/*
 * Runs a code-scanning screen that opens the camera, decodes frames, and returns the first result.
 * On resume it builds a new CameraManager. It then opens the camera right away, or waits for
 * surfaceChanged if the preview surface is not ready yet. isHasSurface is the shared flag that
 * picks between these two paths. Once the driver is open, a CaptureActivityHandler decodes frames
 * and calls back through getCameraManager, getHandler, getCropRect and handleDecode. The crop
 * rectangle needs the camera resolution, so initCrop runs only after openDriver succeeds. onPause
 * stops the handler, timer, beep and driver in that order.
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
import com.pelvano.mdcm.databinding.AcMemberSearchScanBinding
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.StatusBarUtil
import java.io.IOException
import org.simple.eventbus.EventBus

class MemberSearchScanViewModel : BaseViewModel(), CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {

    lateinit var binding: AcMemberSearchScanBinding

    private lateinit var cameraManager: CameraManager
    private var isHasSurface = false
    private lateinit var mCropRect: Rect
    private lateinit var inactivityTimer: InactivityTimer
    private lateinit var beepManager: BeepManager
    /**
     * This stays null until initCamera creates it. getHandler uses !!, so it must only be called
     * after the camera has opened.
     */
    private var mHandler: CaptureActivityHandler? = null

    override fun initViewModel() {
        binding.lightOn = false
        inactivityTimer = InactivityTimer(activity)
        beepManager = BeepManager(activity)

        setAnimation()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun onResume() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new manager is made on each resume because onPause closed the driver of the previous
        // one.
        cameraManager = CameraManager(activity)
        // Clearing the handler makes initCamera build a fresh one bound to the new camera manager.
        mHandler = null

        // If the surface survived the pause, the camera opens at once. Otherwise opening waits for
        // surfaceChanged.
        if (isHasSurface)
            initCamera(binding.capturePreview.holder)
        else
            binding.capturePreview.holder.addCallback(this)
        inactivityTimer.onResume()
    }

    fun onPause() {
        // The decode handler is stopped and dropped before the camera driver is closed below.
        mHandler?.run {
            this.quitSynchronously()
            mHandler = null
        }

        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()

        // While a surface exists the callback stays registered, so surfaceDestroyed can still
        // reset the flag.
        if (!isHasSurface)
            binding.capturePreview.holder.removeCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
    }

    fun lightAction(view: View) {
        binding.lightOn = !binding.lightOn
        cameraManager.switchFlash()
    }

    override fun surfaceCreated(p0: SurfaceHolder) {

    }

    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
        // surfaceChanged can fire repeatedly, and the flag makes the camera open only once per
        // surface.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(p0)
        }
    }

    override fun surfaceDestroyed(p0: SurfaceHolder) {
        isHasSurface = false
    }

    private fun setAnimation() {
        // The scan line moves in Y only, from 0 to 1.1 times the parent height, so it slides
        // slightly past the bottom. It then restarts from the top every 4500 ms, indefinitely.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.1f
        )
        animation.duration = 4500
        animation.repeatCount = -1
        animation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(animation)
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null)
            throw IllegalStateException("No SurfaceHolder provided")

        // This prevents opening the driver twice when both onResume and surfaceChanged reach here.
        if (cameraManager.isOpen)
            return

        try {
            cameraManager.openDriver(surfaceHolder)
            if (mHandler == null)
                mHandler = CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            initCrop()
        } catch (ioe: IOException) {
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            displayFrameworkBugMessageAndExit()
        }
    }

    override fun getCameraManager(): CameraManager = cameraManager

    override fun getHandler(): Handler = mHandler!!

    override fun getCropRect(): Rect = mCropRect

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity()

        beepManager.playBeepSoundAndVibrate()

        // Only the decoded text is posted, under the "mdc_member_scan_code" tag, so only
        // subscribers to that tag receive it.
        EventBus.getDefault().post(rawResult.text, "mdc_member_scan_code")

        activity.finish()
    }

    private fun displayFrameworkBugMessageAndExit() {
        // This is a single-button dialog asking the user to check the camera permission.
        RemindDF(activity).run {
            this.setTitle("打开相机失败")
                    .setContent("请确认软件是否同意相机权限")
                    .isSingle(true)
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            activity.finish()
                        }
                    }).show(activity.supportFragmentManager)
        }
    }

    private fun initCrop() {
        // The resolution's x and y are swapped here, so the camera width comes from y and the
        // height from x.
        val cameraWidth = cameraManager.cameraResolution.y
        val cameraHeight = cameraManager.cameraResolution.x

        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)

        val x = location[0]
        // getLocationInWindow includes the status bar, so subtracting its height measures y from
        // below it.
        val y = location[1] - StatusBarUtil.getStatusBarHeight(activity)

        val cropWidth = binding.captureCropView.width
        val cropHeight = binding.captureCropView.height

        val containerWidth = binding.rlFull.width
        val containerHeight = binding.rlFull.height

        // Map the crop view's on-screen bounds into camera preview coordinates
        val x_ = x * cameraWidth / containerWidth
        val y_ = y * cameraHeight / containerHeight

        // Integer math multiplies before dividing. For example, with a 1920x1080 resolution,
        // cameraWidth is 1080 and cameraHeight is 1920. In a 720x1280 container, a crop at x=160,
        // y=300 sized 400x400 gives x_=240, y_=450, width_=600, height_=600.
        val width_ = cropWidth * cameraWidth / containerWidth
        val height_ = cropHeight * cameraHeight / containerHeight

        mCropRect = Rect(x_, y_, x_ + width_, y_ + height_)
    }

}
