/*
 * Follows the same pattern for paged Table rows: it names each table and, only in manager mode,
 * shows a select icon checked for the row at selectPosition.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class WifiAreaAdapter : BaseQuickAdapter<Table, BaseViewHolder>(R.layout.item_wifi_area), LoadMoreModule {

    private var isManager: Boolean = false
    /**
     * -1 matches no holder position, so no row is checked until setPosition is called.
     */
    private var selectPosition = -1

    fun setManager(b: Boolean) {
        isManager = b
        notifyDataSetChanged()
    }

    /**
     * No refresh happens here, so a notify call must follow for the change to appear.
     */
    fun setPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: Table) {
        val select = (selectPosition == holder.position)
        val selectIcon = if (select) Success(R.mipmap.icon_select) else OtherWise
        holder.getView<ImageView>(R.id.iv_select).setBackgroundResource(when (selectIcon) {
            is Success -> selectIcon.data
            OtherWise -> R.mipmap.icon_unselect
        })
        // The icon is chosen before visibility is set, so it is already correct when manager mode
        // reveals it.
        holder.getView<ImageView>(R.id.iv_select).visibility = if (isManager) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_name, item.tableName)
    }
}
