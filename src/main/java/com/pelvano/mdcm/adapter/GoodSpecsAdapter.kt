/*
 * Lists a good's spec groups, showing each name beside the text MDCObjectUtils.setSpecValue builds
 * from the spec, with the action label visible only on the row at layout position 0.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.utils.MDCObjectUtils

class GoodSpecsAdapter : BaseQuickAdapter<GoodSpecs, BaseViewHolder>(R.layout.item_good_specs) {

    override fun convert(holder: BaseViewHolder, item: GoodSpecs) {
        holder.getView<View>(R.id.tv_action).visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_name, item.name)
        val specValue = MDCObjectUtils.setSpecValue(item)
        holder.setText(R.id.tv_content, specValue)
    }

}
