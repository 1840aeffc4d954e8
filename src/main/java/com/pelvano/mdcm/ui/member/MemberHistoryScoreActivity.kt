/*
 * Shows a paged list of member score operation records fetched from the server. Pull-to-refresh
 * and the adapter's load-more hook both go through getRefreshData, which resets or keeps the page
 * before scoreHistoryList posts the request. pageNo and listRequestId are shared by every request:
 * the first picks the page and moves forward only on success, the second lets only the newest
 * response touch the list.
 */
package com.pelvano.mdcm.ui.member

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.ScoreHistoryAdapter
import com.pelvano.mdcm.bean.ScoreHistory
import com.pelvano.mdcm.databinding.AcMemberHistoryScoreBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

/**
 * 会员 --积分操作记录
 */
class MemberHistoryScoreActivity : BaseScreenActivity() {

    private lateinit var binding: AcMemberHistoryScoreBinding

    /**
     * Next page to request; reset to 1 on refresh and incremented after each successful response,
     * so a value of 1 makes the result replace the list and anything higher makes it append.
     */
    private var pageNo: Int = 1

    /**
     * Bumped once per request and captured by its callbacks; a response whose id no longer matches
     * is ignored, e.g. a load-more sent with id 2 that is still pending when a refresh sends id 3
     * is dropped.
     */
    private var listRequestId: Int = 0

    private val mAdapter: ScoreHistoryAdapter by lazy {
        ScoreHistoryAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
        }
    }

    override fun initView() {
        binding = AcMemberHistoryScoreBinding.inflate(LayoutInflater.from(activity))

        setContentView(binding.root)

        binding.titleLayout.tvTitle.text = "积分操作记录"

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }

        binding.scoreList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Fires the refresh listener set in initView, so page 1 loads once the window is attached.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            // Clearing here stops old rows from showing while page 1 is loading.
            mAdapter.setList(mutableListOf())
        }
        scoreHistoryList()
    }

    private fun scoreHistoryList() {
        val requestId = ++listRequestId
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo

        RxHttp.postForm("api/ShopMemberScore_scoreHistoryList")
            .addAll(map)
            .toObservableResponse<ArrayList<ScoreHistory>>()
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
                // Marking load-more as ended on failure stops the adapter from asking for further
                // pages.
                mAdapter.loadMoreModule.loadMoreEnd()
            })
    }
}
