/*
 * Binds each ManageFunction to a row with an icon and a label. MDCObjectUtils picks the icon
 * drawable from the item's img value, and it is set as the image view's background.
 */
package com.pelvano.mdcm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.ManageFunction
import com.pelvano.mdcm.utils.MDCObjectUtils

class ManageFunctionAdapter : BaseQuickAdapter<ManageFunction, BaseViewHolder>(R.layout.item_manage_function) {

    override fun convert(holder: BaseViewHolder, item: ManageFunction) {
        holder.apply {
            getView<ImageView>(R.id.img_function)
                .setBackgroundDrawable(MDCObjectUtils.setFunctionDrawable(item.img))
            setText(R.id.tv_function, item.name)
        }
    }
}
