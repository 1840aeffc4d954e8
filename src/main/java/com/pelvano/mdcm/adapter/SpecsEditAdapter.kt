/*
 * Binds each GoodSpecs row of the spec editor. The name field writes edits back into the item it
 * is showing. A nested list shows the item's spec values, and its delete button removes an entry.
 */
package com.pelvano.mdcm.adapter

import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.utils.afterTextChanged

/**
 * 商品规格编辑
 */
class SpecsEditAdapter : BaseQuickAdapter<GoodSpecs, BaseViewHolder>(R.layout.item_good_specs_edit) {
    override fun convert(holder: BaseViewHolder, item: GoodSpecs) {
        val editName = holder.getView<EditText>(R.id.edit_name)
        // A null tag means this EditText has never been bound, so the text listener is attached
        // only once; without this check every rebind would stack another listener.
        val firstBind = editName.getTag(R.id.edit_name) == null
        // The tag is set before setText below, so the listener fired by setText writes into the
        // new item rather than the one this recycled view showed before.
        editName.setTag(R.id.edit_name, item)
        if (firstBind) {
            editName.afterTextChanged {
                (editName.getTag(R.id.edit_name) as GoodSpecs).name = it
            }
        }
        editName.setText(item.name)

        val valueList = holder.getView<RecyclerView>(R.id.value_list)
        // The lazy delegate is local to this call, so a fresh nested adapter is built on every
        // bind.
        val mAdapter: SpecValueAdapter by lazy {
            val adapter = SpecValueAdapter()
            adapter.addChildClickViewIds(R.id.img_delete)
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.img_delete -> {
                        // Removes the value from the item's own list, then rebinds the whole outer
                        // row, which rebuilds the nested adapter from the shortened list.
                        item.specValueList.removeAt(position)
                        notifyItemChanged(holder.position)
                    }
                }
            }
            adapter
        }
        valueList.layoutManager = LinearLayoutManager(valueList.context)
        valueList.adapter = mAdapter
        mAdapter.setList(item.specValueList)
    }
}
