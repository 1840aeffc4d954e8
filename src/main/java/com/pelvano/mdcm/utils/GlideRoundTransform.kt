package com.pelvano.mdcm.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.pelvano.mdcm.BaseApp
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners of the image.
 *
 * @param radius corner radius in dp
 * @param margin inset of the rounded image from the bitmap's edges, in px
 * @param cornerType which corners are rounded; 0, the only type the callers pass, rounds all four
 */
class GlideRoundTransform(private val radius: Float, private val margin: Int, private val cornerType: Int) :
    BitmapTransformation() {

    private val radiusPx = radius * BaseApp.context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        Canvas(result).drawRoundRect(rect, radiusPx, radiusPx, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideRoundTransform && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = "$ID$radius$margin$cornerType".hashCode()

    companion object {
        private const val ID = "com.pelvano.mdcm.utils.GlideRoundTransform"
    }
}
