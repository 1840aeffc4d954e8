/*
 * Binds each PrintBean into an item_print_bluetooth row. The icon and the action text both come
 * from MDCObjectUtils, which is passed the whole bean, while the name is shown as stored.
 */
package com.pelvano.mdcm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.PrintBean
import com.pelvano.mdcm.utils.MDCObjectUtils

class PrintBluetoothAdapter : BaseQuickAdapter<PrintBean, BaseViewHolder>(R.layout.item_print_bluetooth) {

    override fun convert(holder: BaseViewHolder, item: PrintBean) {
        holder.apply {
            getView<ImageView>(R.id.img_print).setImageDrawable(MDCObjectUtils.setPrintIconDrawable(item))
            setText(R.id.tv_print_name, item.name)
            setText(R.id.tv_action, MDCObjectUtils.setPrintTag(item))
        }
    }
}
