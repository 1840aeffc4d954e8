/*
 * Fills item_member_coupon rows with a MemberCouponDetail's price, minimum spend, title, validity
 * text and introduction, with load-more paging.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberCouponDetail
import com.pelvano.mdcm.utils.MDCObjectUtils

class CouponDetailAdapter : BaseQuickAdapter<MemberCouponDetail, BaseViewHolder>(R.layout.item_member_coupon),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MemberCouponDetail) {
        holder.setText(R.id.tv_price, String.format("¥%.2f", item.price))
        // A minUsePrice of 100 renders as "满 100.00 可用", with the padding spaces kept.
        holder.setText(R.id.tv_min_price, String.format("满 %.2f 可用", item.minUsePrice))
        holder.setText(R.id.tv_title, item.title)
        // The validity text is built by MDCObjectUtils.setUseTime from the whole item.
        holder.setText(R.id.tv_use_time, MDCObjectUtils.setUseTime(item))
        holder.setText(R.id.tv_introduce, item.introduce)
    }

}
