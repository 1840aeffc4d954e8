/*
 * Data-binding list adapter with drag reordering. onBind writes the item, its position and two
 * boolean flags into each row's binding. It also writes a fixed selected position, dialog or view
 * model when a secondary constructor supplied them. onItemMove reorders the backing list and
 * notifies the RecyclerView.
 */
package com.pelvano.mdcm.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.zb.baselibs.adapter.BindingItemAdapter
import com.zb.baselibs.adapter.RecyclerHolder
import com.zb.baselibs.dialog.BaseDialogFragment
import com.zb.baselibs.views.touch.ItemTouchHelperAdapter
import com.zb.baselibs.vm.BaseLibsViewModel

import java.util.Collections

/**
 * Recycler适配器
 */
class BaseAdapter<T> (activity: AppCompatActivity, layoutID: Int, data: MutableList<T>) :
        BindingItemAdapter<T>(activity, layoutID, data), ItemTouchHelperAdapter {

    /**
     * Stays -1 unless the last constructor sets it, and -1 keeps onBind from setting that binding
     * variable.
     */
    private var selectPosition = -1
    /**
     * Matched against each row's position in onBind; setSelectIndex does not refresh any rows by
     * itself.
     */
    private var selectIndex = -1
    private var viewModel: BaseLibsViewModel? = null
    private var dialog: BaseDialogFragment? = null

    constructor(activity: AppCompatActivity, layoutID: Int, data: MutableList<T>,dialog: BaseDialogFragment):this(activity,layoutID,data) {
        this.dialog = dialog
    }

    constructor(activity: AppCompatActivity, layoutID: Int, data: MutableList<T>,viewModel: BaseLibsViewModel): this(activity,layoutID,data) {
        this.viewModel = viewModel
    }

    constructor(activity: AppCompatActivity, layoutID: Int, data: MutableList<T>,selectPosition : Int,viewModel: BaseLibsViewModel):this(activity,layoutID,data) {
        this.viewModel = viewModel
        this.selectPosition = selectPosition
    }

    fun setSelectIndex(position: Int) {
        selectIndex = position
    }

    override fun onBind(holder: RecyclerHolder<ViewDataBinding>?, t: T, position: Int) {
        holder?.let {
            it.binding!!.setVariable(82, t)
            it.binding!!.setVariable(94, position)
            // Flags are true for the row equal to selectIndex, and for the last row (size 5 gives
            // position 4).
            it.binding!!.setVariable(74, selectIndex == position)
            it.binding!!.setVariable(69, (list!!.size - 1) == position)
            if (selectPosition != -1) {
                it.binding!!.setVariable(106, selectPosition)
            }
            if (dialog != null) {
                it.binding!!.setVariable(36, dialog)
            }
            if (viewModel != null) {
                it.binding!!.setVariable(149, viewModel)
            }
        }
    }

    override fun onItemDelete(position: Int) {
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        //操作拖动
        //数据交换
        var length = 0
        list?.let {
            // A move happens only if both items have a non-empty toString; otherwise list and view
            // stay unchanged.
            if (it[fromPosition].toString().isNotEmpty()) {
                length = it[fromPosition].toString().length
            }
            if (length > 0) {
                length = 0
                if (it[toPosition].toString().isNotEmpty()) {
                    length = it[toPosition].toString().length
                }
                if (length > 0) {
                    // Adjacent swaps carry the item step by step, so moving 1 to 3 swaps (1,2)
                    // then (2,3), landing it at 3 while the two items it passed shift up by one.
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(it, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(it, i, i - 1)
                        }
                    }
                    notifyItemMoved(fromPosition, toPosition)
                }
            }
        }
    }
}
