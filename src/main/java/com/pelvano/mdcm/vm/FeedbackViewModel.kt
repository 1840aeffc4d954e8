/*
 * Drives a paged feedback list screen. initViewModel builds the adapter over a shared list and
 * loads page 1; pull-to-refresh resets the page and list, and load-more advances the page.
 * selfFeedBack fetches the current page, appends the results and notifies only the inserted range.
 * binding must be assigned before initViewModel runs.
 */
package com.pelvano.mdcm.vm

import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.AddFeedbackActivity
import com.pelvano.mdcm.activity.FeedbackDetailActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.FeedBackBean
import com.pelvano.mdcm.databinding.AcFeedbackBinding

import kotlinx.coroutines.Job

import org.jetbrains.anko.startActivity

class FeedbackViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {
  /**
   * Page that selfFeedBack requests next; page 1 also shows the loading dialog.
   */
  private var pageNo = 1
  lateinit var binding: AcFeedbackBinding
  /**
   * Backing list shared with the adapter, changed in place so the adapter sees every change.
   */
  private val feedbackList = ArrayList<FeedBackBean>()
  lateinit var adapter: BaseAdapter<FeedBackBean>

  override fun initViewModel() {
    binding.title = "问题反馈"
    adapter =
        BaseAdapter(activity, R.layout.item_feedback, feedbackList, this)
    selfFeedBack()
  }

  override fun back(view: View) {
    super.back(view)
    activity.finish()
  }

  override fun right(view: View) {
    super.right(view)
    activity.startActivity<AddFeedbackActivity>()
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    // Turns load-more back on, since a no-data failure switches it off.
    binding.refresh.setEnableLoadMore(true)
    pageNo = 1
    feedbackList.clear()
    adapter.notifyDataSetChanged()
    selfFeedBack()
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    // Raised before the fetch; onFailed lowers it again so a retry asks for the same page.
    pageNo++
    selfFeedBack()
  }

  fun toFeedBack(item: FeedBackBean){
    activity.startActivity<FeedbackDetailActivity>(
        "feedBackBean" to item
    )
  }

  private fun selfFeedBack(){
    if (pageNo == 1) {
      showLoading(Job(), "加载问题列表...")
    }
    mainDataSource.enqueue({ it.selfFeedBack(pageNo) }, false, "", MineApp.wangFu_API) {
      onSuccess {
        val preCount = feedbackList.size
        feedbackList.addAll(it)
        // With 10 items held and 10 returned, this inserts a range starting at 10 with count 10.
        adapter.notifyItemRangeInserted(preCount, feedbackList.size - preCount)
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        dismissLoading()
      }

      onFailed {
        when {
          // No data ends paging, and pageNo keeps its value in this case.
          it.isNoData() -> {
            binding.refresh.setEnableLoadMore(false)
          }
          // Rolls back only on later pages, so pageNo never drops below 1.
          pageNo > 1 -> pageNo--
        }
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        dismissLoading()
      }
    }
  }
}
