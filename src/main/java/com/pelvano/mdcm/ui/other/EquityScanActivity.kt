/*
 * Scans codes through a camera preview and, after each decode, opens a dialog whose callback posts
 * a verification request for the scanned card. The activity shares its CameraManager, crop
 * rectangle and CaptureActivityHandler with the scan handler through the OnResultInterface
 * getters. The camera opens only once the preview surface exists: onResume calls initCamera at
 * once when isHasSurface is set, or else registers itself as the surface callback so that
 * surfaceChanged does it. initCamera builds the handler and then the crop rectangle, and
 * getHandler and getCropRect depend on that having run. Both dialog paths call onResume again to
 * restart scanning.
 */
package com.pelvano.mdcm.ui.other

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.Result
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcEquityScanBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.dialog.WriteDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.StatusBarUtil
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import java.io.IOException
import rxhttp.wrapper.param.RxHttp

class EquityScanActivity : BaseScreenActivity(), CaptureActivityHandler.OnResultInterface,
    SurfaceHolder.Callback {
    private lateinit var binding: AcEquityScanBinding

    //照相管理类
    private lateinit var cameraManager: CameraManager
    private lateinit var beepManager: BeepManager

    //界面更新Handler
    private var mHandler: CaptureActivityHandler? = null
    private lateinit var inactivityTimer: InactivityTimer

    private lateinit var mCropRect // 扫描区域
            : Rect
    /**
     * Set by surfaceChanged and cleared by surfaceDestroyed; onResume uses it to choose between
     * opening the camera now and waiting for the surface callback.
     */
    private var isHasSurface = false

    /**
     * Mirrors the requested torch state rather than reading it back from the camera; onResume
     * resets it and the icon whenever it creates a new CameraManager.
     */
    private var lightOn = false

    override fun initView() {
        binding = AcEquityScanBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.ivBack.onClickDelayed {
            finish()
        }
        binding.ivLight.onClickDelayed {
            lightOn = !lightOn
            binding.ivLight.setImageResource(if (lightOn) R.mipmap.ic_light_on else R.mipmap.ic_light_off)
            cameraManager.switchFlash()
        }

        // These are created once and reused on every resume; cameraManager is created in onResume
        // instead, so the light button relies on onResume having run.
        inactivityTimer = InactivityTimer(getActivity())
        beepManager = BeepManager(getActivity())
        setAnimation()
    }

    /**
     * Left empty because the camera is opened in surfaceChanged.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun onResume() {
        super.onResume()
        //保持Activity处于唤醒状态
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A direct call can arrive without onPause, so any old handler and open camera are released first.
        mHandler?.quitSynchronously()
        // The isInitialized check is needed because the first onResume runs before any
        // CameraManager exists.
        if (::cameraManager.isInitialized && cameraManager.isOpen) {
            cameraManager.closeDriver()
        }
        //初始化 CameraManager
        cameraManager = CameraManager(getActivity())
        lightOn = false
        binding.ivLight.setImageResource(R.mipmap.ic_light_off)
        // The old handler is cleared to let initCamera build a
        // new one for the new CameraManager.
        mHandler = null
        if (isHasSurface) {
            initCamera(binding.capturePreview!!.holder)
        } else {
            // The camera then opens from surfaceChanged once the surface is ready.
            binding.capturePreview!!.holder.addCallback(this)
        }
        inactivityTimer.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mHandler != null) {
            mHandler!!.quitSynchronously()
            mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()
        // When the surface already exists, the callback stays registered so that surfaceDestroyed
        // can still clear isHasSurface.
        if (!isHasSurface) {
            binding.capturePreview!!.holder.removeCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
    }

    /**
     * 扫描动画
     */
    private fun setAnimation() {
        // The line moves from the parent's top down to 1.1 times its height, so it slides past the
        // bottom before jumping back; a repeatCount of -1 repeats it indefinitely.
        val animation =
            TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1.1f)
        animation.duration = 4500
        animation.repeatCount = -1
        animation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(animation)
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        checkNotNull(surfaceHolder) { "No SurfaceHolder provided" }
        // The early return stops a second openDriver when surfaceChanged and onResume both reach
        // this point.
        if (cameraManager.isOpen) {
            return
        }
        try {
            cameraManager.openDriver(surfaceHolder)
            // onResume clears mHandler, so each new CameraManager gets a fresh handler here.
            if (mHandler == null) {
                mHandler = CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            }
            // This must follow openDriver because initCrop reads cameraResolution.
            initCrop()
        } catch (ioe: IOException) {
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            displayFrameworkBugMessageAndExit()
        }
    }

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity() //闲置检测
        beepManager.playBeepSoundAndVibrate() //声音提示
        // The first lambda passes the dialog's times and cardNo to verifyRecord, which takes them
        // in the opposite order; the trailing lambda restarts scanning.
        XPopup.Builder(getActivity()).asCustom(WriteDF(getActivity(), rawResult.text, { times, cardNo ->
            verifyRecord(cardNo, times)
        }) {
            onResume()
        }).show()
    }

    override fun getHandler(): Handler {
        // The non-null assertion throws if this is called before initCamera has built the handler
        // or after onPause has cleared it.
        return mHandler!!
    }

    override fun getCropRect(): Rect {
        // Reading this before initCrop has run throws UninitializedPropertyAccessException.
        return mCropRect
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // surfaceChanged can fire repeatedly, so the flag limits initCamera to the first call.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false
    }

    private fun displayFrameworkBugMessageAndExit() {
        XPopup.Builder(getActivity()).asCustom(
            RemindDialog(
                getActivity(), "打开相机失败", "请确认软件是否同意相机权限"
            )
        ).show()
    }

    /**
     * 初始化截取的矩形区域
     */
    private fun initCrop() {
        // Width comes from the resolution's y and height from its x, so the scaling treats the
        // camera frame as rotated against its stored point.
        val cameraWidth = cameraManager.cameraResolution.y
        val cameraHeight = cameraManager.cameraResolution.x

        /* 获取布局中captureCropView的位置信息 */
        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)
        val cropLeft = location[0]
        // The status bar height is subtracted so that the top is measured relative to the
        // container rather than the whole window.
        val cropTop = location[1] - StatusBarUtil.getStatusBarHeight(getActivity())
        val cropWidth = binding.captureCropView.width
        val cropHeight = binding.captureCropView.height

        /* 获取布局容器的宽高 */
        val containerWidth = binding.rlFull.width
        // Each view coordinate is scaled by camera size over container size in integer math. For
        // example, a cropLeft of 100 with cameraWidth 1080 and containerWidth 720 gives x = 100 *
        // 1080 / 720 = 150. Multiplying before dividing keeps precision, and a container size of
        // zero throws ArithmeticException.
        val containerHeight = binding.rlFull.height

        /* 计算最终截取的矩形的左上角顶点x坐标 */
        val x = cropLeft * cameraWidth / containerWidth
        /* 计算最终截取的矩形的左上角顶点y坐标 */
        val y = cropTop * cameraHeight / containerHeight

        /* 计算最终截取的矩形的宽度 */
        val width = cropWidth * cameraWidth / containerWidth
        /* 计算最终截取的矩形的高度 */
        val height = cropHeight * cameraHeight / containerHeight

        /* 生成最终的截取的矩形 */
        mCropRect = Rect(x, y, width + x, height + y)
    }

    private fun verifyRecord(assetsNo: String, times: Int) {
        val params = HashMap<String, Any>()
        params["cardNo"] = assetsNo
        params["times"] = times
        // cardNo and times are posted as form fields, and lifeOnMain binds the subscription to
        // this activity and delivers results on the main thread.
        RxHttp.postForm("edcmanageapi/TimeCard_verifyRecord")
            .addAll(params)
            .toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({
            },{
                // The outcome toast is chosen from getCode in the error callback: code 1 shows the
                // success message and any other code shows the failure message, after which
                // onResume restarts scanning.
                if (it.getCode() == 1) {
                    ToastUtils.showShort("核销成功")
                } else {
                    ToastUtils.showShort("核销失败")
                }
                onResume()
            })
    }
}
