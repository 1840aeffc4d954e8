/*
 * Drives the staff permission screen: it loads the shop's staff into the list adapter, then for
 * each staff member fetches their granted permission types and builds one entry per permission in
 * MineApp.authorities, enabled where granted. Tapping an entry flips it and marks that staff
 * member as touched. Saving sends that member's full entry list as JSON and clears the mark. The
 * binding has to be assigned before initViewModel runs.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Authority
import com.pelvano.mdcm.bean.Staff
import com.pelvano.mdcm.databinding.AcAuthorityBinding
import com.zb.baselibs.utils.GsonUtils

class AuthorityViewModel : BaseViewModel() {
    /**
     * Shared with the adapter, so every change here is followed by a notify call for the affected
     * rows.
     */
    private val staffList = ArrayList<Staff>()

    override fun initViewModel() {
        binding.title = "权限设置"
        adapter = BaseAdapter(activity, R.layout.item_worker_authority, staffList, this)
        findShopWorks()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    /**
     * 保存
     */
    fun save(staff: Staff, position: Int) {
        // Every entry is sent, enabled or not, so the request carries the member's whole
        // permission state.
        val json = GsonUtils.GsonString(staff.getAuthorities())
        mainDataSource.enqueueLoading({ batchSetMdcAuth(staff.shopWorkerUserId, json) }, "保存...") {
            onSuccess {
                // Touch returns to 0 only after the call succeeds; if it fails, the row stays
                // marked as changed.
                staff.setTouch(0)
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 切换权限选中状态 0不选  1选中
     */
    fun selectAuthority(selectPosition: Int, position: Int) {
        // Example: an isEnable of 0 gives selected true and the entry becomes 1; any other value
        // becomes 0.
        val selected = staffList[selectPosition].getAuthorities()[position].isEnable == 0
        staffList[selectPosition].getAuthorities()[position]
            .setEnable(if (selected) 1 else 0)
        staffList[selectPosition].setTouch(1)
        adapter.notifyItemChanged(selectPosition)
    }

    /**
     * 获取员工信息
     */
    private fun findShopWorks() {
        mainDataSource.enqueueLoading({ this.findShopWorks() }, "获取权限...") {
            onSuccess { list: ArrayList<Staff> ->
                val start = staffList.size
                staffList.addAll(list)
                adapter.notifyItemRangeInserted(start, list.size)

                for (i in 0 until staffList.size) {
                    val staff = staffList[i]
                    findMdcAuthsByUser(staff, i)
                }
            }
        }
    }

    private fun findMdcAuthsByUser(staff: Staff, position: Int) {
        mainDataSource.enqueue({ this.findMdcAuthsByUser(staff.shopWorkerUserId) }) {
            onSuccess { authorityList: ArrayList<Authority> ->
                val authorityTypes: MutableSet<Any?> = HashSet()
                for (authority in authorityList) {
                    authorityTypes.add(authority.edcAuthType)
                }
                for (authority in MineApp.authorities) {
                    val authorityNew = Authority()

                    authorityNew.setEdcAuthType(authority.type)
                    authorityNew.setTypeName(authority.typeName)
                    // Example: granted types {2, 5} and five app permissions yield five entries,
                    // with only types 2 and 5 set to 1; the rest keep Authority's default.
                    if (authorityTypes.contains(authority.type))
                        authorityNew.setEnable(1)
                    staff.getAuthorities().add(authorityNew)
                }
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Must be assigned before initViewModel, which writes its title at once.
     */
    lateinit var binding: AcAuthorityBinding
    lateinit var adapter: BaseAdapter<Staff>
}
