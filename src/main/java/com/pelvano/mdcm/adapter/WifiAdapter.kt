/*
 * Lists Wifi entries by name with a select icon that is visible only in manager mode; the icon is
 * checked on the row whose holder position equals selectPosition.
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

class WifiAdapter : BaseQuickAdapter<Wifi, BaseViewHolder>(R.layout.item_wifi) {

    private var isManager: Boolean = false
    private var selectPosition = -1

    /**
     * Toggling manager mode redraws every row, so the icons appear or disappear at once.
     */
    fun setManager(b: Boolean) {
        isManager = b
        notifyDataSetChanged()
    }

    /**
     * Stores the selection without refreshing; the caller must notify the adapter for the checked
     * icon to move.
     */
    fun setPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: Wifi) {
        val select = (selectPosition == holder.position)
        val selectIcon = if (select) Success(R.mipmap.icon_select) else OtherWise
        holder.getView<ImageView>(R.id.iv_select).setBackgroundResource(when (selectIcon) {
            is Success -> selectIcon.data
            OtherWise -> R.mipmap.icon_unselect
        })
        holder.getView<ImageView>(R.id.iv_select).visibility = if (isManager) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_name, item.wifiName)
    }
}
