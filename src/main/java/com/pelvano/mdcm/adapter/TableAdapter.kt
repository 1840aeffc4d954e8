/*
 * Draws one table tile on the ordering screen. The background and state text come from
 * MDCObjectUtils. The name and state text switch between white and black by the table's status
 * code.
 */
package com.pelvano.mdcm.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.utils.MDCObjectUtils

/**
 * 点餐页面的桌台
 */
class TableAdapter : BaseQuickAdapter<Table, BaseViewHolder>(R.layout.item_table) {

    override fun convert(holder: BaseViewHolder, item: Table) {
        holder.getView<LinearLayout>(R.id.ll_table).setBackgroundDrawable(MDCObjectUtils.setTableDrawable(item))
        // run makes the TextView the receiver, so this@TableAdapter is needed to reach the
        // adapter's context.
        holder.getView<TextView>(R.id.tv_table_name).run {
            text = item.tableName
            setTextColor(
                when (item.status) {
                    // Statuses 1, 2, 3 and 66 get white text, and every other status, including
                    // unknown ones, gets black.
                    1, 2, 3, 66 -> this@TableAdapter.context.resources.getColor(
                        R.color.white
                    )
                    else -> this@TableAdapter.context.resources.getColor(R.color.black)
                }
            )
        }
        holder.getView<TextView>(R.id.tv_table_state).run {
            text = MDCObjectUtils.setTableState(item)
            setTextColor(
                when (item.status) {
                    // Same status split as the name text above, so both lists must be changed
                    // together.
                    1, 2, 3, 66 -> this@TableAdapter.context.resources.getColor(
                        R.color.white
                    )
                    else -> this@TableAdapter.context.resources.getColor(R.color.black)
                }
            )
        }
    }
}
