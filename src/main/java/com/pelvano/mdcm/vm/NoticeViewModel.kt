/*
 * Shows the system notice list. All notices are fetched in one request and appended to noticeList,
 * which backs a BaseAdapter, and pull-to-refresh clears the list and fetches again. Because a
 * single page holds everything, each finished load switches load-more off. Tapping a notice marks
 * it read in memory and opens a web page for it. The URL carries the notice id, the stored user
 * and session ids, and the app version.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Notice
import com.pelvano.mdcm.databinding.AcNoticeBinding
import com.zb.baselibs.activity.WebActivity
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.getLong
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.versionName
import org.jetbrains.anko.internals.AnkoInternals

class NoticeViewModel : BaseViewModel(), OnRefreshListener {

    lateinit var binding: AcNoticeBinding
    lateinit var adapter: BaseAdapter<Notice>

    /**
     * The adapter shares this list, so every change to it must be followed by an adapter notify
     * call.
     */
    internal val noticeList = arrayListOf<Notice>()

    override fun initViewModel() {
        binding.title = "系统消息"

        adapter = BaseAdapter(activity, R.layout.item_notice, noticeList, this)

        notices()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is re-enabled here because each finished load switches it off.
        binding.refresh.setEnableLoadMore(true)
        // Clearing and notifying before the reload makes the next insert range start at 0.
        noticeList.clear()
        adapter.notifyDataSetChanged()

        notices()
    }

    /**
     * The read flag is updated only in memory here, and the row is redrawn only when the flag
     * actually changes.
     */
    fun selectNotice(notice: Notice, position: Int) {
        if (notice.isRead == 0) {
            notice.isRead = 1
            adapter.notifyItemChanged(position)
        }

        //跳转页面
        AnkoInternals.internalStartActivity(activity, WebActivity::class.java, arrayOf("webTitle" to notice.newsTitle,
                "webUrl" to (BaseApp.baseUrl + "edcmanageapi/Shop_noticeInfoUI?newsId=" + notice.newsId + "&userId=" +
                        getLong("newUserId") + "&sessionId=" + getString("sessionId") + "&pfDevice=Android&pfAppType=120" +
                        "&pfAppVersion=${versionName(BaseApp.context)}")))
    }

    private fun notices() {
        mainDataSource.enqueueLoading(
                {
                    // Page 1 with size 9999 fetches the whole list in one request.
                    it.notices(1, 9999)
                }, "获取系统消息...") {
            onSuccess { array ->
                val start = noticeList.size
                // The start index is taken before addAll, so with 3 existing items and 5 new ones,
                // positions 3 to 7 are announced.
                noticeList.addAll(array)
                adapter.notifyItemRangeInserted(start, array.size)

                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // No further pages are requested, since the single request returned everything.
                binding.refresh.setEnableLoadMore(false)
            }

            onFailed {
                // Both spinners stop on any failure. Load-more stays enabled unless the failure
                // means there is no data.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // An empty result also switches load-more off, the same way a success does.
                if (it.isNoData) {
                    binding.refresh.setEnableLoadMore(false)
                }
            }
        }
    }

}
