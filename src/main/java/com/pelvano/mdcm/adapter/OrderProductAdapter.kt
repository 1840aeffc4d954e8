/*
 * Binds one product line of an order into item_order_product, the row type OrderAdapter uses for
 * its nested product list. convert shows an optional group header, the product's name, count and
 * formatted price, and then splits the comma-separated specDesc into a wrapping Flexbox row
 * handled by a new SpecAdapter on each bind.
 */
package com.pelvano.mdcm.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.OrderProduct
import com.pelvano.mdcm.utils.MDCObjectUtils

class OrderProductAdapter : BaseQuickAdapter<OrderProduct, BaseViewHolder>(R.layout.item_order_product) {
    override fun convert(holder: BaseViewHolder, item: OrderProduct) {
        // The header is hidden when groupStr is empty, but its text is still set so that a
        // recycled row never shows an older group.
        holder.getView<View>(R.id.ll_group).visibility = if(item.groupStr.isEmpty()) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_group,item.groupStr)

        holder.setText(R.id.tv_product_name, MDCObjectUtils.setProductName(item))
        holder.setText(R.id.tv_product_count, MDCObjectUtils.setProductCount(item))
        holder.setText(R.id.tv_product_price,"¥%.2f".format(item.totalRetailPrice))

        val mSpecAdapter by lazy { SpecAdapter() }
        holder.getView<RecyclerView>(R.id.spec_list).apply {
            val flexBoxLayoutManager = FlexboxLayoutManager(context).also {
                it.flexWrap = FlexWrap.WRAP // 设置是否换行
                it.flexDirection = FlexDirection.ROW // 设置主轴排列方式
            }

            layoutManager = flexBoxLayoutManager as RecyclerView.LayoutManager?
            adapter = mSpecAdapter
        }
        // For example, "large,hot" becomes two entries. An empty specDesc still yields one empty
        // entry, so the list's visibility below is decided from specDesc itself.
        with(mSpecAdapter) { setList(item.specDesc.split(",").toMutableList())}

        holder.getView<RecyclerView>(R.id.spec_list).visibility  =  if(item.specDesc.isEmpty()) View.GONE else View.VISIBLE
    }
}
