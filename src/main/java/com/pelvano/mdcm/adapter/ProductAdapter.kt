/*
 * Lists an order's products, one row per OrderProduct, with the product name and a count whose
 * format depends on unitType.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.OrderProduct
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class ProductAdapter : BaseQuickAdapter<OrderProduct, BaseViewHolder>(R.layout.item_product) {

    override fun convert(holder: BaseViewHolder, item: OrderProduct) {
        holder.setText(R.id.tv_product_name, item.goodsName)
        // Unit types below 2 are counted in whole pieces, others by weighed quantity
        val countExt = if (item.unitType < 2) Success("%d".format(item.buyCount)) else OtherWise
        holder.setText(R.id.tv_count, when (countExt) {
            is Success -> countExt.data
            // Units not counted in pieces show qrcBuyCount rounded to two places, so 1.5 shows as
            // "1.50", while piece units show buyCount as a whole number.
            OtherWise -> "%.2f".format(item.qrcBuyCount)
        })
    }
}
