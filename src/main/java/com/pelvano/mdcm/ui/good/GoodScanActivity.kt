/*
 * Runs a camera barcode scanner screen. initView reads a "type" extra to pick the title and hint
 * text, wires the back and flash buttons and starts a looping scan-line animation. Each onResume
 * builds a new CameraManager and opens the camera once the preview surface exists, either at once
 * or when surfaceChanged first fires. initCamera then creates a CaptureActivityHandler and
 * computes the crop rectangle exposed through getCropRect. A decoded result is posted on the
 * default EventBus with code 1004 and the screen finishes, while onPause tears everything down so
 * the next resume rebuilds it.
 */
package com.pelvano.mdcm.ui.good

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.google.zxing.Result
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcGoodScanBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.BooleanExt
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.StatusBarUtil
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * 扫条形码
 */
class GoodScanActivity : BaseScreenActivity(), CaptureActivityHandler.OnResultInterface,
    SurfaceHolder.Callback {
    /**
     * Stays null until initCamera creates it and is reset to null on every resume and pause;
     * getHandler force-unwraps it.
     */
    private var mHandler: CaptureActivityHandler? = null
    /**
     * Assigned only in initCrop, so reading it through getCropRect before the camera has opened
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mCropRect: Rect

    //扫描类
    private lateinit var cameraManager: CameraManager

    /**
     * Set in surfaceChanged and cleared in surfaceDestroyed; it decides whether onResume opens the
     * camera directly or waits for the surface callback.
     */
    private var isHasSurface = false
    private lateinit var inactivityTimer: InactivityTimer

    //播放
    private lateinit var beepManager: BeepManager
    /**
     * Values 0, 1 and 2 choose barcode, payment code and aggregate code text, and any other value
     * gets the WiFi text; Bundle.getInt yields 0 when the key is absent.
     */
    private var type = 0
    private var lightOn = false

    private lateinit var binding: AcGoodScanBinding

    override fun initView() {
        binding = AcGoodScanBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        intent.extras?.let {
            type = it.getInt("type")
        }
        binding.tvTitle.text = when (type) {
            0 -> "扫描条形码"
            1 -> "扫描付款码"
            2 -> "扫描聚合码"
            else -> "扫描WiFi码"
        }
        binding.tvDesc.text = when (type) {
            0 -> "请扫描条形码"
            1 -> "请扫描付款码"
            2 -> "请扫描聚合码"
            else -> "请扫描WiFi码"
        }
        binding.ivBack.onClickDelayed {
            finish()
        }
        binding.ivLight.onClickDelayed {
            lightOn = !lightOn
            // Success carries the on icon and OtherWise maps to the off icon; for example, the
            // first tap sets lightOn to true and shows ic_light_on.
            val ext: BooleanExt<Int> = if (lightOn) Success(R.mipmap.ic_light_on) else OtherWise
            val imageRes = when (ext) {
                is Success -> ext.data
                OtherWise -> R.mipmap.ic_light_off
            }
            binding.ivLight.setImageResource(imageRes)
            // The flash state is tracked only in lightOn, which onResume resets to false together
            // with the icon.
            cameraManager.switchFlash()
        }
        inactivityTimer = InactivityTimer(getActivity())
        beepManager = BeepManager(getActivity())
        setAnimation()
    }

    override fun onResume() {
        super.onResume()
        getActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new manager is created on each resume because onPause closes the driver.
        cameraManager = CameraManager(getActivity())
        lightOn = false
        binding.ivLight.setImageResource(R.mipmap.ic_light_off)
        mHandler = null
        if (isHasSurface) {
            initCamera(binding.capturePreview.holder)
        } else {
            // surfaceChanged will then call initCamera once the surface is ready.
            binding.capturePreview.holder.addCallback(this)
        }
        inactivityTimer.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mHandler != null) {
            // The handler is stopped before the camera driver is closed below.
            mHandler!!.quitSynchronously()
            mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()
        // When the surface still exists, the callback stays registered so surfaceDestroyed can
        // later clear isHasSurface.
        if (!isHasSurface) {
            binding.capturePreview.holder.removeCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
    }

    //声明一个扫描的动画效果
    private fun setAnimation() {
        // The animation slides the line from the top of its parent to 1.1 times the parent height,
        // so it passes just beyond the bottom edge.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f, Animation.RELATIVE_TO_PARENT,
            0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1.1f
        )
        animation.duration = 4500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(animation)
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // This guard stops the camera from being opened twice when both onResume and
        // surfaceChanged reach this method.
        if (cameraManager.isOpen) {
            return
        }
        try {
            cameraManager.openDriver(surfaceHolder)
            if (mHandler == null) {
                mHandler =
                    CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            }
            // This runs after openDriver because initCrop reads the camera resolution.
            initCrop()
        } catch (ioe: IOException) {
            // Both kinds of failure show a dialog about the camera permission; the activity itself
            // is not finished here.
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            displayFrameworkBugMessageAndExit()
        }
    }

    private fun displayFrameworkBugMessageAndExit() {
        XPopup.Builder(getActivity())
            .asCustom(
                RemindDialog(
                    getActivity(),
                    "打开相机失败",
                    "请确认软件是否同意相机权限"
                )
            )
            .show()
    }

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity()
        beepManager.playBeepSoundAndVibrate()
        EventBus.getDefault().post(EventBusEntity(1004, rawResult.text))
        finish()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // surfaceChanged can fire repeatedly, and the flag limits initCamera to the first call.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false
    }

    override fun getHandler(): Handler {
        // This throws NullPointerException if it is called before initCamera has created the
        // handler.
        return mHandler!!
    }

    override fun getCropRect(): Rect {
        return mCropRect
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }

    //截取指定区域
    private fun initCrop() {
        val cameraWidth: Int = cameraManager.getCameraResolution().y

        //预览手机宽度。原始宽度与旋转修正后的宽度交换
        val cameraHeight: Int = cameraManager.getCameraResolution().x
        val location = IntArray(2)

        //扫描框图片坐标
        binding.captureCropView.getLocationInWindow(location)
        val x = location[0]
        // The status bar height is subtracted because getLocationInWindow measures from the window
        // top.
        val y = location[1] - StatusBarUtil.getStatusBarHeight(getActivity())
        val cropWidth = binding.captureCropView.width
        val cropHeight = binding.captureCropView.height

        //扫描框所在容器的宽高
        val containerWidth = binding.rlFull.width
        val containerHeight = binding.rlFull.height
        // View pixels are scaled to camera pixels with integer division. For example, a container
        // width of 1080, a camera width of 720, x = 180 and cropWidth = 720 give xx = 120, widthh
        // = 480 and a right edge of 600. A container width of 0 throws ArithmeticException.
        val xx = x * cameraWidth / containerWidth
        val yy = y * cameraHeight / containerHeight
        val widthh = cropWidth * cameraWidth / containerWidth
        val heightt = cropHeight * cameraHeight / containerHeight
        //生成最终的扫描框，修正之后的位置
        mCropRect = Rect(xx, yy, widthh + xx, heightt + yy)
    }
}
