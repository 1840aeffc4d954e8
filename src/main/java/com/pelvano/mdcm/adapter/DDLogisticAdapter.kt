/*
 * Draws DDLogistic entries as a timeline. It hides the connector above row 0 and uses the
 * constructor's size to tell MDCObjectUtils which row is last.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.utils.MDCObjectUtils

/**
 * size has to match the adapter's item count; otherwise the last-row drawable lands on the wrong
 * row or on none.
 */
class DDLogisticAdapter(private val size: Int) :
    BaseQuickAdapter<DDLogistic, BaseViewHolder>(R.layout.item_dd_logistic) {

    override fun convert(holder: BaseViewHolder, item: DDLogistic) {
        // Keeps characters 11 to 18 and turns colons into dots, so "yyyy-MM-dd HH:mm:ss" becomes
        // "HH.mm.ss"; a modifyTime shorter than 19 characters makes substring throw.
        holder.setText(R.id.tv_time, item.modifyTime.substring(11, 19).replace(":", "."))
        holder.getView<View>(R.id.tv_line).visibility =
            if (holder.layoutPosition == 0) View.INVISIBLE else View.VISIBLE
        holder.getView<ImageView>(R.id.iv_ele)
            .setBackgroundDrawable(MDCObjectUtils.setStatusDrawable(item, holder.layoutPosition == size - 1))
        holder.setText(R.id.tv_status, MDCObjectUtils.setStatus(item))
    }
}
