/*
 * Binds each CashCouponMarket to an item_coupon_get_list row with load-more paging. usedStatus ==
 * 1 switches every view between two looks. When it is 1, the row shows the bg_red_ffd9d6_r4
 * background, a red price, black_9 ID and name, and tv_not_status. Any other value, including 0 or
 * an unknown code, shows the grey background, a white price, darker ID and name text, and
 * tv_get_state. Both branches are always set, so recycled rows don't keep an earlier item's style.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.utils.MDCObjectUtils

class CouponMarketAdapter : BaseQuickAdapter<CashCouponMarket, BaseViewHolder>(R.layout.item_coupon_get_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CashCouponMarket) {
        holder.getView<LinearLayout>(R.id.layout_get_logo).setBackgroundResource(
            if (item.usedStatus == 1) R.drawable.bg_red_ffd9d6_r4
            else R.drawable.bg_gray_c_r4
        )

        val tvPrice = holder.getView<TextView>(R.id.tv_get_price)
        tvPrice.text = String.format("¥%.2f", item.price)
        tvPrice.setTextColor(
            if (item.usedStatus == 1) context.resources.getColor(R.color.red_e83f3c)
            else context.resources.getColor(R.color.white)
        )

        // This is the inverse of tv_not_status below, so exactly one of the two labels is visible
        // for any usedStatus.
        holder.getView<TextView>(R.id.tv_get_state).visibility =
            if (item.usedStatus == 1) View.GONE
            else View.VISIBLE

        val tvId = holder.getView<TextView>(R.id.tv_get_id)
        // A cashCouponId of 42 shows as "ID:42".
        tvId.text = String.format("ID:%d", item.cashCouponId)
        tvId.setTextColor(
            if (item.usedStatus == 1) context.resources.getColor(R.color.black_9)
            else context.resources.getColor(R.color.black_3)
        )

        val tvPhone = holder.getView<TextView>(R.id.tv_get_phone)
        tvPhone.text = item.userName
        tvPhone.setTextColor(
            if (item.usedStatus == 1) context.resources.getColor(R.color.black_9)
            else context.resources.getColor(R.color.black_6)
        )

        val tvMsg = holder.getView<TextView>(R.id.tv_get_msg)
        // MDCObjectUtils.setMsg builds the message from the whole item, not from a single field.
        tvMsg.text = MDCObjectUtils.setMsg(item)
        tvMsg.setTextColor(
            if (item.usedStatus == 1) context.resources.getColor(R.color.black_3)
            else context.resources.getColor(R.color.black_6)
        )

        holder.getView<View>(R.id.tv_not_status).visibility =
            if (item.usedStatus == 1) View.VISIBLE
            else View.GONE

    }

}
