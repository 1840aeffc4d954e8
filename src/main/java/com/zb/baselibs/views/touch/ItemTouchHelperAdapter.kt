package com.zb.baselibs.views.touch

/**
 * Callbacks for moving an item between positions and removing the item at a position.
 */
interface ItemTouchHelperAdapter {
    /**
     * item 移动时的操作
     *
     * @param fromPosition 移动的item的起始位置
     * @param toPosition 移动到的位置
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)

    /**
     * item 删除或者清除缓存
     */
    abstract fun onItemDelete(position: Int)
}
