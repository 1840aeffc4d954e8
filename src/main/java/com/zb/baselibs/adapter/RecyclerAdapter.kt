/*
 * A generic RecyclerView adapter that inflates layoutId through data binding for each holder and
 * passes each item to the subclass's onBind. After setMax(true), a list of 3 or more reports
 * Integer.MAX_VALUE items and positions wrap modulo the list size, which gives endless scrolling;
 * shorter lists behave as usual. Assigning list replaces the backing list and redraws every row.
 */
package com.zb.baselibs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerAdapter<T, B : ViewDataBinding>(
    var mContext: AppCompatActivity?,
    var mList: MutableList<T>?,
    val layoutId: Int
) : RecyclerView.Adapter<RecyclerHolder<B>>() {
    private var isMax = false

    fun setMax(max: Boolean) {
        isMax = max
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerHolder<B> {
        // The parent is passed only for layout params and is not attached (false), because
        // RecyclerView adds the view itself.
        val binding: B = DataBindingUtil.inflate(
            LayoutInflater.from(
                mContext
            ), layoutId, parent, false
        )
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder<B>,
        position: Int
    ) {
        if (isMax){
            if (mList!!.size != 0){
                if (mList!!.size < 3){
                    onBind(holder, mList!![position], position)
                }else{
                    // endless scrolling: wrap the position around the real list
                    val pos = position % mList!!.size
                    // For example, with 5 items, adapter position 12 binds item 12 % 5 = 2 and
                    // passes 2 as its position.
                    onBind(holder, mList!![pos], pos)
                }
            }
        }else{
            onBind(holder, mList!![position], position)
        }
    }

    override fun getItemCount(): Int =
        if (mList == null) 0 else if (isMax) { if (mList!!.size < 3) mList!!.size else Integer.MAX_VALUE } else mList!!.size

    var list: MutableList<T>?
        get() = if (mList == null) null else mList
        set(mList) {
            this.mList = mList
            notifyDataSetChanged()
        }


    protected abstract fun onBind(
        holder: RecyclerHolder<B>,
        t: T,
        position: Int
    )

    // stable ids are always enabled, whatever the caller asks for
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Ids equal adapter positions, so in wrapping mode each repeated copy of an item still gets
     * its own id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
