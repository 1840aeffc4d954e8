/*
 * Shows only each Wifi's name in an item_wifi_area_edit_chose row, with no selection state kept by
 * the adapter.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Wifi

class WifiAreaChoseAdapter : BaseQuickAdapter<Wifi, BaseViewHolder>(R.layout.item_wifi_area_edit_chose) {

    override fun convert(holder: BaseViewHolder, item: Wifi) {
        holder.setText(R.id.tv_wifi_name, item.wifiName)
    }
}
