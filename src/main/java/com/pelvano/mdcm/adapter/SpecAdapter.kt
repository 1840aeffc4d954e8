package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R

/**
 * One chip per spec text of an order product.
 */
class SpecAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_spec) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_spec, item)
    }
}
