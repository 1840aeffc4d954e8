/*
 * Shows goods in a drag-sortable list with name, monthly sales and a two-decimal retail price, and
 * reorders its own data list on each reported move, so the list order afterwards is the new sort
 * order.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Good
import com.zb.baselibs.views.touch.ItemTouchHelperAdapter
import java.util.Collections

class GoodSortAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_good_sort), ItemTouchHelperAdapter {
    override fun convert(holder: BaseViewHolder, item: Good) {
        holder.setText(R.id.tv_good_name, item.goodsName)
        holder.setText(R.id.tv_month_sale, String.format("月售 %d", item.monthlySales))
        holder.setText(R.id.tv_price, String.format("%.2f", item.retailPrice))
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (data[fromPosition].toString().isNotEmpty() && data[toPosition].toString().isNotEmpty()) {
            // Items shift one step at a time: a move from 1 to 3 swaps (1,2) then (2,3), so the
            // dragged item lands at 3 and the items that were at 2 and 3 move up to 1 and 2.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onItemDelete(position: Int) {

    }
}
