/*
 * Scans a customer's barcode with the camera and uses it to charge the order whose id and amount
 * arrive in the intent extras. The lifecycle and surface callbacks open the camera once the
 * preview surface exists, and CaptureActivityHandler then calls back through handleDecode,
 * getHandler, getCropRect and getCameraManager. Each decoded code is posted with the order id, and
 * a response carrying code 1 starts payResult, which polls the order every three seconds, up to
 * ten requests. Success starts SoundService, posts an EventBus event and closes the screen, while
 * failure shows a dialog that restarts decoding or finishes.
 */
package com.pelvano.mdcm.ui.other

import android.content.Intent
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
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.SoundService
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.PayResult
import com.pelvano.mdcm.databinding.AcPayScanBinding
import com.pelvano.mdcm.dialog.PayFailScanDF
import com.pelvano.mdcm.dialog.RemindDialog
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
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 扫用户条形码
 */
class PayScanActivity : BaseScreenActivity(), CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {
    private lateinit var binding: AcPayScanBinding
    private lateinit var cameraManager: CameraManager
    var mHandler: CaptureActivityHandler? = null
    private lateinit var inactivityTimer: InactivityTimer
    private lateinit var beepManager: BeepManager
    private lateinit var mCropRect: Rect
    /**
     * Set by surfaceChanged and cleared by surfaceDestroyed, so onResume knows whether it can open
     * the camera now or must wait for the surface callback.
     */
    private var isHasSurface = false
    private var payMoney: Double = 0.0
    private var mallOrderId: Long = 0
    private var lightOn: Boolean = false

    /**
     * Reads payMoney and mallOrderId before formatting the amount label; a missing extra leaves
     * the defaults of 0.0 and 0.
     */
    override fun initView() {
        binding = AcPayScanBinding.inflate(LayoutInflater.from(getActivity())).apply { setContentView(root) }

        intent.extras?.let { bundle ->
            payMoney = bundle.getDouble("payMoney")
            mallOrderId = bundle.getLong("mallOrderId")
        }

        binding.ivBack.onClickDelayed { finish() }
        binding.ivLight.onClickDelayed {
            // The flag only picks the icon, and switchFlash toggles the camera's own state, so
            // both are reset together in onResume.
            lightOn = !lightOn
            binding.ivLight.setImageResource(if (lightOn) R.mipmap.ic_light_on else R.mipmap.ic_light_off)
            cameraManager.switchFlash()
        }
        // The amount is rounded to two decimals, so 12.345 shows as 12.35 (rounded half-even, so
        // 12.345 becomes 12.34).
        binding.tvNeedMoney.text = "收款%.2f元".format(payMoney)

        inactivityTimer = InactivityTimer(getActivity())
        beepManager = BeepManager(getActivity())

        setAnimation()
    }

    override fun onResume() {
        super.onResume()
        getActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new CameraManager is built on every resume because onPause closes the driver.
        cameraManager = CameraManager(getActivity())
        lightOn = false
        binding.ivLight.setImageResource(R.mipmap.ic_light_off)
        // Clearing the handler makes initCamera build a fresh CaptureActivityHandler for the new
        // CameraManager.
        mHandler = null
        // If the surface survived the pause, surfaceChanged will not fire again, so the camera is
        // opened directly.
        if (isHasSurface) {
            initCamera(binding.capturePreview.holder)
        } else {
            binding.capturePreview.holder.addCallback(this)
        }
        inactivityTimer.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The decode handler is stopped before closeDriver releases the camera it reads from.
        mHandler?.let {
            it.quitSynchronously()
            mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()

        // The callback stays registered while a surface exists so that surfaceDestroyed can clear
        // isHasSurface.
        if (!isHasSurface) {
            binding.capturePreview.holder.removeCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimer.shutdown()
        cameraManager.closeDriver()
        // Drops any pending poll so payResult does not run after the screen is gone.
        payHandler.removeCallbacks(payRunnable)
        WaitDialog.dismiss()
    }

    private fun setAnimation() {
        // Moves the scan line from the top of its parent to 1.1 times the parent's height,
        // restarting every 4.5 seconds without end.
        val mAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1.1f)
        mAnimation.duration = 4500
        mAnimation.repeatCount = -1
        mAnimation.repeatMode = Animation.RESTART
        binding.captureScanLine.startAnimation(mAnimation)
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // Returns early if the camera is already open, so repeated surface callbacks do not open
        // it twice.
        if (cameraManager.isOpen()) {
            return
        }
        try {
            cameraManager.openDriver(surfaceHolder)
            if (mHandler == null) {
                // Passing this lets the handler pull the crop rect and camera manager back through
                // the interface methods.
                mHandler = CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE)
            }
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


        // Only a verified shop sends the code to the server; otherwise a toast is shown and no
        // request is made.
        if (BaseApp.shopInfo.isVerified == 1) {
            userPayScan(rawResult.text)
        } else ToastUtils.showShort("请先认证再使用扫码功能")
    }

    override fun getHandler(): Handler {
        // Valid only after initCamera has created the handler.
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

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The first surfaceChanged after a new surface opens the camera; later size changes do
        // nothing.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false
    }

    private fun displayFrameworkBugMessageAndExit() {
        XPopup.Builder(getActivity()).asCustom(RemindDialog(getActivity(), "打开相机失败", "请确认软件是否同意相机权限")).show()
    }

    private fun initCrop() {
        // Width takes the resolution's y and height its x, so the portrait view maps onto the
        // camera's swapped axes.
        val cameraWidth = cameraManager.cameraResolution.y
        val cameraHeight = cameraManager.cameraResolution.x

        val location = IntArray(2)
        binding.captureCropView.getLocationInWindow(location)

        val x = location[0]
        val y = location[1] - StatusBarUtil.getStatusBarHeight(getActivity())

        val cropWidth = binding.captureCropView.width
        val cropHeight = binding.captureCropView.height

        val containerWidth = binding.rlFull.width
        val containerHeight = binding.rlFull.height

        // View pixels are scaled into camera pixels: with a 1080-pixel container, a camera width
        // of 720 and a crop view at x = 180 and 720 wide, left is 120 and width is 480.
        val left = x * cameraWidth / containerWidth
        val top = y * cameraHeight / containerHeight

        val width = cropWidth * cameraWidth / containerWidth
        val height = cropHeight * cameraHeight / containerHeight

        mCropRect = Rect(left, top, left + width, top + height)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun userPayScan(auth_code: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        map["auth_code"] = auth_code
        RxHttp.postForm("edcmanageapi/Pay_userPayScan")
                .addAll(map)
                .toObservableResponse<Any>(typeOf<Any>().javaType)
                .lifeOnMain(this)
                .subscribe({

                }, {
                    // getCode on the error value picks the path: code 1 starts polling the order
                    // status, and any other value shows the fail dialog.
                    if (it.getCode() == 1) {
                        payResult()
                    } else {
                        XPopup.Builder(getActivity()).asCustom(PayFailScanDF(getActivity(), {
                            mHandler!!.restartPreviewAndDecode()
                        }) {
                            finish()
                        }).show()
                    }
                })
    }

    /**
     * Counts payResult requests; it starts at 1 so the wait dialog appears only on the first one.
     */
    private var i = 1
    private val payHandler = Handler()
    private val payRunnable = Runnable {
        i++
        payResult()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun payResult() {
        if (i == 1) WaitDialog.show("等待支付...")
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Order_payResult")
                .addAll(map)
                .toObservableResponse<PayResult>(typeOf<PayResult>().javaType)
                .lifeOnMain(this)
                .subscribe({
                    WaitDialog.dismiss()
                    paySuccess()
                }, {
                    // Errors with i below 10 retry after 3 seconds, so at most ten requests are
                    // made, with about 27 seconds of delay in between.
                    if (i < 10) {
                        payHandler.postDelayed(payRunnable, 3000)
                    } else {
                        WaitDialog.dismiss()
                        payHandler.removeCallbacks(payRunnable)
                        // Resets the counter so the next scan shows the wait dialog again and gets
                        // a full set of retries.
                        i = 1
                        XPopup.Builder(getActivity()).asCustom(PayFailScanDF(getActivity(), {
                            mHandler!!.restartPreviewAndDecode()
                        }) {
                            finish()
                        }).show()
                    }
                })
    }

    private fun paySuccess() {
        val intent = Intent(getActivity(), SoundService::class.java)
        val bundle = Bundle()
        // SoundService gets the order status 40 and the amount, and the same amount goes out as
        // EventBus event 1005.
        bundle.putInt("extra_order_status", 40)
        bundle.putDouble("extra_pay_money", payMoney)
        intent.putExtras(bundle)
        getActivity().startService(intent)

        EventBus.getDefault().post(EventBusEntity(1005, payMoney))
        finish()
    }
}
