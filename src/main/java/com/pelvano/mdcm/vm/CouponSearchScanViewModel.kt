/*
 * Runs a code-scanning screen on a camera preview, with typing the code by hand as the other way
 * in; both paths open CouponVerRecActivity with the code and close this screen. Opening the camera
 * depends on the preview surface: onResume opens it at once if the surface already exists, and
 * otherwise registers for surface callbacks so that surfaceChanged opens it. Once the camera is
 * open, CaptureActivityHandler works on the preview and calls back through getHandler, getCropRect
 * and getCameraManager, and it reports results to handleDecode. The host must call onResume before
 * onPause, because cameraManager is first created in onResume.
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
import com.pelvano.mdcm.activity.CouponVerRecActivity
import com.pelvano.mdcm.databinding.AcCouponSearchScanBinding
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.StatusBarUtil
import java.io.IOException
import org.jetbrains.anko.startActivity

class CouponSearchScanViewModel : BaseViewModel(), CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {
    lateinit var binding: AcCouponSearchScanBinding
    private lateinit var inactivityTimer: InactivityTimer
    private lateinit var cameraManager: CameraManager
    private lateinit var beepManager: BeepManager
    /**
     * Null until initCamera builds it; getHandler forces it non-null, so it must only be called
     * while the camera is open.
     */
    private var mHandler: CaptureActivityHandler? = null
    /**
     * Set in surfaceChanged rather than surfaceCreated and cleared in surfaceDestroyed; it picks
     * which path onResume uses to open the camera.
     */
    private var isHasSurface: Boolean = false
    /**
     * Assigned only by initCrop, so getCropRect is valid only after the camera has opened.
     */
    private lateinit var mCropRect: Rect

    override fun initViewModel() {
        binding.lightOn = false
        inactivityTimer = InactivityTimer(activity)
        beepManager = BeepManager(activity)
        binding.code = ""
        setAnimation()
    }

    override fun back(view: View) {
        super.back(view)

        activity.finish()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    fun onResume() {

        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A fresh manager is created on each resume because onPause closed the driver of the
        // previous one.
        cameraManager = CameraManager(activity)

        // Cleared so that initCamera builds a new handler for the newly opened camera.
        mHandler = null

        if (isHasSurface) {
            // The surface still exists, so no surface callback will init the camera; do it here.
            initCamera(binding.capturePreview.holder)
        } else {
            binding.capturePreview.holder.addCallback(this)
        }

        inactivityTimer.onResume()
    }

    override fun getHandler(): Handler {
        return mHandler!!
    }

    override fun getCropRect(): Rect {
        return mCropRect
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }

    fun onPause() {
        if (mHandler != null) {
            // The handler is stopped and dropped before the driver closes; the next resume builds
            // a new one.
            mHandler!!.quitSynchronously()
            mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()
        // When there is no surface, the callback registered in onResume is removed, so a later
        // surfaceChanged cannot open the camera while the screen is paused.
        if (!isHasSurface) {
            binding.capturePreview.holder.removeCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
    }

    fun lightAction(view: View) {
        // The lightOn flag and the flash are both flipped on each tap.
        binding.lightOn = !binding.lightOn
        cameraManager.switchFlash()

    }

    fun search(view: View) {
        // Empty input only shows a toast; any other text goes straight to the record screen
        // without a scan.
        if (binding.code!!.isEmpty()) {
            SCToastUtil.showToast(activity, "请输入卡券验证码", 2)
            return
        }

        verificationRecord(binding.code!!)
    }

    /**
     * 动画
     */
    private fun setAnimation() {
        // The scan line slides from the top of its parent to 1.1 times the parent's height, past
        // the bottom edge, and restarts every 4.5 s without end, because a repeat count of -1
        // means infinite.
        val mAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.1f)
        mAnimation.duration = 4500
        mAnimation.repeatCount = -1
        mAnimation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(mAnimation)
    }

    /**
     * 初始化相机Camera
     *
     * @param surfaceHolder
     */
    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        // A null holder is an error; the callers always pass the preview's holder.
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // Returns early if the camera is already open, so repeated resumes or surface callbacks do
        // not open it a second time.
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
            // Any IO or runtime error while opening is shown to the user as the camera-permission
            // dialog.
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            displayFrameworkBugMessageAndExit()
        }
    }

    //  显示系统拒绝使用相机的错误信息
    private fun displayFrameworkBugMessageAndExit() {
        RemindDF(activity).setTitle("打开相机失败")
                .setContent("请确认软件是否同意相机权限")
                .isSingle(true).setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        activity
                    }
                }).show(activity.supportFragmentManager)


    }

    private fun verificationRecord(code: String) {
        activity.startActivity<CouponVerRecActivity>("code" to code)
        // Finishing here keeps the scanner off the back stack, whether the code came from a scan
        // or was typed in.
        activity.finish()
    }

    /**
     * Feedback is given with a beep and vibration before the decoded text is passed on as the
     * coupon code.
     */
    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity()
        beepManager.playBeepSoundAndVibrate()

        val code = rawResult.text
        verificationRecord(code)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        // Only the first surfaceChanged after the surface appears opens the camera; later size or
        // format changes are ignored.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false

    }


    private fun initCrop() {
        // The camera resolution's x and y are swapped here to match the layout's width and height.
        val cameraWidth = cameraManager.cameraResolution.y
        val cameraHeight = cameraManager.cameraResolution.x

        /** 获取布局中扫描框的位置信息  */
        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)

        var cropLeft = location[0]
        // The window position includes the status bar, so its height is subtracted to measure the
        // top within the container.
        var cropTop = location[1] - StatusBarUtil.getStatusBarHeight(activity)

        val cropWidth = binding.captureCropView.width
        val cropHeight = binding.captureCropView.height

        /** 获取布局容器的宽高  */
        val containerWidth = binding.rlFull.width
        // Each value is scaled from container pixels to camera pixels, multiplying before the
        // integer division; with cameraWidth 1080, cameraHeight 1920, a 1080x1800 container and an
        // 800x800 box at (140, 400), the result is x 140, y 426, width 800 and height 853, and the
        // Rect's right and bottom are x+width and y+height.
        val containerHeight = binding.rlFull.height

        /** 计算最终截取的矩形的左上角顶点x坐标  */
        val x = cropLeft * cameraWidth / containerWidth
        /** 计算最终截取的矩形的左上角顶点y坐标  */
        val y = cropTop * cameraHeight / containerHeight

        /** 计算最终截取的矩形的宽度  */
        val width = cropWidth * cameraWidth / containerWidth
        /** 计算最终截取的矩形的高度  */
        val height = cropHeight * cameraHeight / containerHeight

        /** 生成最终的截取的矩形  */
        mCropRect = Rect(x, y, width + x, height + y)
    }
}
