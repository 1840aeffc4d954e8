/*
 * Coupon codes are read here either by camera scan or by typing, and both paths end in
 * verificationRecord, which opens CouponVerRecActivity with the code and closes this screen. Each
 * onResume builds a new CameraManager and opens the camera as soon as a preview surface exists,
 * either at once or from surfaceChanged. CaptureActivityHandler reads the handler, crop rect and
 * camera through the OnResultInterface getters and returns decoded text through handleDecode.
 * onPause stops the handler and closes the camera, so the next resume starts again from scratch.
 */
package com.pelvano.mdcm.ui.coupon

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.Result
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcCouponSearchScanBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.StatusBarUtil
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.scan.BeepManager
import com.pelvano.mdcm.utils.scan.CameraManager
import com.pelvano.mdcm.utils.scan.CaptureActivityHandler
import com.pelvano.mdcm.utils.scan.DecodeThread
import com.pelvano.mdcm.utils.scan.InactivityTimer
import java.io.IOException

class CouponSearchScanActivity : BaseScreenActivity(), CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {

    private var mHandler: CaptureActivityHandler? = null

    private var isHasSurface: Boolean = false

    private lateinit var cameraManager: CameraManager

    private lateinit var inactivityTimer: InactivityTimer

    private lateinit var mCropRect: Rect

    private lateinit var beepManager: BeepManager


    private lateinit var binding: AcCouponSearchScanBinding
    /**
     * Tracks only the torch icon. It is reset in onResume because each resume gets a new
     * CameraManager.
     */
    private var lightOn = false
    override fun initView() {
        binding = AcCouponSearchScanBinding.inflate(LayoutInflater.from(getActivity()))

        setContentView(binding.root)

        binding.ivBack.onClickDelayed {
            finish()
        }
        binding.ivLight.onClickDelayed {

            lightOn = !lightOn
            binding.ivLight.setImageResource(if (lightOn) R.mipmap.ic_light_on else R.mipmap.ic_light_off)

            cameraManager.switchFlash()
        }

        binding.tvSearch.onClickDelayed {
            // Only an empty field is rejected, so a code made only of spaces still goes on to
            // verification.
            if (binding.edCode.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入卡券验证码")
            } else {
                verificationRecord(binding.edCode.text.toString())
            }
        }
        //初始化 InactivityTimer 和 BeepManager
        inactivityTimer = InactivityTimer(getActivity())
        beepManager = BeepManager(getActivity())

        //扫描动画初始化
        setAnimation()

    }

    override fun onResume() {
        super.onResume()
        //扫描期间保持屏幕常亮
        val window: Window = getActivity().getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new manager is made because onPause closed the driver of the previous one.
        cameraManager = CameraManager(getActivity())
        lightOn = false
        binding.ivLight.setImageResource(R.mipmap.ic_light_off)
        // Cleared so that initCamera builds a new decode handler for this resume.
        mHandler = null
        val surfaceHolder: SurfaceHolder = binding.capturePreview.getHolder()
        if (isHasSurface) {
            // surface 仍然存在，直接在这里初始化camera
            initCamera(surfaceHolder)
        } else {
            // 注册callback，等待surfaceChanged()来初始化camera
            surfaceHolder.addCallback(this)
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
        // The callback is removed only when no surface arrived, so the registration made in
        // onResume is dropped while the activity is paused.
        if (!isHasSurface) {
            binding.capturePreview.getHolder().removeCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
    }


    private fun setAnimation() {
        // Moves the scan line from its start to 1.1 times the parent's height over 4.5 s,
        // restarting forever.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.1f
        )
        animation.duration = 4500
        animation.repeatCount = -1
        animation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(animation)
    }


    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        // A null holder throws IllegalStateException.
        check(!(surfaceHolder == null)) { "No SurfaceHolder provided" }
        // Stops a second surface event or resume from reopening a camera that is already open.
        if (cameraManager.isOpen) {
            return
        }
        try {
            //打开camera，并开始预览
            cameraManager.openDriver(surfaceHolder)
            if (mHandler == null) {
                mHandler = CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            }
            // Must run after openDriver, because the crop mapping reads the camera resolution.
            initCrop()
        } catch (ioe: IOException) {
            // Open failures only show a permission reminder dialog, and the activity stays on
            // screen.
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            displayFrameworkBugMessageAndExit()
        }
    }

    private fun displayFrameworkBugMessageAndExit() {


        XPopup.Builder(getActivity()).asCustom(
            RemindDialog(getActivity(), "打开相机失败", "请确认软件是否同意相机权限")
        ).show()
    }


    private fun verificationRecord(code: String) {
        val intent = Intent(getActivity(), CouponVerRecActivity::class.java)
        intent.putExtra("code", code)
        startActivity(intent)
        finish()
    }

    /**
     * The decoded text goes into the input field and is then sent to verification, which finishes
     * this activity.
     */
    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        inactivityTimer.onActivity()
        beepManager.playBeepSoundAndVibrate()
        binding.edCode.setText(rawResult.text)
        verificationRecord(rawResult.text)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        // Only the first surfaceChanged opens the camera. Later size changes are ignored until
        // surfaceDestroyed clears the flag.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false

    }

    override fun getHandler(): Handler {
        // Throws NullPointerException if called before initCamera or after onPause has cleared the
        // handler.
        return mHandler!!
    }


    override fun getCropRect(): Rect {
        // Throws UninitializedPropertyAccessException if read before initCrop has run.
        return mCropRect
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }


    /**
     * Scales the crop view's on-screen box into camera-frame pixels. For example, with resolution
     * x=1920, y=1080, a 720×1280 container and a crop at (160,300) sized 400×400, x=240, y=450 and
     * width=height=600, giving Rect(240,450,840,1050).
     */
    private fun initCrop() {
        //预览尺寸是横屏下的尺寸
        val cameraWidth: Int = cameraManager.getCameraResolution().y
        val cameraHeight: Int = cameraManager.getCameraResolution().x

        //获取布局中扫描框的位置信息
        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)

        val cropLeft: Int = location[0]
        // The window y value includes the status bar, so its height is taken off.
        val cropTop: Int = location[1]-StatusBarUtil.getStatusBarHeight(getActivity())
        val cropWidth: Int = binding.captureCropView.getWidth()
        val cropHeight: Int = binding.captureCropView.getHeight()

        //获取布局容器的宽高
        val containerWidth: Int = binding.rlFull.getWidth()
        // If the layout has not been measured, these are 0 and the divisions below throw
        // ArithmeticException. Each product is computed before dividing, which limits integer
        // truncation.
        val containerHeight: Int = binding.rlFull.getHeight()

        //计算最终截取的矩形的左上角顶点x坐标
        val x = cropLeft * cameraWidth / containerWidth

        //计算最终截取的矩形的左上角顶点y坐标
        val y = cropTop * cameraHeight / containerHeight

        //计算最终截取的矩形的宽度
        val width = cropWidth * cameraWidth / containerWidth

        //计算最终截取的矩形的高度
        val height = cropHeight * cameraHeight / containerHeight
        //生成最终的截取的矩形
        mCropRect = Rect(x, y, width+x, height+y)
    }
}
