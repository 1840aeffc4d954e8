/*
 * Binds paged TimeCardRecord rows that can expand to show shop, creation time and staff name. Each
 * record's showMore flag drives the expanded state, and staff names come from a worker-id map
 * supplied separately through setMap.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TimeCardRecord
import com.pelvano.mdcm.utils.MDCObjectUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.view.TimeCardView

class TimeCardRecordAdapter :
        BaseQuickAdapter<TimeCardRecord, BaseViewHolder>(R.layout.item_time_card_record), LoadMoreModule {

    /**
     * Maps worker id to display name; it starts empty, so lookups return null until setMap is
     * called.
     */
    private var staffMap: HashMap<Long, String> = HashMap()

    /**
     * Replaces the map reference without refreshing, so rows already bound keep their old worker
     * text until they are rebound.
     */
    fun setMap(map: HashMap<Long, String>) {
        staffMap = map
    }

    override fun convert(holder: BaseViewHolder, item: TimeCardRecord) {
        val timeCard: TimeCardView = holder.getView(R.id.time_card)
        timeCard.setTimeCardInfo(item.timeCard)
        holder.setText(R.id.tv_card_name, item.cardName)
        holder.setText(R.id.tv_card_no, String.format("NO.%s", item.cardNo))
        holder.setText(R.id.tv_phone, MDCObjectUtils.setPhone(item.phone))
        holder.setText(R.id.tv_time, item.times.toString())
        holder.getView<View>(R.id.more_layout).visibility = if (item.showMore) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_shop_name, item.shopName)
        // Keeps the first 16 characters of createTime; a shorter string makes substring throw.
        holder.setText(R.id.tv_create, item.createTime.substring(0, 16))
        holder.setText(R.id.tv_worker, staffMap[item.workerId])
        // When showMore is true the label is the collapse text, otherwise the view-details text,
        // so the label and the arrow icon below both follow the same flag.
        val moreText = if (item.showMore) Success("收起") else OtherWise
        holder.setText(R.id.tv_more, when (moreText) {
            is Success -> moreText.data
            OtherWise -> "查看详情"
        })
        val moreIcon = if (item.showMore) Success(R.drawable.ic_order_up) else OtherWise
        (holder.getView<View>(R.id.iv_more) as ImageView).setBackgroundResource(when (moreIcon) {
            is Success -> moreIcon.data
            OtherWise -> R.drawable.ic_order_down
        })
    }
}
