/*
 * Helpers that resize a view and load an image into an ImageView with Glide. Each helper is paired
 * with a top-level function that takes the view as its first argument. loadImage builds one
 * transformation chain: center crop, then an optional circle crop, then optional rounding. It
 * resizes the view first if a width is given, then picks the source in this order: resource id,
 * then default resource when the url is null or empty, then the url. Exceptions thrown while
 * building or starting the request are printed rather than passed on.
 */
package com.pelvano.mdcm.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.pelvano.mdcm.utils.GlideRoundTransform

/**
 * The view must already have layout params, because their width and height are changed in place.
 * Assigning them back makes the view pick up the new size.
 */
fun View.viewSize(widthSize: Int, heightSize: Int) {
    val layoutParams = layoutParams
    layoutParams.width = widthSize
    layoutParams.height = heightSize
    this.layoutParams = layoutParams
}

/**
 * The JVM name keeps this from clashing with the extension above, which compiles to the same
 * static signature.
 */
@JvmName("viewSizeOf") fun viewSize(view: View, widthSize: Int, heightSize: Int) = view.viewSize(widthSize, heightSize)

/**
 * Loads [imageRes] if set, otherwise [imageUrl]; falls back to [defaultRes] when the url is empty.
 */
fun ImageView.loadImage(
    imageUrl: String? = "",
    imageRes: Int = 0,
    defaultRes: Int = 0,
    widthSize: Int = 0,
    heightSize: Int = 0,
    roundSize: Float = 0f,
    cornerType: Int = 0,
    isCircle: Boolean = false
) {
    try {
        val options1 = RequestOptions().centerCrop()
        val options3 = RequestOptions().centerCrop()
        // MultiTransformation applies these in list order, so circle cropping and rounding act on
        // the already center-cropped bitmap.
        val transforms = ArrayList<Transformation<Bitmap>>()
        transforms.add(CenterCrop())
        if (isCircle) {
            transforms.add(CircleCrop())
        }
        if (roundSize > 0) {
            transforms.add(GlideRoundTransform(roundSize, 0, cornerType))
        }
        val transformation = MultiTransformation(transforms)
        options1.transform(transformation)
        options3.transform(transformation)
        // A width of 0 leaves the view's size alone. Otherwise the height is applied as given, so
        // (200, 0) sets the height to 0.
        if (widthSize != 0) {
            viewSize(widthSize, heightSize)
        }
        // With a default resource, a thumbnail request for it using the same transforms is
        // attached to the main request.
        val requestBuilder = if (defaultRes == 0) {
            Glide.with(context).asDrawable().apply(options1)
        } else {
            val requestBuilder =
                Glide.with(context).asDrawable().apply(options3)
            Glide.with(context)
                .asDrawable()
                .thumbnail(requestBuilder.load(defaultRes))
                .apply(options1)
        }

        // Example: imageRes=0, imageUrl=null, defaultRes=R loads R directly. A nonzero imageRes
        // wins even when a url is set.
        if (imageRes != 0) {
            requestBuilder
                .load(imageRes)
                .into(this)
        } else if ((imageUrl ?: "").isEmpty()) {
            requestBuilder
                .load(defaultRes)
                .into(this)
        } else {
            requestBuilder
                .load(imageUrl)
                .into(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("loadImageOf") fun loadImage(imageView: ImageView, imageUrl: String? = "", imageRes: Int = 0, defaultRes: Int = 0, widthSize: Int = 0,
    heightSize: Int = 0, roundSize: Float = 0f, cornerType: Int = 0, isCircle: Boolean = false) =
    imageView.loadImage(imageUrl, imageRes, defaultRes, widthSize, heightSize, roundSize, cornerType, isCircle)
