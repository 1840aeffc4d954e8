/*
 * Binds GoodCategory names for a single-choice list, showing the tick only on the row at
 * selectPosition.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodCategory

class CategorySelectAdapter : BaseQuickAdapter<GoodCategory, BaseViewHolder>(R.layout.item_category_select) {
    private var selectPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: GoodCategory) {
        holder.setText(R.id.tv_name,item.categoryName)
        // INVISIBLE rather than GONE keeps the tick's space, so the row layout stays the same
        // whether or not the row is selected.
        holder.getView<View>(R.id.img_select).visibility=if(holder.position==selectPosition){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }

    }

    fun setPosition(position: Int) {
        selectPosition = position
    }
}
