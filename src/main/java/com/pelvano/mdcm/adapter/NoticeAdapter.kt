/*
 * Binds each Notice to a load-more row with time, title and two images. Read notices get a
 * different title colour, and image sizes come from ObjectUtils width helpers evaluated on every
 * bind.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Notice
import com.pelvano.mdcm.utils.ObjectUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

/**
 * 描述：消息通知
 */
class NoticeAdapter : BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.item_notice), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Notice) {
        item.apply {
            holder.setText(R.id.tv_time, createTime)
            // The same helper value is passed for both arguments, so the logo's two dimensions
            // match.
            holder.getView<View>(R.id.iv_logo).viewSize(
                ObjectUtils.getViewSizeByWidthFromMax(150),
                ObjectUtils.getViewSizeByWidthFromMax(150)
            )
            holder.getView<TextView>(R.id.tv_title).apply {
                text = newsTitle
                // isRead 1 selects black_9, while 0 or any other value keeps black_3. Only an
                // exact 1 counts as read.
                setTextColor(
                    when (val ext = if (isRead == 1) Success(this@NoticeAdapter.context.resources.getColor(R.color.black_9)) else OtherWise) {
                        is Success<*> -> (ext.data as Number).toInt()
                        OtherWise -> this@NoticeAdapter.context.resources.getColor(R.color.black_3)
                    }
                )
            }
            // The final argument comes from getViewSizeByWidth(0.33f) and is computed anew for
            // every bound row.
            holder.getView<ImageView>(R.id.iv_notice).loadImage(
                newsImage,
                0,
                0,
                -1,
                ObjectUtils.getViewSizeByWidth(0.33f)
            )
        }
    }
}
