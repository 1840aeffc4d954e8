/*
 * Defines how a banner fills its views from an Ads entry. Only image loading must be implemented;
 * video and custom-view loading do nothing unless overridden.
 */
package com.zb.baselibs.views.xbanner

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView
import com.zb.baselibs.bean.Ads

interface ImageLoader {
    fun loadImages(
        context: Context?,
        ads: Ads?,
        image: ImageView?,
        position: Int
    )

    fun loadVideoViews(context: Context?, ads: Ads?, videoView: VideoView?) {}
    fun loadView(linearLayout: LinearLayout?, adView: View?) {}
}
