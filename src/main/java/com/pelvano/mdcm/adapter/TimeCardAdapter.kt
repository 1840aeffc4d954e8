/*
 * Binds each TimeCard to an item_time_card row: the card graphic receives the whole object, while
 * name, price and validity days are written as formatted text.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TimeCard
import com.pelvano.mdcm.view.TimeCardView

class TimeCardAdapter :
        BaseQuickAdapter<TimeCard, BaseViewHolder>(R.layout.item_time_card) {

    override fun convert(holder: BaseViewHolder, item: TimeCard) {
        val timeCard: TimeCardView = holder.getView(R.id.time_card)
        timeCard.setTimeCardInfo(item)
        holder.setText(R.id.tv_card_name, item.cardName)
        // The price is shown with two decimals after the label, so 12.5 becomes 12.50.
        holder.setText(R.id.tv_price, String.format("金额：¥%.2f", item.price))
        holder.setText(R.id.tv_expire_day, String.format("期限：%d天", item.expireDays))
    }
}
