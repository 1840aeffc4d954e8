/*
 * Binds each variety of a good to a row of editable fields whose watchers copy every edit straight
 * back into that GoodProduct's fields, so the adapter's data list itself holds the edited values.
 * The row view's tag records which item the row shows now and whether its watchers already exist;
 * the three price fields also get priceEdit(true) on each bind.
 */
package com.pelvano.mdcm.adapter

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.priceEdit

class GoodVarietyEditAdapter : BaseQuickAdapter<GoodProduct, BaseViewHolder>(R.layout.item_good_variety_edit) {

    /**
     * Each field follows the same order: attach the watcher (once per row view; it writes to the
     * item currently bound to that row), restore the stored text, then enable
     * it only when BaseApp.isHost. Because the watcher comes first, setText writes the same value
     * back into the item.
     */
    override fun convert(holder: BaseViewHolder, item: GoodProduct) {
        // Read the tag before replacing it: a null tag means this row view is bound for the first
        // time, so its watchers are added now; setting the tag first would make every row look
        // attached, and no watcher would ever be added.
        val attached = holder.itemView.tag != null
        // The tag must point at the new item before any setText, because a recycled row's watchers
        // fire on setText and would otherwise copy this item's text into the item the row showed
        // before.
        holder.itemView.tag = item
        val editName = holder.getView<EditText>(R.id.edit_name)
        if (!attached) editName.afterTextChanged { (holder.itemView.tag as GoodProduct).valueContent = it }
        editName.setText(item.valueContent)
        editName.isEnabled = BaseApp.isHost

        val editRPrice = holder.getView<EditText>(R.id.edit_r_price)
        editRPrice.priceEdit(true)
        if (!attached) editRPrice.afterTextChanged { (holder.itemView.tag as GoodProduct).retailPriceStr = it }
        editRPrice.setText(item.retailPriceStr)
        editRPrice.isEnabled = BaseApp.isHost

        val editPackPrice = holder.getView<EditText>(R.id.edit_pack_price)
        editPackPrice.priceEdit(true)
        if (!attached) editPackPrice.afterTextChanged { (holder.itemView.tag as GoodProduct).foodBoxPriceStr = it }
        editPackPrice.setText(item.foodBoxPriceStr)
        editPackPrice.isEnabled = BaseApp.isHost

        val editStockCount = holder.getView<EditText>(R.id.edit_stock_count)
        if (!attached) editStockCount.afterTextChanged { (holder.itemView.tag as GoodProduct).stockCountStr = it }
        editStockCount.setText(item.stockCountStr)
        editStockCount.isEnabled = BaseApp.isHost

        val editMemberPrice = holder.getView<EditText>(R.id.edit_member_price)
        editMemberPrice.priceEdit(true)
        if (!attached) editMemberPrice.afterTextChanged { (holder.itemView.tag as GoodProduct).memberPriceStr = it }
        editMemberPrice.setText(item.memberPriceStr)
        editMemberPrice.isEnabled = BaseApp.isHost

        val editCode = holder.getView<EditText>(R.id.edit_code)
        if (!attached) editCode.afterTextChanged { (holder.itemView.tag as GoodProduct).barCode = it }
        editCode.setText(item.barCode)
        editCode.isEnabled = BaseApp.isHost
    }
}
