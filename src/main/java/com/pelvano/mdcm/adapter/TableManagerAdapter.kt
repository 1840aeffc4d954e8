/*
 * Lists tables for management, each showing its name and a selected or unselected icon taken from
 * the item's select flag. The adapter never changes that flag itself.
 */
package com.pelvano.mdcm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Table

/**
 * 桌台管理
 */
class TableManagerAdapter :
    BaseQuickAdapter<Table, BaseViewHolder>(R.layout.item_table_manager), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Table) {
        holder.getView<ImageView>(R.id.iv_select).setImageResource(if (item.select) R.mipmap.icon_select else R.mipmap.icon_unselect)
        holder.setText(R.id.tv_table_name, item.tableName)

    }
}
