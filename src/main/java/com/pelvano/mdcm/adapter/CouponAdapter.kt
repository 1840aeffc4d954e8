/*
 * Binds each CashCoupon to an item_coupon row in a list with load-more paging. One test, isEnable
 * && isNotExpire, marks a coupon as active. Active coupons get blue money, minimum-spend and share
 * text, the coloured fission icon and the blue arrow. Other coupons get grey text, the unselect
 * and gray art, and a visible status badge. Amounts and counts are formatted inline, while the
 * expiry and received-count text come from MDCObjectUtils.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.CashCoupon
import com.pelvano.mdcm.utils.MDCObjectUtils

class CouponAdapter : BaseQuickAdapter<CashCoupon, BaseViewHolder>(R.layout.item_coupon), LoadMoreModule {
    /**
     * Every view is set in both branches, so a recycled row never keeps the previous coupon's
     * colours, icons or badge.
     */
    override fun convert(holder: BaseViewHolder, item: CashCoupon) {
        val ivCouponFission = holder.getView<ImageView>(R.id.iv_coupon_fission)
        ivCouponFission.setImageResource(
            if (item.isEnable && item.isNotExpire) R.mipmap.ic_coupon_fission
            else R.mipmap.ic_coupon_fission_unselect
        )
        // Only openShareFission == 1 shows the icon; any other value uses GONE, so the icon takes
        // no layout space.
        ivCouponFission.visibility = if (item.openShareFission == 1) View.VISIBLE else View.GONE

        holder.setText(R.id.tv_coupon_name, item.title)
        val tvName = holder.getView<TextView>(R.id.tv_coupon_money)
        // %.2f rounds to two decimals, so a price of 5 shows as ¥5.00; the separator follows the
        // default locale.
        tvName.text = String.format("¥%.2f", item.price)

        tvName.setTextColor(
            if (item.isEnable && item.isNotExpire) context.resources.getColor(R.color.blue_448aff)
            else context.resources.getColor(R.color.black_9)
        )

        val tvMin = holder.getView<TextView>(R.id.tv_coupon_min)
        tvMin.text = String.format("满%.2f立减", item.minUsePrice)

        tvMin.setTextColor(
            if (item.isEnable && item.isNotExpire) context.resources.getColor(R.color.blue_448aff)
            else context.resources.getColor(R.color.black_9)
        )


        holder.setText(R.id.tv_coupon_sum, String.format("剩余：%d", item.overCount))
        holder.setText(R.id.tv_coupon_date, MDCObjectUtils.setExpireDay(item.expireDay))
        holder.setText(R.id.tv_coupon_get_num, MDCObjectUtils.setGetNum(item))
        holder.setText(R.id.tv_coupon_use_num, String.format("已使用：%d", item.useCount))

        val btnShare = holder.getView<TextView>(R.id.btn_share)
        btnShare.setTextColor(
            if (item.isEnable && item.isNotExpire) context.resources.getColor(R.color.blue_448aff)
            else context.resources.getColor(R.color.black_9)
        )
        holder.getView<ImageView>(R.id.img_share).setImageResource(
            if (item.isEnable && item.isNotExpire) R.mipmap.ic_right_blue
            else R.mipmap.ic_right_gray
        )

        // The badge art depends on isNotExpire alone, so an expired coupon shows ic_coupon_expire
        // even when it is still enabled.
        holder.getView<ImageView>(R.id.iv_status)
            .setBackgroundResource(if (item.isNotExpire) R.mipmap.ic_coupon_disable else R.mipmap.ic_coupon_expire)
        // For example, isEnable=false with isNotExpire=true shows the ic_coupon_disable badge,
        // while an active coupon shows none.
        holder.getView<ImageView>(R.id.iv_status).visibility =
            if (item.isEnable && item.isNotExpire) View.GONE else View.VISIBLE
    }

}
