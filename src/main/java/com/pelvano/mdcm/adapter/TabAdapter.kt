/*
 * Draws order-status tabs with their counts, bolding and underlining the tab whose position equals
 * selectPosition.
 */
package com.pelvano.mdcm.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.OrderNum

class TabAdapter : BaseQuickAdapter<OrderNum, BaseViewHolder>(R.layout.item_order_num) {
    /**
     * Defaults to the first tab; setPosition only stores the index, so the caller must refresh the
     * items for the change to show.
     */
    private var selectPosition: Int = 0
    fun setPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: OrderNum) {
        val isSelect = holder.position == selectPosition
        val tabText = holder.getView<TextView>(R.id.tv_tab)
        // A count of 0 shows only the status name; otherwise the number is appended with no
        // separator, so a name with count 3 shows as the name followed by 3.
        tabText.text = if (item.orderNum == 0) item.orderStatusName else item.orderStatusName + item.orderNum
        tabText.typeface = when {
            isSelect -> Typeface.DEFAULT_BOLD
            else -> Typeface.DEFAULT
        }
        holder.getView<View>(R.id.tv_tab_line).visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
    }
}
