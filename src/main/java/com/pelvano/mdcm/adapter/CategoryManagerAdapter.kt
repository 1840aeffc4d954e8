/*
 * Lists GoodCategory rows for managing categories, with an edit mode and drag reordering. In edit
 * mode the edit button is hidden and the top button and rank handle are shown; outside it the
 * reverse. setEdit only flips the flag, so rows change when rebound. onItemMove reorders the
 * adapter's data list by adjacent swaps and then reports the move.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodCategory
import com.zb.baselibs.views.touch.ItemTouchHelperAdapter
import java.util.Collections

class CategoryManagerAdapter : BaseQuickAdapter<GoodCategory, BaseViewHolder>(R.layout.item_category_manager),
    LoadMoreModule, ItemTouchHelperAdapter {

    private var isEdit=false
    override fun convert(holder: BaseViewHolder, item: GoodCategory) {
        holder.setText(R.id.tv_name,item.categoryName)
        holder.getView<View>(R.id.tv_edit).visibility=if(isEdit){
            View.GONE
        }else{
            View.VISIBLE
        }
        holder.getView<View>(R.id.tv_top).visibility=if(isEdit){
            View.VISIBLE
        }else{
            View.GONE
        }
        holder.getView<View>(R.id.img_rank).visibility=if(isEdit){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
    fun setEdit(edit: Boolean) {
        isEdit = edit
    }
    override fun onItemDelete(position: Int) {
    }

    /**
     * item拖拽交换位置
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The move happens only when both items have a non-empty string form.
        if (!data[fromPosition].toString()
                .isEmpty() && !data[toPosition].toString().isEmpty()
        ) {
            // Example: moving 1 to 3 swaps (1,2) then (2,3). The item lands at 3 and the items
            // between shift up by one.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                // Example: moving 3 to 1 swaps (3,2) then (2,1). When both positions are equal,
                // this test fails and no swap is made.
                if (toPosition + 1 <= fromPosition) {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(data, i, i - 1)
                    }
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }
}
