/*
 * Shows a paged list of write-off records for cash coupons, filtered by a coupon code passed in
 * the intent extras when one is given. Pull-to-refresh and the automatic refresh on window attach
 * reset to page 1, and scrolling to the end loads the next page. Both paths go through
 * getRefreshData into writeOffCashCouponList, which shares pageNo and listRequestId. A response is
 * applied only if no newer request was started after it.
 */
package com.pelvano.mdcm.ui.coupon

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.CouponMarketAdapter
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.databinding.AcCouponVerRecBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

class CouponVerRecActivity : BaseScreenActivity(true) {

    private val mAdapter by lazy {
        CouponMarketAdapter().apply {
            // Load-more passes false, so pageNo and the current rows are kept and the next page is
            // appended.
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
        }
    }

    private lateinit var binding: AcCouponVerRecBinding

    private var code = ""

    override fun initView() {
        binding = AcCouponVerRecBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        intent.extras?.let {
            code = it.getString("code").toString()
        }
        binding.titleLayout.tvTitle.text = "核销记录"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "查询"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            startActivity(Intent(getActivity(), CouponSearchScanActivity::class.java))
            // Closing this screen after opening the search means the search screen takes its place
            // rather than stacking on top of it.
            finish()
        }
        binding.couponList.layoutManager = LinearLayoutManager(getActivity())
        binding.couponList.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting the refresh fires the refresh listener, so the first page loads with the
        // spinner showing.
        binding.refreshLayout.autoRefresh()
    }

    private var pageNo = 1
    private var listRequestId: Int = 0
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            mAdapter.setList(arrayListOf())
        }
        writeOffCashCouponList()
    }

    /**
     * @introduction 核销记录
     */
    private fun writeOffCashCouponList() {
        // Each call takes a new id, so a refresh started while a load-more is pending makes that
        // older reply stale. For example, load-more gets id 3 and refresh gets id 4, so the reply
        // for 3 is dropped.
        val requestId = ++listRequestId
        val map = hashMapOf<String, Any>()
        // With no code, the filter is omitted and all records are requested.
        if (code.isNotEmpty()) {
            map["cashCouponCode"] = code
        }
        map["pageNo"] = pageNo
        map["pageSize"] = "20"

        RxHttp.postForm("api/CashCoupon_writeOffCashCouponList")
            .addAll(map)
            .toObservableResponse<ArrayList<CashCouponMarket>>()
            .lifeOnMain(this)
            .subscribe(
                {
                    if (requestId != listRequestId) return@subscribe
                    // First page replaces the list, later pages append
                    if (pageNo == 1) {
                        mAdapter.setList(it)
                    } else {
                        mAdapter.addData(it)
                    }
                    binding.refreshLayout.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreComplete()
                    // Advancing only on success means a refresh (page 1) makes the next load-more
                    // request page 2, while a failed page is not skipped.
                    pageNo++
                }, {
                    if (requestId != listRequestId) return@subscribe
                    binding.refreshLayout.finishRefresh()
                    // On error, load-more is marked ended, so no further pages are requested until
                    // a refresh.
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            )
    }

}
