/*
 * Handles DECODE and QUIT on the decode thread's looper. decode rotates one frame's brightness
 * plane to portrait and crops it to the scan rectangle. It then runs the ZXing reader and posts
 * one reply, DECODE_SUCCEEDED with the Result or DECODE_FAILED, to the main-thread handler. QUIT
 * ends the looper.
 */
package com.pelvano.mdcm.utils.scan

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * 在解码线程上识别一帧预览数据，结果发回 [CaptureActivityHandler.OnResultInterface.getHandler]
 */
class DecodeHandler(
    private val activity: CaptureActivityHandler.OnResultInterface,
    hints: Map<DecodeHintType, Any>
) : Handler(Looper.myLooper()!!) {

    /**
     * Built once with the hints and reused for every frame, which is why it is reset after each
     * attempt.
     */
    private val multiFormatReader = MultiFormatReader().apply { setHints(hints) }
    /**
     * Cleared on QUIT, so any DECODE message still queued is ignored.
     */
    private var running = true

    override fun handleMessage(msg: Message) {
        if (!running) {
            return
        }
        when (msg.what) {
            CaptureActivityHandler.DECODE -> decode(msg.obj as ByteArray, msg.arg1, msg.arg2)
            CaptureActivityHandler.QUIT -> {
                running = false
                Looper.myLooper()?.quit()
            }
        }
    }

    /**
     * @param data 预览帧（NV21，前 width * height 字节为亮度）
     * @param width 相机横向的宽
     * @param height 相机横向的高
     */
    private fun decode(data: ByteArray, width: Int, height: Int) {
        // 竖屏扫码：把横向的亮度数据顺时针转 90 度，转后宽为 height、高为 width，与扫描框坐标一致
        val rotated = ByteArray(width * height)
        // Source pixel (x, y) lands in row x, column height-1-y. For a 4x2 frame, pixel (1, 0)
        // goes to index 1*2+2-0-1 = 3, which is row 1, column 1 of the 2-wide result.
        for (y in 0 until height) {
            for (x in 0 until width) {
                rotated[x * height + height - y - 1] = data[y * width + x]
            }
        }
        var rawResult: Result? = null
        // Copied so that intersect, which shrinks the rect in place, cannot change the object
        // getCropRect returned.
        val crop = Rect(activity.getCropRect())
        // The rotated image is height wide and width tall; a crop wholly outside it skips decoding
        // and sends DECODE_FAILED.
        if (crop.intersect(0, 0, height, width)) {
            // The rotated buffer is passed with its swapped width and height, and the last
            // argument turns mirroring off.
            val source = PlanarYUVLuminanceSource(
                rotated, height, width, crop.left, crop.top, crop.width(), crop.height(), false
            )
            try {
                rawResult = multiFormatReader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: ReaderException) {
                // 这一帧没有识别到
            } finally {
                // Runs on success and on failure, so reader state from this frame is not carried
                // into the next.
                multiFormatReader.reset()
            }
        }
        val handler = activity.getHandler()
        if (rawResult != null) {
            val message = Message.obtain(handler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult)
            // An empty bundle, which handleDecode receives as msg.data.
            message.data = Bundle()
            message.sendToTarget()
        } else {
            Message.obtain(handler, CaptureActivityHandler.DECODE_FAILED).sendToTarget()
        }
    }
}
