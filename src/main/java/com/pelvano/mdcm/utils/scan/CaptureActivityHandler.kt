/*
 * Runs on the main looper and drives the scan loop together with DecodeThread. Construction starts
 * the decode thread and the preview and requests the first frame. The camera sends each frame as
 * DECODE to the decode thread, and its result comes back here as DECODE_SUCCEEDED or
 * DECODE_FAILED. A failure requests the next frame at once, while a success stops the loop until
 * restartPreviewAndDecode is called. The state keeps a restart from sending a second request while
 * one is pending.
 */
package com.pelvano.mdcm.utils.scan

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.zxing.Result

/**
 * 扫码界面的 Handler：开始预览，把预览帧交给解码线程，解码成功后回调 [OnResultInterface.handleDecode]，
 * 失败则再取下一帧
 */
class CaptureActivityHandler(
    private val activity: OnResultInterface,
    private val cameraManager: CameraManager,
    decodeMode: Int
) : Handler(Looper.getMainLooper()) {

    interface OnResultInterface {
        fun handleDecode(rawResult: Result, bundle: Bundle)
        fun getHandler(): Handler
        fun getCropRect(): Rect
        fun getCameraManager(): CameraManager
    }

    private enum class State {
        PREVIEW, SUCCESS, DONE
    }

    private val decodeThread = DecodeThread(activity, decodeMode)
    private var state: State

    init {
        decodeThread.start()
        // SUCCESS here only lets the call below pass its check and send the first request.
        state = State.SUCCESS
        cameraManager.startPreview()
        restartPreviewAndDecode()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            DECODE_SUCCEEDED -> {
                state = State.SUCCESS
                // No new frame is requested here; scanning resumes when the caller calls
                // restartPreviewAndDecode.
                activity.handleDecode(msg.obj as Result, msg.data)
            }
            DECODE_FAILED -> {
                // 没有识别到，继续取下一帧
                state = State.PREVIEW
                // getHandler blocks until the decode thread has created its handler.
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE)
            }
        }
    }

    /**
     * 停止预览并结束解码线程，返回时解码线程已退出
     */
    fun quitSynchronously() {
        state = State.DONE
        cameraManager.stopPreview()
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget()
        try {
            // Waits at most 500 ms for the decode looper to quit; an interrupt is ignored.
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
        }
        // Results the decode thread has already posted are dropped, so none is delivered after
        // quitting.
        removeMessages(DECODE_SUCCEEDED)
        removeMessages(DECODE_FAILED)
    }

    /**
     * 识别成功后重新开始取帧识别
     */
    fun restartPreviewAndDecode() {
        // Only from SUCCESS: in PREVIEW a frame request is already pending, and DONE means the
        // loop has quit.
        if (state == State.SUCCESS) {
            state = State.PREVIEW
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE)
        }
    }

    companion object {
        /**
         * These codes are shared with DecodeHandler, which receives DECODE and QUIT and sends back
         * the other two.
         */
        const val DECODE = 1
        const val QUIT = 2
        const val DECODE_SUCCEEDED = 3
        const val DECODE_FAILED = 4
    }
}
