/*
 * Lists table areas, each holding a four-column grid of its tables. A tap on any table is
 * forwarded to the selectTable callback passed to the constructor, so the outer screen receives
 * the chosen Table.
 */
package com.pelvano.mdcm.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.utils.GridSpacingItemDecoration

/**
 * 点餐页面的桌台分区
 */
class TableAreaAdapter(private val selectTable: (Table) -> Unit) :
    BaseQuickAdapter<TableArea, BaseViewHolder>(R.layout.item_table_area), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: TableArea) {
        holder.setText(R.id.tv_area, item.areaName)
        val tableList = holder.getView<RecyclerView>(R.id.table_list)

        // The lazy delegate is local, so every bind builds a new TableAdapter for this row's grid.
        val tableAdapter: TableAdapter by lazy {
            TableAdapter().apply {
                setOnItemClickListener { _, v, position ->
                    selectTable(data[position])
                }
            }
        }
        // The span count of 4 matches the first argument of the spacing decoration below.
        tableList.layoutManager = GridLayoutManager(tableList.context, 4)
        // A recycled RecyclerView keeps its decorations, so spacing is added only on the first
        // bind; adding it every time would stack the gaps.
        if (tableList.itemDecorationCount == 0) {
            tableList.addItemDecoration(GridSpacingItemDecoration(4, 16, true))
        }
        tableList.adapter = tableAdapter
        tableAdapter.setList(item.tables)

    }
}
