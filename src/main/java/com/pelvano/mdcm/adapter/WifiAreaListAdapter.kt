/*
 * Lists Wifi names with a check icon driven by each item's own select flag rather than a stored
 * position, so changing an item's flag and rebinding that row updates it.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class WifiAreaListAdapter :
        BaseQuickAdapter<Wifi, BaseViewHolder>(R.layout.item_wifi_area_edit_list) {

    override fun convert(holder: BaseViewHolder, item: Wifi) {
        holder.setText(R.id.tv_name, item.wifiName)
        // Uses setImageResource, so the icon is the image content rather than the background that
        // the other Wi-Fi adapters set.
        val selectIcon = if (item.select) Success(R.mipmap.icon_select) else OtherWise
        (holder.getView<View>(R.id.iv_select) as ImageView).setImageResource(when (selectIcon) {
            is Success -> selectIcon.data
            OtherWise -> R.mipmap.icon_unselect
        })
    }
}
