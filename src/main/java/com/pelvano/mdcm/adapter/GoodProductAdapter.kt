package com.pelvano.mdcm.adapter

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.utils.afterTextChanged

class GoodProductAdapter : BaseQuickAdapter<GoodProduct, BaseViewHolder>(R.layout.item_good_stock_count) {

    override fun convert(holder: BaseViewHolder, item: GoodProduct) {
        // Each field has one watcher, which writes into the item that its row shows now (the tag), so
        // restoring the text writes the same value back; later edits go straight into its stockCountStr.
        val edit = holder.getView<EditText>(R.id.ed_stock_count)
        if (edit.tag == null) edit.afterTextChanged { (edit.tag as GoodProduct).stockCountStr = it }
        edit.tag = item
        holder.getView<EditText>(R.id.ed_stock_count).setText(item.stockCountStr)
        // Cursor goes to the end of the restored text; the length comes from the same string, so
        // it stays in range.
        holder.getView<EditText>(R.id.ed_stock_count).setSelection(item.stockCountStr.length)
        holder.setText(R.id.tv_product_name, item.valueContent)
    }

}
