/*
 * Shows a list of notices fetched by a form POST and opens each one in WebActivity. initView
 * inflates the layout, wires the back button and pull-to-refresh, attaches the lazily built
 * adapter and runs the first fetch. The first load and every refresh both go through notices(),
 * which replaces the whole adapter list with one page of results. A tap marks the item read in the
 * adapter and builds a web URL from the notice id and the stored user and session values.
 */
package com.pelvano.mdcm.ui.other

import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.adapter.NoticeAdapter
import com.pelvano.mdcm.bean.Notice
import com.pelvano.mdcm.databinding.AcNoticeBinding
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.main.WebActivity
import com.pelvano.mdcm.utils.getLong
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.versionName

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class NoticeActivity : BaseScreenActivity(true) {

    private val mAdapter by lazy {
        NoticeAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val notice = adapter.data[position] as Notice
                // Only unread items (isRead 0) are flipped to 1 and redrawn, so tapping a notice
                // that is already read skips the item refresh.
                if (notice.isRead == 0) {
                    notice.isRead = 1
                    adapter.notifyItemChanged(position)
                }
                val intent = Intent(activity, WebActivity::class.java).apply {
                    putExtra("webTitle", notice.newsTitle)
                    // The query carries newsId, the stored newUserId and sessionId, and the app's
                    // version name; getLong and getString read those values at tap time, not when
                    // the adapter is built.
                    putExtra(
                        "webUrl",
                        "${Url.BASE_URL}edcmanageapi/Shop_noticeInfoUI?newsId=${notice.newsId}&userId=${
                            getLong("newUserId")
                        }&sessionId=${getString("sessionId")}&pfDevice=Android&pfAppType=120&pfAppVersion=${
                            BaseApp.context.versionName()
                        }"
                    )
                }
                activity.startActivity(intent)
            }
        }
    }
    private lateinit var binding: AcNoticeBinding

    override fun initView() {
        binding = AcNoticeBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "系统消息"

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
        binding.noticeList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        notices()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // Clearing first means the list stays empty if the request then fails, because the
            // error path does not restore it.
            mAdapter.setList(ArrayList())
        }
        notices()
    }

    private fun notices() {
        RxHttp.postForm("edcmanageapi/Shop_notices")
            .addAll(
                HashMap<String, Any>().apply {
                    // Page 1 with 9999 rows asks for the whole list in one request, and load-more
                    // is ended after each response, so no further pages are requested.
                    put("pageNo", 1)
                    put("row", 9999)
                }
            )
            .toObservableResponse<ArrayList<Notice>>()
            .lifeOnMain(this)
            .subscribe({
                mAdapter.setList(it)
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }, {
                // Stops the refresh spinner and ends load-more just like success, leaving the
                // current list unchanged.
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreEnd(false)
            })
    }

}
