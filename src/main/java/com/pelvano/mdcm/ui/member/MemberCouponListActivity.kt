/*
 * Pages a customer's cash coupons into a RecyclerView. Pull-to-refresh resets to page 1 and clears
 * the list, while load-more asks for the next page, and both go through findUserCashCoupons.
 * pageNo holds the next page to fetch and advances only on success. listRequestId tags each
 * request so that only the newest response updates the list. The first load starts from
 * autoRefresh once the window is attached, after initView has set the listeners and the adapter.
 */
package com.pelvano.mdcm.ui.member

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.CouponDetailAdapter
import com.pelvano.mdcm.bean.MemberCouponDetail
import com.pelvano.mdcm.databinding.AcMemberCouponListBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

class MemberCouponListActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcMemberCouponListBinding

    private var pageNo = 1
    /**
     * Each request captures ++listRequestId. If a refresh (id 4) starts while a load-more (id 3)
     * is pending, the reply to request 3 is dropped.
     */
    private var listRequestId: Int = 0
    /**
     * The adapter is lazy, so the load-more listener is registered on first access, which happens
     * when initView assigns it.
     */
    private val mAdapter: CouponDetailAdapter by lazy {
        CouponDetailAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
        }
    }
    /**
     * This stays 0 when the activity has no extras.
     */
    private var customerUserId = 0L

    override fun initView() {
        binding = AcMemberCouponListBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        intent.extras?.let {
            customerUserId = it.getLong("customerUserId")
        }

        binding.titleLayout.tvTitle.text = "优惠券"
        binding.titleLayout.ivBack.onClickDelayed { finish() }

        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
        with(binding.couponList) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This fires the refresh listener, which calls getRefreshData(true) and so loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        when (isRefresh) {
            true -> {
                pageNo = 1
                // The old rows are cleared at once, so none show while page 1 loads.
                mAdapter.setList(arrayListOf())
            }
            false -> {
            }
        }
        findUserCashCoupons()
    }

    private fun findUserCashCoupons() {
        val requestId = ++listRequestId
        val params = HashMap<String, Any>()
        params["customerUserId"] = customerUserId
        params["pageNo"] = pageNo
        // Ten coupons are requested per page.
        params["row"] = 10

        RxHttp.postForm("api/CashCoupon_findUserCashCoupons")
            .addAll(params)
            .toObservableResponse<ArrayList<MemberCouponDetail>>(typeOf<ArrayList<MemberCouponDetail>>().javaType)
            .lifeOnMain(this)
            .subscribe({
                if (requestId != listRequestId) return@subscribe
                // pageNo only advances after success, so 1 here means the first page: its rows
                // replace the list, and later pages are appended.
                when (pageNo == 1) {
                    true -> {
                        mAdapter.setList(it)
                    }
                    false -> {
                        mAdapter.addData(it)
                    }
                }
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                // After page 1 arrives, pageNo becomes 2 for the next load-more.
                pageNo++
            }, {
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // pageNo is left unchanged, so the next request retries the same page.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            })
    }
}
