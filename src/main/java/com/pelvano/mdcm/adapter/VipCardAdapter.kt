/*
 * Draws one color radio button per VipCardConfig and checks only the row whose holder position
 * equals the stored selection index.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.view.ColorRadioButton

class VipCardAdapter :
        BaseQuickAdapter<VipCardConfig, BaseViewHolder>(R.layout.item_vip_card_config) {

    /**
     * -1 matches no position, so nothing is checked; setSelectIndex does not refresh, so the
     * caller must notify the adapter to redraw.
     */
    private var selectIndex = -1

    fun setSelectIndex(selectIndex: Int) {
        this.selectIndex = selectIndex
    }


    override fun convert(holder: BaseViewHolder, item: VipCardConfig) {
        val radioButton: ColorRadioButton = holder.getView(R.id.color_radio)
        radioButton.setColor(item.endBckGroundColor)
                .setChecked(selectIndex == holder.position)
                .commit()
    }
}
