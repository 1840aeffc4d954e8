/*
 * Shows each PrintDeviceBean in an item_print row, setting only its deviceName in tv_print_name;
 * no other field of the bean is displayed.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.PrintDeviceBean

class PrintAdapter : BaseQuickAdapter<PrintDeviceBean, BaseViewHolder>(R.layout.item_print) {
    override fun convert(holder: BaseViewHolder, item: PrintDeviceBean) {
        holder.setText(R.id.tv_print_name, item.deviceName)
    }
}
