/*
 * Shows each staff member with a nested list of their authorities. Tapping an authority flips its
 * isEnable, marks the Staff item as touched and reveals the save view. The flag is kept on the
 * item, so the save view stays visible after rebinding.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Staff

/**
 * 员工管理权限设置
 */
class StaffAdapter : BaseQuickAdapter<Staff, BaseViewHolder>(R.layout.item_worker_authority) {
    override fun convert(holder: BaseViewHolder, item: Staff) {
        holder.setText(R.id.tv_name, item.fullName)
        // isTouch 0 hides the save view; any other value shows it.
        holder.getView<View>(R.id.tv_save).visibility = if (item.isTouch == 0) View.GONE else View.VISIBLE
        val authorityAdapter: AuthorityAdapter by lazy {
            val adapter = AuthorityAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data[position].isEnable = if (adapter.data[position].isEnable == 0) 1 else 0
                adapter.notifyItemChanged(position)
                item.isTouch = 1
                // Repeats the bind-time visibility rule so the save view appears at once, without
                // rebinding the outer row.
                holder.getView<View>(R.id.tv_save).visibility = if (item.isTouch == 0) View.GONE else View.VISIBLE
            }
            adapter
        }
        val authorityList = holder.getView<RecyclerView>(R.id.authority_list)
        authorityList.layoutManager = LinearLayoutManager(authorityList.context)
        authorityList.adapter = authorityAdapter
        authorityAdapter.setList(item.authorities)

    }
}
