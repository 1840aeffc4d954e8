/*
 * Binds searched goods to rows with image, name, sales, unit, price, stock and a shelf action,
 * paging through LoadMoreModule. A saleStatus of 1 means on sale and drives the badge and action
 * text.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.utils.ObjectUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class SearchGoodAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_search_good), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Good) {
        holder.getView<ImageView>(R.id.img_good).loadImage(
            item.goodsImage,
            0,
            R.mipmap.ic_default_good,
            ObjectUtils.getViewSizeByWidthFromMax(150),
            ObjectUtils.getViewSizeByWidthFromMax(150),
            10f
        )
        // The badge is sized with the same computed value as the image.
        holder.getView<TextView>(R.id.tv_stop_selling).apply {
            this.viewSize(ObjectUtils.getViewSizeByWidthFromMax(150), ObjectUtils.getViewSizeByWidthFromMax(150))
            // Any saleStatus other than 1 reads 已下架, and status 1 reads 已售罄, which shows only when
            // stock is zero.
            val statusExt = if (item.saleStatus != 1) Success("已下架") else OtherWise
            this.text = when (statusExt) {
                is Success -> statusExt.data
                OtherWise -> "已售罄"
            }
            // The badge hides only for goods on sale with stock. Status 1 with stock 5 hides it,
            // status 1 with stock 0 shows 已售罄, and status 0 shows 已下架 whatever the stock.
            this.visibility = if (item.saleStatus == 1 && item.totalStockCount != 0) View.GONE
            else View.VISIBLE
        }
        holder.setText(R.id.tv_good_name, item.goodsName)
        holder.setText(R.id.tv_month_sale, String.format("月售 %d", item.monthlySales))
        holder.setText(R.id.tv_unit, item.unit)
        holder.setText(R.id.tv_price, item.retailPriceStr)
        // The action label offers the opposite of the current state: 下架 for goods on sale, 上架
        // otherwise.
        val actionExt = if (item.saleStatus == 1) Success("下架") else OtherWise
        holder.setText(
            R.id.tv_status_action, when (actionExt) {
                is Success -> actionExt.data
                OtherWise -> "上架"
            }
        )
        // Counts up to 998 print exactly, so 998 gives 库存998, while 999 and above become 库存999+.
        val stockExt = if (item.totalStockCount < 999) Success(String.format("库存%d", item.totalStockCount)) else OtherWise
        holder.setText(R.id.tv_stock_count, when (stockExt) {
            is Success -> stockExt.data
            OtherWise -> "库存999+"
        })
    }
}
