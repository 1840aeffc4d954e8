/*
 * Fills item_feedback rows with each FeedBackBean's content and replyContent unchanged, and gets
 * load-more paging from LoadMoreModule.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.FeedBackBean

class FeedBackAdapter : BaseQuickAdapter<FeedBackBean, BaseViewHolder>(R.layout.item_feedback),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FeedBackBean) {
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_reply, item.replyContent)
    }
}
