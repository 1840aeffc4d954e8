/*
 * Lists shop members page by page, optionally filtered by the phone number typed in the search
 * box, and opens member detail, consumption and add-member screens. Refresh, search, clearing the
 * box and some event-bus messages all call getRefreshData(true), which resets pageNo and empties
 * the list before shopMemberList posts the request; load-more calls it with false to fetch the
 * next page. listRequestId makes sure only the latest list request updates the adapter.
 * findShopMember is a separate path that looks up a single member by code and shows it as the only
 * row.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.MemberAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.databinding.AcMemberManagerBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 * 人员管理
 */
class MemberManagerActivity : BaseScreenActivity(true) {


    private lateinit var binding: AcMemberManagerBinding

    /**
     * Page for the next list request; reset to 1 on refresh and incremented after each successful
     * response, which is why page 1 replaces the list and later pages append.
     */
    private var pageNo: Int = 1

    /**
     * Captured by each list request; responses with an older id are ignored, so a stale page
     * cannot land after a newer refresh or search.
     */
    private var listRequestId: Int = 0

    private val mAdapter: MemberAdapter by lazy {
        MemberAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }

            setOnItemClickListener { _, _, position ->

                startActivity(Intent(activity, MemberUserDetailActivity::class.java).apply {
                    // The detail screen receives the tapped member's shopMemberId under the key
                    // "shopMemberId".
                    putExtra("shopMemberId", getItem(position).shopMemberId)
                })
            }
        }
    }


    /**
     * Runs on the main thread because every branch changes the adapter; event types 1005 and 1006
     * reload from page 1, and 1018 searches by the string form of eventMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1005, 1006 -> {
                getRefreshData(true)
            }
            1018 -> {

                findShopMember(entity.eventMessage.toString())
            }
        }
    }

    override fun initView() {

        // Enables event-bus registration, without which onEvent is never delivered.
        setNeedEvenBus(true)

        binding = AcMemberManagerBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.ivBack.onClickDelayed {
            finish()
        }

        binding.etSearchCode.afterTextChanged {
            binding.ivClean.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.etSearchCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hintKeyBoard2(activity)
                getRefreshData(true)
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search starts.
            return@setOnEditorActionListener false
        }

        binding.ivClean.onClickDelayed {
            binding.etSearchCode.setText("")
            // Reloading after clearing drops the phone filter, because shopMemberList sends
            // phoneNum only when the box is not empty.
            getRefreshData(true)
        }

        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }

        binding.memberList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        //跳转到会员消费
        binding.tvSta.onClickDelayed {
            startActivity(Intent(activity, MemberConsumeActivity::class.java))
        }

        binding.tvAdd.onClickDelayed {
            startActivity(Intent(activity, MemberCheckPhoneActivity::class.java))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Fires the refresh listener registered in initView, so the first page loads once the
        // window is attached.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            mAdapter.setList(mutableListOf())
        }
        shopMemberList()
    }

    private fun shopMemberList() {
        val requestId = ++listRequestId
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        // The search text is read at request time, so load-more pages use whatever is in the box
        // then.
        if (binding.etSearchCode.text.isNotEmpty()) {
            map["phoneNum"] = binding.etSearchCode.text.toString()
        }

        RxHttp.postForm("api/ShopMember_shopMemberList")
            .addAll(map)
            .toObservableResponse<ArrayList<Member>>()
            .lifeOnMain(this)
            .subscribe({
                if (requestId != listRequestId) return@subscribe
                if (pageNo == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }

                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()

                // Advanced only on success, so a failed request leaves pageNo unchanged.
                pageNo++
            }, {
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // On failure load-more is marked ended, so the adapter stops requesting further
                // pages.
                mAdapter.loadMoreModule.loadMoreEnd()
            })
    }

    /**
     * 根据编码搜索会员
     */
    private fun findShopMember(code: String) {

        // Empties the list first so the result shows as the only row; this path neither changes
        // pageNo nor bumps listRequestId.
        mAdapter.setList(mutableListOf())

        val map = mutableMapOf<String, Any>()
        map["code"] = code

        RxHttp.postForm("api/ShopMember_findShopMember")
            .addAll(map)
            .toObservableResponse<Member>()
            .lifeOnMain(this)
            .subscribe({
                // The single returned member is appended; on failure nothing is added and the list
                // stays empty.
                mAdapter.addData(it)
            }, {
            })
    }
}
