/*
 * Runs a paged list of score operation records. initViewModel binds the adapter to
 * scoreHistoryList and loads page 1. onRefresh resets the page and clears the rows. onLoadMore
 * advances the page before fetching. Each request sends only pageNo, and each success appends the
 * returned records and reports just the inserted range. binding is lateinit and is used in
 * initViewModel, so it must be set before that call.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.ScoreHistory
import com.pelvano.mdcm.databinding.AcMemberHistoryScoreBinding
import com.zb.baselibs.http.datasource.RemoteDataSource

class MemberHistoryScoreViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    private val scoreHistoryList = arrayListOf<ScoreHistory>()
    /**
     * Page sent with each request; it starts at 1, onRefresh resets it, and onLoadMore raises it
     * before fetching.
     */
    private var pageNo = 1
    lateinit var adapter: BaseAdapter<ScoreHistory>
    lateinit var binding: AcMemberHistoryScoreBinding

    override fun initViewModel() {
        binding.setTitle("积分操作记录")
        adapter =
            BaseAdapter(activity, R.layout.item_member_history_score, scoreHistoryList, this)
        scoreHistoryList()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // The list is cleared and the adapter told before refetching, so the range insert that
        // follows starts again at 0.
        scoreHistoryList.clear()
        adapter.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)
        scoreHistoryList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo += 1
        scoreHistoryList()
    }

    // 积分记录
    private fun scoreHistoryList() = ((mainDataSource as RemoteDataSource).enqueue(
        {
            it.scoreHistoryList(
                pageNo
            )
        }
    ) {
        onSuccess {
            // The old size is taken before addAll, so 20 existing records plus 5 returned are
            // reported as 5 inserted at position 20.
            val size = scoreHistoryList.size
            scoreHistoryList.addAll(it)
            adapter.notifyItemRangeInserted(
                size,
                it.size
            )
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
        onFailed {
            // No data ends paging until the next refresh, and any failure stops both spinners.
            if (it.isNoData()) {
                binding.refresh.setEnableLoadMore(false)
            }
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
    })

}
