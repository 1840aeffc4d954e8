/*
 * Lists PrintDeviceBean entries as item_print_select rows showing only deviceName; no selection or
 * click state is held here.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.PrintDeviceBean

class DeviceAdapter :
    BaseQuickAdapter<PrintDeviceBean, BaseViewHolder>(R.layout.item_print_select) {

    override fun convert(holder: BaseViewHolder, item: PrintDeviceBean) {
        holder.setText(R.id.tv_print_name, item.deviceName)
    }
}
