package com.pelvano.mdcm.adapter

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.utils.afterTextChanged

class GoodProductAdapter : BaseQuickAdapter<GoodProduct, BaseViewHolder>(R.layout.item_good_stock_count) {

    override fun convert(holder: BaseViewHolder, item: GoodProduct) {
        // The watcher is attached before setText, so restoring the text also writes the same value
        // back; later edits go straight into item.stockCountStr.
        holder.getView<EditText>(R.id.ed_stock_count).afterTextChanged { item.stockCountStr = it }
        holder.getView<EditText>(R.id.ed_stock_count).setText(item.stockCountStr)
        // Cursor goes to the end of the restored text; the length comes from the same string, so
        // it stays in range.
        holder.getView<EditText>(R.id.ed_stock_count).setSelection(item.stockCountStr.length)
        holder.setText(R.id.tv_product_name, item.valueContent)
    }

}
