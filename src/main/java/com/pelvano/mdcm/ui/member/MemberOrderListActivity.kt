/*
 * Shows a paged list of member recharge and consume orders under date section headers, and
 * attaches each order's daily totals. A refresh or a load-more goes through getRefreshData, which
 * asks getShopMemberOrders for the page in pageNo. Each successful page then runs setMemberOrder,
 * which takes totals from mapStatistic or requests the missing day through getShopMemberData.
 * pageNo and listRequestId are shared by these calls and decide which page is asked for and which
 * replies are still applied.
 */
package com.pelvano.mdcm.ui.member

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.MemberOrderAdapter
import com.pelvano.mdcm.bean.MemberDateStatistics
import com.pelvano.mdcm.bean.MemberOrder
import com.pelvano.mdcm.bean.MemberOrderItemDecoration
import com.pelvano.mdcm.databinding.AcMemberOrderListBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.SectionDecoration
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

class MemberOrderListActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcMemberOrderListBinding
    private var pageNo = 1

    /**
     * Increased on every page request; a reply is only applied while its captured id still
     * matches, so a refresh started during a load-more drops the older reply.
     */
    private var listRequestId: Int = 0

    // Daily recharge/consume totals, keyed by "yyyy-MM-dd"
    private val mapStatistic = hashMapOf<String, MemberDateStatistics>()

    /**
     * Created on first use; reaching the end of the list calls getRefreshData(false), which
     * fetches the page in pageNo without clearing the rows.
     */
    private val mAdapter: MemberOrderAdapter by lazy {
        MemberOrderAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
        }
    }

    override fun initView() {
        binding = AcMemberOrderListBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "会员充值消费账单"

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }

        binding.memberOrderList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // The decoration reads the adapter's own data list, so its headers follow the rows the
            // adapter holds, each with a head height of 120.
            addItemDecoration(
                SectionDecoration<MemberOrder>().setDateList(mAdapter.data as java.util.ArrayList<MemberOrder>)
                    .setSectionConvert(MemberOrderItemDecoration())
                    .setHeadHeight(120)
            )
        }

        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the first load once the window is attached.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        when {
            isRefresh -> {
                // A refresh goes back to page 1 and empties the rows before fetching; a load-more
                // keeps pageNo, which already points one past the last loaded page.
                pageNo = 1
                mAdapter.setList(arrayListOf())
            }
        }
        getShopMemberOrders()
    }

    private fun getShopMemberOrders() {
        val requestId = ++listRequestId
        val modelMap = hashMapOf<String, Any>()
        modelMap["pageNo"] = pageNo
        RxHttp.postForm("api/ShopMember_getShopMemberOrders")
            .addAll(modelMap)
            .toObservableResponse<ArrayList<MemberOrder>>()
            .lifeOnMain(this)
            .subscribe({ arrayList ->
                if (requestId != listRequestId) return@subscribe
                when {
                    // Page 1 replaces the rows and later pages append; after two successful loads
                    // pageNo is 3, so the next load-more asks for page 3.
                    pageNo == 1 -> mAdapter.setList(arrayList)
                    else -> mAdapter.addData(arrayList)
                }
                setMemberOrder()
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                // Advances only after a successful reply, so a failed request leaves pageNo on the
                // page that failed.
                pageNo++
            }, { throwable ->
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // On failure the refresh spinner is stopped and load-more is ended, not marked as
                // failed.
                mAdapter.loadMoreModule.loadMoreEnd()
            })
    }

    private fun setMemberOrder() {
        // Walks every loaded order, not only the newest page; an order whose day is cached gets
        // its own copy of the totals, and each other order starts a request for its day.
        mAdapter.data.forEach { memberOrder ->
            val date = DateUtil.getStringByFormat(memberOrder.finishTime, "yyyy-MM-dd")
            val memberDateStatistics = mapStatistic[date]
            when {
                memberDateStatistics == null -> getShopMemberData(date, memberOrder)
                else -> {
                    memberOrder.memberDateStatistics = MemberDateStatistics(
                        total_recharge = memberDateStatistics.total_recharge,
                        total_consume = memberDateStatistics.total_consume,
                        date = date
                    )
                    // Runs once for each cached order and redraws the whole list each time.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Fetches one day's totals, caches them under that date and gives the order a copy tagged with
     * the same date.
     */
    private fun getShopMemberData(date: String, memberOrder: MemberOrder) {
        val modelMap = hashMapOf<String, Any>()
        modelMap["orderDate"] = date
        RxHttp.postForm("api/ShopMember_getShopMemberOrderDataByDate")
            .addAll(modelMap)
            .toObservableResponse<MemberDateStatistics>()
            .lifeOnMain(this)
            .subscribe({ memberDateStatistics ->
                memberDateStatistics.date = date
                // Later calls to setMemberOrder reuse this entry for every order finished on the
                // same day.
                mapStatistic[date] = memberDateStatistics
                memberOrder.memberDateStatistics = MemberDateStatistics(
                    total_recharge = memberDateStatistics.total_recharge,
                    total_consume = memberDateStatistics.total_consume,
                    date = date
                )
                mAdapter.notifyDataSetChanged()
            }, { throwable ->
                // The day is left uncached, so the next page load asks for it again.
            })
    }
}
