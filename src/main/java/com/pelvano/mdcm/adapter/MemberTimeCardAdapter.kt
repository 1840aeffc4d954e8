/*
 * Binds each MemberTimeCard to an expandable row. The card graphic, name, number and phone are
 * always shown, while a details block opens or closes with the item's showMore flag. The status
 * field drives the action button's look and label and a separate status text. showMore drives the
 * details visibility, the toggle text and its arrow icon, so each group reads one field and stays
 * consistent.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberTimeCard
import com.pelvano.mdcm.utils.MDCObjectUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.view.TimeCardView

class MemberTimeCardAdapter : BaseQuickAdapter<MemberTimeCard, BaseViewHolder>(R.layout.item_member_time_card),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MemberTimeCard) {
        item.run {
            holder.getView<TimeCardView>(R.id.time_card).setTimeCardInfo(timeCard)
            holder.setText(R.id.tv_card_name, cardName)
            holder.getView<TextView>(R.id.tv_btn).apply {
                // Status 1 gets the transparent-border background and white text. A status of 2,
                // or any other value, gets the plain border and black_3.
                setBackgroundResource(
                    when (val ext = if (status == 1) Success(R.drawable.bg_trans_border_white_r60) else OtherWise) {
                        is Success<*> -> (ext.data as Number).toInt()
                        OtherWise -> R.drawable.bg_border_white_r60
                    }
                )
                // The button names an action rather than the state. Status 1 offers "停用", 2 offers
                // "启用", and any other value, such as 0 or 3, shows "过期".
                text = when (status) {
                    1 -> "停用"
                    2 -> "启用"
                    else -> "过期"
                }
                setTextColor(
                    this@MemberTimeCardAdapter.context.resources.getColor(
                        when (val ext = if (status == 1) Success(R.color.white) else OtherWise) {
                            is Success<*> -> (ext.data as Number).toInt()
                            OtherWise -> R.color.black_3
                        }
                    )
                )
            }
            holder.setText(R.id.tv_card_no, "NO.%s".format(cardNo))
            holder.setText(R.id.tv_phone, MDCObjectUtils.setPhone(phone))
            holder.setText(R.id.tv_time, MDCObjectUtils.setTimes(item))
            // A change to showMore takes effect only once this item is bound again, since it is
            // read here during convert.
            holder.getView<View>(R.id.more_layout).visibility = if (showMore) View.VISIBLE else View.GONE
            holder.getView<TextView>(R.id.tv_status).apply {
                text = when (status) {
                    1 -> "使用中"
                    2 -> "已停用"
                    else -> "已过期"
                }
            }
            // buyDate and expireDate must hold at least ten characters, since substring(0, 10)
            // throws otherwise. Only the first ten are shown.
            holder.setText(R.id.tv_buy_date, buyDate.substring(0, 10))
            holder.setText(R.id.tv_expire_date, expireDate.substring(0, 10))
            holder.setText(
                R.id.tv_more,
                when (val ext = if (showMore) Success("收起") else OtherWise) {
                    is Success<*> -> ext.data as CharSequence
                    OtherWise -> "查看详情"
                }
            )
            holder.getView<ImageView>(R.id.iv_more).setBackgroundResource(
                when (val ext = if (showMore) Success(R.drawable.ic_order_up) else OtherWise) {
                    is Success<*> -> (ext.data as Number).toInt()
                    OtherWise -> R.drawable.ic_order_down
                }
            )
        }
    }
}
