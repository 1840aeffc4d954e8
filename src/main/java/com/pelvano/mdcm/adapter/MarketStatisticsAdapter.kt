/*
 * Fills each row of a load-more list with a coupon record. Phone and message text are built by
 * MDCObjectUtils from the whole item, plus a line that formats the threshold and the reduction.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.utils.MDCObjectUtils

class MarketStatisticsAdapter :
    BaseQuickAdapter<CashCouponMarket, BaseViewHolder>(R.layout.item_market_statistics), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CashCouponMarket) {
        item.run {
            holder.setText(R.id.market_coupon_tv_phone, MDCObjectUtils.setMarketPhone(item))
            holder.setText(R.id.market_coupon_tv_msg, MDCObjectUtils.setMarketMsg(item))
            // Both amounts round to two decimals, e.g. minUsePrice 100 and price 10 give
            // "满100.00元减10.00".
            holder.setText(R.id.market_coupon_tv_reduction, "满%.2f元减%.2f".format(minUsePrice, price))
        }
    }
}
