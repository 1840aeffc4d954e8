/*
 * Lays out image paths in a grid of equal squares that fill screenWidth across span columns with
 * 10dp gaps; the item string icon_add_feedback_image loads the add-image mipmap instead of a path.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R

class ImageAdapter(private val screenWidth: Int, span: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {

    private val imageGap = SizeUtils.dp2px(10f)
    /**
     * This must come after imageGap, because initializers run in order. For example, screenWidth
     * 1080, span 3 and a 30px gap give (1080 − 2·30) / 3 = 340, using integer division; span must
     * be at least 1.
     */
    private var imageLength = getImageLength(span)

    private fun getImageLength(span: Int): Int {
        return (screenWidth - (span - 1) * imageGap) / span
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = imageLength
        layoutParams.height = imageLength

        val imageView = holder.getView<ImageView>(R.id.iv_image)
        imageView.visibility = View.GONE

        if (item == "icon_add_feedback_image") {
            imageView.visibility = View.VISIBLE
            loadImage(
                imageView,
                "",
                R.mipmap.icon_add_feedback_image
            )
        } else {
            imageView.visibility = View.VISIBLE
            loadImage(
                imageView,
                item
            )
        }
    }
}
