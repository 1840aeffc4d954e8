/*
 * Binds share options as rows with an icon background and a name, and sets each row's width on
 * every bind.
 */
package com.pelvano.mdcm.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.ShareItem
import com.pelvano.mdcm.utils.dip2px

class ShareAdapter : BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.item_ym_share) {

    override fun convert(holder: BaseViewHolder, item: ShareItem) {
        val layoutParams = holder.itemView.layoutParams
        // The width is half of BaseApp.W less 50dp; with W at 1080 and 50dp converting to 150px,
        // each row is 390px wide.
        layoutParams.width = BaseApp.W / 2 - dip2px(BaseApp.context, 50)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.getView<ImageView>(R.id.iv_share).setBackgroundResource(item.shareRes)
        holder.setText(R.id.tv_share, item.shareName)
    }
}
