/*
 * Sets up an XBanner from a list of Ads with one extension function. It collects each ad's small
 * image into a shared list. It then configures the loader, indicator images, delay, top-corner
 * radii and callbacks in one builder chain, and starts the banner.
 */
package com.zb.baselibs.views.xbanner

import android.widget.ImageView
import com.zb.baselibs.R
import com.zb.baselibs.bean.Ads

object XUtils {
   internal val imageList = arrayListOf<String>()
    fun XBanner.showBanner(
        adList: MutableList<Ads>,
        bannerType: Int,
        imageLoader: ImageLoader?,
        clickCallBack: ClickCallBack?,
        moveCallBack: XBanner.MoveCallBack?,
    ) {
        // The shared list is cleared first so images from an earlier call do not carry over. It is
        // refilled only when a click callback is given, so it stays empty without one.
        imageList.clear()
        clickCallBack?.let {
            for (ads in adList) {
                imageList.add(ads.smallImage)
            }
        }

        // The click listener uses this copy, so it keeps this banner's images even if showBanner
        // runs again and refills the shared list.
        val bannerImages = ArrayList(imageList)

        try {
            setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setAds(adList)
                .setBannerTypes(bannerType)
                .setImageLoader(imageLoader)
                .setBannerPageListener(object : XBPagerAdapter.BannerPageListener {
                    override fun onBannerIdle(pos: Int) {
                        super.onBannerIdle(pos)
                    }

                    override fun onBannerDragging(pos: Int) {
                        super.onBannerDragging(pos)
                    }

                    override fun onBannerClick(pos: Int) {
                        // Passes the clicked position along with every ad's image, so the receiver
                        // can show the full set starting at that item.
                        clickCallBack?.clickItem(pos, bannerImages)

                    }
                })
                .setIndicatorGravity(0)//设置小圆点位置
                .setDelay(3000)
                //设置小圆点选中与未选中的图片
                .setUpIndicators(R.drawable.banner_circle_pressed, R.drawable.banner_circle_unpressed)
                .isAutoPlay(false)
                .setCallBack(moveCallBack)
                .setBannerRadii(floatArrayOf(20f, 20f, 0f, 0f))
                .start()
        } catch (e: Exception) {
        }
    }

    interface ClickCallBack {
        fun clickItem(position: Int, imageList: ArrayList<String>)
    }
}
