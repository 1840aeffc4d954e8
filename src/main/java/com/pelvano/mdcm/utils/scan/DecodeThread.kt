/*
 * A thread that prepares its own looper, creates a DecodeHandler with barcode hints and loops
 * until that handler quits it. A latch released once the handler exists lets other threads call
 * getHandler before or during startup and block until it is ready.
 */
package com.pelvano.mdcm.utils.scan

import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import java.util.EnumMap
import java.util.EnumSet
import java.util.concurrent.CountDownLatch

/**
 * 解码线程：带自己的 Looper，在其上运行 [DecodeHandler]
 */
class DecodeThread(
    private val activity: CaptureActivityHandler.OnResultInterface,
    private val decodeMode: Int
) : Thread() {

    private val handlerInitLatch = CountDownLatch(1)
    private lateinit var decodeHandler: Handler

    /**
     * 线程启动后可用，之前调用会等待
     */
    fun getHandler(): Handler {
        try {
            // Blocks until run has created the handler; an interrupt ends the wait early and is
            // otherwise ignored.
            handlerInitLatch.await()
        } catch (e: InterruptedException) {
        }
        return decodeHandler
    }

    override fun run() {
        Looper.prepare()
        // Must come after Looper.prepare, because DecodeHandler binds to this thread's
        // Looper.myLooper().
        decodeHandler = DecodeHandler(activity, hints())
        handlerInitLatch.countDown()
        Looper.loop()
    }

    private fun hints(): Map<DecodeHintType, Any> {
        // For any decodeMode other than ALL_MODE, the format set stays empty.
        val formats = EnumSet.noneOf(BarcodeFormat::class.java)
        if (decodeMode == ALL_MODE) {
            // 二维码 + 一维条形码
            formats.add(BarcodeFormat.QR_CODE)
            formats.addAll(
                listOf(
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
                    BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
                    BarcodeFormat.ITF, BarcodeFormat.CODABAR
                )
            )
        }
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        // The text in the codes is read as UTF-8.
        hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
        return hints
    }

    companion object {
        const val ALL_MODE = 0x300
    }
}
