/*
 * Binds each good to a list row with a square image, a cover label for goods that cannot be
 * bought, name, monthly sales, unit and price, a shelf toggle label and a capped stock count;
 * LoadMoreModule lets the list page in more goods.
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

class GoodsAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_good), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Good) {
        holder.getView<ImageView>(R.id.img_good).apply {
            loadImage(
                this,
                item.goodsImage,
                0,
                R.mipmap.ic_default_good,
                ObjectUtils.getViewSizeByWidthFromMax(150),
                ObjectUtils.getViewSizeByWidthFromMax(150),
                10f
            )
        }
        holder.getView<TextView>(R.id.tv_stop_selling).apply {
            viewSize(
                this,
                ObjectUtils.getViewSizeByWidthFromMax(150),
                ObjectUtils.getViewSizeByWidthFromMax(150)
            )
            // An on-sale good (status 1) with stock 0 shows 已售罄 (sold out), and any other status
            // shows 已下架 (off shelf); the label is hidden only when the status is 1 and the stock
            // is non-zero.
            text = if (item.saleStatus != 1) "已下架" else "已售罄"
            visibility = if (item.saleStatus == 1 && item.totalStockCount != 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        holder.setText(R.id.tv_good_name, item.goodsName)
        holder.setText(R.id.tv_month_sale, String.format("月售 %d", item.monthlySales))
        holder.setText(R.id.tv_unit, item.unit)
        holder.setText(R.id.tv_price, item.retailPriceStr)
        holder.setText(R.id.tv_status_action, if (item.saleStatus == 1) "下架" else "上架")
        // A stock of 998 shows as 库存998, while 999 and above show as 库存999+.
        holder.setText(
            R.id.tv_stock_count,
            if (item.totalStockCount < 999) String.format("库存%d", item.totalStockCount) else "库存999+"
        )
    }

}
