package com.pelvano.mdcm.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成 (zxing)
 */
object EncodingUtils {

    /**
     * A width x height QR code of content, black on white, with logo (if any) in its middle at a
     * fifth of the width. Null when content is empty or cannot be encoded.
     */
    fun createQRCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap? =
        // The high error correction level keeps the code readable under the logo.
        BitmapUtils.addLogo(encode(content, width, height, if (logo == null) ErrorCorrectionLevel.L else ErrorCorrectionLevel.H), logo, 0.2f)

    /**
     * A QR code whose bitmap has round corners of radius px.
     */
    fun createQRCodeRound(content: String, width: Int, height: Int, radius: Int): Bitmap? {
        val qr = encode(content, width, height, ErrorCorrectionLevel.L) ?: return null
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(qr, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(result).drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius.toFloat(), radius.toFloat(), paint)
        return result
    }

    /**
     * A plain QR code of content.
     */
    fun createQRImage(content: String, width: Int, height: Int): Bitmap? =
        encode(content, width, height, ErrorCorrectionLevel.L)

    /**
     * The QR matrix of content drawn into a width x height bitmap with a one-module quiet zone.
     */
    internal fun encode(content: String, width: Int, height: Int, level: ErrorCorrectionLevel): Bitmap? {
        if (content.isEmpty() || width <= 0 || height <= 0) return null
        val hints = hashMapOf<EncodeHintType, Any>(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to level,
            EncodeHintType.MARGIN to 1
        )
        return try {
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            // Mutable, so a logo can be drawn onto it.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }
}
