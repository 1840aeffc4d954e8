/*
 * Shows each variety of a good read-only: its name, stock count and bar code, and its retail, box
 * and member prices with two decimals after a yuan sign (12.5 becomes ¥12.50); the action label
 * shows only on the row at layout position 0.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodProduct

class GoodVarietyAdapter : BaseQuickAdapter<GoodProduct, BaseViewHolder>(R.layout.item_good_variety) {

    override fun convert(holder: BaseViewHolder, item: GoodProduct) {
        holder.getView<View>(R.id.tv_action).visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_name, item.valueContent)
        holder.setText(R.id.tv_price, String.format("¥%.2f", item.retailPrice))
        holder.setText(R.id.tv_packer, String.format("¥%.2f", item.foodBoxPrice))
        holder.setText(R.id.tv_stock_count, item.stockCount.toString())
        holder.setText(R.id.tv_member, String.format("¥%.2f", item.memberPrice))
        holder.setText(R.id.tv_code, item.barCode)
    }
}
