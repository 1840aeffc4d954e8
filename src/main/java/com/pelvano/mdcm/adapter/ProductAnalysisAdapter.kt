/*
 * Shows per-product sales figures in a list with paged loading, one Good per row. Each row shows
 * the name, styled and built from the row's position, the sold quantity, and a revenue total
 * computed as price times count.
 */
package com.pelvano.mdcm.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.utils.MDCObjectUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class ProductAnalysisAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_product_analysis),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Good) {
        holder.getView<TextView>(R.id.tv_name).apply {
            // The top three entries are shown in bold
            val typefaceExt = if (holder.position < 3) Success(Typeface.DEFAULT_BOLD) else OtherWise
            // The else branch resets the default typeface, because a recycled row that was bold in
            // a top position would otherwise stay bold further down the list.
            typeface = when (typefaceExt) {
                is Success -> typefaceExt.data
                OtherWise -> Typeface.DEFAULT
            }
        }.also {
            it.text = MDCObjectUtils.setGoodName(holder.position, item)
        }
        holder.setText(R.id.tv_count, item.saleNum.toString())
        // Revenue is retailPrice multiplied by saleNum, so a price of 3.5 with 4 sold shows
        // "14.00".
        holder.setText(R.id.tv_price, "%.2f".format(item.retailPrice * item.saleNum))
    }

}
