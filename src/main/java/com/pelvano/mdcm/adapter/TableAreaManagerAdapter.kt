/*
 * Shows table areas as tabs. Each item's own select flag decides the bold text and the indicator,
 * so the caller must update the flags and refresh the list.
 */
package com.pelvano.mdcm.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TableArea

/**
 * 桌台分区管理
 */
class TableAreaManagerAdapter :
    BaseQuickAdapter<TableArea, BaseViewHolder>(R.layout.item_table_area_tab) {

    override fun convert(holder: BaseViewHolder, item: TableArea) {
        holder.getView<TextView>(R.id.tv_tab).run {
            text = item.areaName
            typeface = when {
                item.select -> Typeface.DEFAULT_BOLD
                else -> Typeface.DEFAULT
            }
        }
        // GONE rather than INVISIBLE, so an unselected tab's indicator takes no space.
        holder.getView<View>(R.id.tv_indicator).visibility = if (item.select) View.VISIBLE else View.GONE

    }
}
