package com.pelvano.mdcm.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片处理与保存到相册
 */
object BitmapUtils {

    /**
     * The centred square of bitmap (its shorter side); isRecycled frees the original once the
     * square is a new bitmap.
     */
    fun ImageCrop(bitmap: Bitmap?, isRecycled: Boolean): Bitmap? {
        if (bitmap == null) return null
        val w = bitmap.width
        val h = bitmap.height
        val wh = if (w > h) h else w
        val retX = if (w > h) (w - h) / 2 else 0
        val retY = if (w > h) 0 else (h - w) / 2
        val bmp = Bitmap.createBitmap(bitmap, retX, retY, wh, wh, null, false)
        if (isRecycled && bmp != bitmap && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        return bmp
    }

    /**
     * A width x height QR code of content, with high error correction so that a logo may cover
     * its middle (addLogo).
     */
    fun createImage(content: String, width: Int, height: Int): Bitmap? =
        EncodingUtils.encode(content, width, height, ErrorCorrectionLevel.H)

    /**
     * src with logo drawn in its middle, the logo scaled to ratio of src's width. With no logo src
     * is returned as it is; with no src, null.
     */
    fun addLogo(src: Bitmap?, logo: Bitmap?, ratio: Float): Bitmap? {
        if (src == null) return null
        if (logo == null || ratio <= 0f) return src
        val logoWidth = (src.width * ratio).toInt().coerceAtLeast(1)
        val logoHeight = (logoWidth.toLong() * logo.height / logo.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
        val scaledLogo = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, true)
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(scaledLogo, (src.width - logoWidth) / 2f, (src.height - logoHeight) / 2f, null)
        return result
    }

    /**
     * Saves what view shows as fileName (PNG) in the gallery.
     */
    fun download(context: Context, view: View, fileName: String) {
        if (view.width == 0 || view.height == 0) {
            // Not laid out yet: measure it at its own size first.
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        downloadImage(context, bitmap, fileName)
    }

    /**
     * Saves bitmap as fileName (PNG) in the pictures folder and has the media scanner add it to
     * the gallery; where the folder cannot be written (Android 10), it goes in through MediaStore.
     */
    fun downloadImage(context: Context, bitmap: Bitmap, fileName: String) {
        val saved = try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
            true
        } catch (e: IOException) {
            saveToMediaStore(context, bitmap, fileName)
        } catch (e: SecurityException) {
            saveToMediaStore(context, bitmap, fileName)
        }
        ToastUtils.showShort(if (saved) "已保存到相册" else "保存失败")
    }

    private fun saveToMediaStore(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
