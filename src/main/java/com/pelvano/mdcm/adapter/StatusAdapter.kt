/*
 * Renders a timeline of Status entries and hides the connector line on the first row. The row at
 * size - 1 is flagged as last when its icon is chosen by MDCObjectUtils.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Status
import com.pelvano.mdcm.utils.MDCObjectUtils

class StatusAdapter(private val size: Int) : BaseQuickAdapter<Status, BaseViewHolder>(R.layout.item_status) {
    override fun convert(holder: BaseViewHolder, item: Status) {
        // Keeps characters 11 to 18 and turns colons into dots, so a time part of 12:34:56 at that
        // offset shows as 12.34.56; a createTime shorter than 19 characters throws.
        holder.setText(R.id.tv_time, item.createTime.substring(11, 19).replace(":", "."))
        holder.getView<View>(R.id.tv_line).visibility = if (holder.position == 0) View.INVISIBLE else View.VISIBLE
        // Compares against the constructor's size rather than the adapter's data, so size must
        // match the list length for the last-row flag to land correctly.
        holder.getView<ImageView>(R.id.iv_ele).setBackgroundDrawable(MDCObjectUtils.setEleStatusDrawable(item, holder.position == size - 1))
        holder.setText(R.id.tv_status, MDCObjectUtils.setEleStatus(item))
    }
}
