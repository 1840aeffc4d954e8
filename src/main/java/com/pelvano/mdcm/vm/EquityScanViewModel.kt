/*
 * Runs a camera screen that scans codes and turns each decoded code into a verification request.
 * The screen's lifecycle calls onResume and onPause, and the surface callbacks decide when
 * initCamera opens the driver and creates the CaptureActivityHandler. The scanning helpers call
 * back through OnResultInterface, using getHandler, getCropRect and getCameraManager. After a
 * decode, a WriteDF dialog collects a count, and verifyRecord sends it to the server. onResume is
 * reused to restart scanning when the dialog is cancelled or the request finishes.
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
import com.pelvano.mdcm.databinding.AcEquityScanBinding
import com.pelvano.mdcm.dialog.WriteDF
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.StatusBarUtil

import java.io.IOException

class EquityScanViewModel : BaseViewModel(), CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {
    /**
     * Null except between a successful initCamera and the next onResume or onPause; getHandler
     * relies on it being set.
     */
    private var mHandler: CaptureActivityHandler? = null
    lateinit var binding: AcEquityScanBinding

    private lateinit var cameraManager: CameraManager
    /**
     * Set only by surfaceChanged and cleared by surfaceDestroyed, so it tells onResume whether it
     * can open the camera now or must wait for the surface callback.
     */
    private var isHasSurface: Boolean = false
    private lateinit var inactivityTimer: InactivityTimer
    private lateinit var beepManager: BeepManager
    private lateinit var mCropRect: Rect

    override fun initViewModel() {
        binding.lightOn = false
        inactivityTimer = InactivityTimer(getActivity())
        beepManager = BeepManager(getActivity())
        setAnimation()
    }

    fun onResume() {
        val window = getActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Rebuilds the scanning pipeline from scratch: the old handler is stopped and the driver
        // closed before a fresh CameraManager is made. This lets the dialog and request callbacks
        // call onResume to restart scanning.
        mHandler?.quitSynchronously()
        if (this::cameraManager.isInitialized) {
            cameraManager.closeDriver()
        }
        cameraManager = CameraManager(getActivity())
        // Must be null so that initCamera creates a new handler bound to the new CameraManager.
        mHandler = null
        if (this.isHasSurface) {
            this.initCamera(binding.capturePreview.holder)
        } else {
            binding.capturePreview.holder.addCallback(this)
        }

        inactivityTimer.onResume()
    }

    fun onPause() {
        if (this.mHandler != null) {
            this.mHandler!!.quitSynchronously()
            this.mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()
        // The callback was registered in onResume only when there was no surface yet, so it is
        // removed only in that case.
        if (!this.isHasSurface) {
            binding.capturePreview.getHolder().removeCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    fun lightAction(view: View) {
        // The binding flag and the flash are toggled together from a starting value of false, so
        // they stay matched only if nothing else switches the flash.
        binding.lightOn = !binding.lightOn
        cameraManager.switchFlash()
    }

    private fun setAnimation() {
        // Moves the scan line from its own position down by 1.1 times the parent's height every
        // 4.5 s, then jumps back to the start.
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1.1f)
        translateAnimation.apply {
            duration = 4500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
        binding.captureScanLine.startAnimation(translateAnimation)
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {

        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // A fresh CameraManager from onResume starts closed, so this only skips a second open from
        // a repeated surface callback.
        if (cameraManager.isOpen) {
            return
        }
        try {
            cameraManager.openDriver(surfaceHolder)
            if (mHandler == null) {
                mHandler = CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            }
            // Runs after openDriver because initCrop reads cameraResolution.
            initCrop()
        } catch (ioe: IOException) {
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            displayFrameworkBugMessageAndExit()
        }
    }

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity()
        beepManager.playBeepSoundAndVibrate()
        // The decoded text is shown in WriteDF; sure passes the dialog's count and number on to
        // verifyRecord.
        WriteDF(getActivity()).setCrdNo(rawResult.text).setCallBack(object : WriteDF.CallBack {
            override fun sure(count: Int, no: String) {
                verifyRecord(no, count)
            }

            override fun cancel() {
                super.cancel()
                onResume()
            }
        }).show(getActivity().supportFragmentManager)
    }

    override fun surfaceCreated(p0: SurfaceHolder) {

    }

    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
        // The camera is started here, not in surfaceCreated, and only on the first change after
        // the surface appears.
        if (!this.isHasSurface) {
            this.isHasSurface = true
            initCamera(p0)
        }
    }

    override fun surfaceDestroyed(p0: SurfaceHolder) {
        this.isHasSurface = false
    }

    override fun getHandler(): Handler {
        // Throws NullPointerException if called while no handler exists, such as after onPause.
        return mHandler!!
    }

    override fun getCropRect(): Rect {
        return mCropRect
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }

    private fun displayFrameworkBugMessageAndExit() {
        RemindDF(getActivity()).setTitle("打开相机失败").setContent("请确认软件是否同意相机权限").isSingle(true)
                .setCallBack(object : RemindDF.CallBack {
                    override fun cancel() {
                        super.cancel()
                    }

                    override fun sure() {
                        getActivity()
                    }
                }).show(getActivity().supportFragmentManager)
    }

    /**
     * 初始化截取的矩形区域
     */
    private fun initCrop() {
        // Resolution y is used as the width and x as the height, so the crop is in a frame with
        // axes swapped relative to the reported resolution.
        val cameraWidth: Int = cameraManager.cameraResolution.y
        val cameraHeight: Int = cameraManager.cameraResolution.x

        /** 获取布局中扫描框的位置信息  */
        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)

        val cropLeft = location[0]
        // The status bar height is subtracted so the top is measured from the same origin as the
        // rlFull container.
        val cropTop = location[1] - StatusBarUtil.getStatusBarHeight(getActivity())

        val cropWidth = binding.captureCropView.getWidth()
        val cropHeight = binding.captureCropView.getHeight()

        /** 获取布局容器的宽高  */
        val containerWidth = binding.rlFull.getWidth()
        val containerHeight = binding.rlFull.getHeight()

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

    private fun verifyRecord(cardNo: String, count: Int) {
        (mainDataSource as RemoteDataSource).enqueueLoading(apiInterface = { it.verifyRecord(cardNo, count) }, loadingMsg = "核销中...", successBack = {
            it.onSuccess {
                SCToastUtil.showToast(getActivity(), "核销成功", 2)
                // Scanning restarts after either outcome, so the next code can be read without
                // leaving the screen.
                onResume()
            }
            it.onFailToast {
                true
            }
            it.onFailed {
                onResume()
            }
        })
    }


}
