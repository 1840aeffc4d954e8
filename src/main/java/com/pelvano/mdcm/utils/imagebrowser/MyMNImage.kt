/*
 * Acts as a shared, chainable builder for the image browser. Each setter writes into the single
 * imageBrowserConfig and returns the object, so calls can be chained before imageBrowser. Because
 * MyMNImage is an object, settings persist between browses until they are overwritten or the
 * config field is replaced. imageBrowser installs a Glide image engine, which sizes each ImageView
 * from the bitmap's aspect ratio against BaseApp.W or BaseApp.H, and then shows the browser with
 * the stored callback.
 */
package com.pelvano.mdcm.utils.imagebrowser

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.views.imagebrowser.base.ImageBrowserConfig
import com.zb.baselibs.views.imagebrowser.listener.ImageEngine
import com.zb.baselibs.views.imagebrowser.listener.OnClickListener
import com.zb.baselibs.views.imagebrowser.listener.OnLongClickListener

object MyMNImage {
    /**
     * Declared var, so callers can swap in a fresh config and drop settings left over from an
     * earlier browse.
     */
    var imageBrowserConfig: MyImageBrowserConfig = MyImageBrowserConfig()

    fun setIndex(index: Int): MyMNImage {
        imageBrowserConfig.setPosition(index)
        return this
    }

    fun setSourceImageList(sourceImageList: ArrayList<String>): MyMNImage {
        imageBrowserConfig.setImageList(sourceImageList)
        return this
    }

    fun setTransformType(transformType: ImageBrowserConfig.TransformType): MyMNImage {
        imageBrowserConfig.setTransformType(transformType)
        return this
    }

    fun setCallBack(callBack: ImageBrowserConfig.StartBack): MyMNImage {
        imageBrowserConfig.setCallBack(callBack)
        return this
    }

    fun setClickListener(clickListener: OnClickListener?): MyMNImage {
        imageBrowserConfig.setOnClickListener(clickListener)
        return this
    }

    fun setLongClickListener(longClickListener: OnLongClickListener?): MyMNImage {
        imageBrowserConfig.setOnLongClickListener(longClickListener)
        return this
    }

    /**
     * Only stores the listener on the config; no code in this object calls it.
     */
    fun setDeleteListener(deleteListener: OnDeleteListener): MyMNImage {
        imageBrowserConfig.onDeleteListener = deleteListener
        return this
    }

    /**
     * Call this after the setters. It reinstalls the image engine on every call and passes the
     * stored callback to show.
     */
    fun imageBrowser() {
        //用Glide加载图片，并按屏幕宽高缩放ImageView
        imageBrowserConfig.setImageEngine(object : ImageEngine {
            override fun loadImage(
                context: Context,
                url: String,
                imageView: ImageView
            ) {
                val optionfu = RequestOptions()
                    .fitCenter()
                // asBitmap makes onResourceReady receive a Bitmap, whose pixel size drives the
                // layout below.
                Glide.with(context).asBitmap().load(url).apply(optionfu)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val bw: Int = resource.getWidth()
                            val bh: Int = resource.getHeight()
                            val layoutParams: ViewGroup.LayoutParams = imageView.getLayoutParams()
                            // For a landscape or square bitmap, the width is pinned to BaseApp.W
                            // and the height is scaled. For example, 800x600 with W=1080 gives
                            // 1080 by 600*1080/800 = 810. For a portrait bitmap, the height is
                            // pinned instead: 600x800 with H=1920 gives 600*1920/800 = 1440 by
                            // 1920.
                            if (bw >= bh) {
                                layoutParams.width =
                                    BaseApp.W
                                layoutParams.height =
                                    (resource.height.toFloat() * BaseApp.W / resource.width).toInt()
                            } else {
                                layoutParams.width =
                                    (resource.width.toFloat() * BaseApp.H / resource.height).toInt()
                                layoutParams.height =
                                    BaseApp.H
                            }
                            // The existing params object is mutated, and setting it back is what
                            // applies the new size.
                            imageView.setLayoutParams(layoutParams)
                            imageView.setImageBitmap(resource)
                        }
                    })
            }
        })
        //显示图片浏览器
        imageBrowserConfig.show(imageBrowserConfig.getCallBack())
    }
}
