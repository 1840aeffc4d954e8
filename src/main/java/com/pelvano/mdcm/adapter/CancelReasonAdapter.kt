/*
 * Binds each CancelReason to item_cancel_reason by writing its reason text into the row's text
 * view.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.CancelReason

class CancelReasonAdapter:BaseQuickAdapter<CancelReason, BaseViewHolder>(R.layout.item_cancel_reason) {
    override fun convert(holder: BaseViewHolder, item: CancelReason) {
        holder.setText(R.id.tv_print_name,item.reason)
    }

}
