package com.pelvano.mdcm.view.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zb.baselibs.views.touch.ItemTouchHelperAdapter

/**
 * Drag-to-sort for a vertical list: while sort is on, a long press picks an item up and moving it
 * calls adapter.onItemMove; a swipe calls adapter.onItemDelete.
 */
class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * 是否可拖动排序
     */
    var sort = false

    @JvmName("changeSort") fun setSort(sort: Boolean) {
        this.sort = sort
    }

    override fun isLongPressDragEnabled(): Boolean = sort

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDelete(viewHolder.bindingAdapterPosition)
    }
}
