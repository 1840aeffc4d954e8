/*
 * Shows the shop's workers, each with a per-type permission list, and saves one worker's
 * permissions when asked. initView binds the layout and calls findShopWorks, which fills the
 * adapter and then sends one findMdcAuthsByUser request per worker. Each reply builds that
 * worker's Authority list from BaseApp.authorities and redraws only that worker's row. A row's
 * save button posts that worker's authorities as JSON. The Staff objects held by the adapter are
 * the state that both the load path and the save path change.
 */
package com.pelvano.mdcm.ui.person

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.StaffAdapter
import com.pelvano.mdcm.bean.Authority
import com.pelvano.mdcm.bean.Staff
import com.pelvano.mdcm.databinding.AcAuthorityBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

class AuthorityActivity : BaseScreenActivity(true) {

    private val mAdapter by lazy {
        StaffAdapter().apply {
            addChildClickViewIds(R.id.tv_save)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_save) {
                    val item = adapter.data[position] as Staff
                    val map = hashMapOf<String, Any?>()
                    map["workUserId"] = item.shopWorkerUserId
                    // The whole authorities list, with enabled and disabled entries alike, goes
                    // out as a single JSON form field.
                    map["edcAuthJson"] = GsonUtils.GsonString(item.authorities)
                    RxHttp.postForm("edcmanageapi/Shop_batchSetMdcAuth")
                        .addAll(map)
                        .toObservableResponse<Any>()
                        .lifeOnMain(this@AuthorityActivity)
                        .subscribe({
                        }, {
                            // The row's touch flag is cleared and the row redrawn only in the
                            // failure callback, when getCode() yields 1. The success callback does
                            // nothing.
                            if (it.getCode() == 1) {
                                item.touch = 0
                                adapter.notifyItemChanged(position)
                            }
                        })
                }
            }
        }
    }

    private lateinit var binding: AcAuthorityBinding

    override fun initView() {
        binding = AcAuthorityBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "权限设置"

        binding.titleLayout.ivBack.onClickDelayed { finish() }

        binding.staffList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        findShopWorks()
    }

    private fun findShopWorks() {
        RxHttp.postForm("edcmanageapi/Shop_findShopWorks")
            .toObservableResponse<ArrayList<Staff>>()
            .lifeOnMain(this)
            .subscribe({ list ->
                mAdapter.setList(list)
                // Each index matches an adapter position because setList was just given this same
                // list. That lets each reply redraw its own row, whatever order the replies arrive
                // in.
                for (i in 0 until list.size) {
                    findMdcAuthsByUser(list[i], i)
                }

            })
    }

    private fun findMdcAuthsByUser(staff: Staff, position: Int) {
        RxHttp.postForm("edcmanageapi/Shop_findMdcAuthsByUser")
            .add("workUserId", staff.shopWorkerUserId)
            .toObservableResponse<ArrayList<Authority>>()
            .lifeOnMain(this)
            .subscribe({ list ->
                val temp = HashSet<Int>()
                for (x in list) {
                    temp.add(x.edcAuthType)
                }

                // Every type in BaseApp.authorities gets an entry, enabled only if the server
                // listed it. For example, if the server returns types {2, 5} and the app knows
                // types 1, 2 and 3, only type 2 gets enable = 1. Entries are appended to what
                // staff.authorities already holds.
                for (a in BaseApp.authorities) {
                    val t = Authority().apply {
                        edcAuthType = a.type
                        typeName = a.typeName
                    }
                    if (temp.contains(a.type)) {
                        t.enable = 1
                    }
                    staff.authorities.add(t)
                }
                mAdapter.notifyItemChanged(position)
            })
    }

}
