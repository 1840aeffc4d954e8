/*
 * Lists the user's own feedback entries page by page, with pull-to-refresh and load-more, and
 * opens a detail screen for a tapped entry. A pull, event 1027 and the automatic refresh on window
 * attach all reach selfFeedBack through getRefreshData, and so does load-more. pageNo and
 * requestId are the shared state. A refresh resets pageNo to 1 and bumps requestId, so replies to
 * earlier requests are dropped.
 */
package com.pelvano.mdcm.ui.person

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.FeedBackAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.FeedBackBean
import com.pelvano.mdcm.databinding.AcFeedbackBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class FeedbackActivity : BaseScreenActivity(true) {

    private val mAdapter by lazy {
        FeedBackAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent(getActivity(), FeedbackDetailActivity::class.java)
                // The tapped FeedBackBean is cast to Serializable and passed under the
                // "feedBackBean" extra.
                intent.putExtra("feedBackBean", adapter.data[position] as Serializable)
                startActivity(intent)
            }
        }
    }

    private lateinit var binding: AcFeedbackBinding
    private var pageNo = 1
    private var requestId = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        // An event of type 1027 reloads from page one. Other event types are ignored.
        if (entity.eventType == 1027) {
            getRefreshData(true)
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcFeedbackBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)

        binding.titleLayout.tvTitle.text = "问题反馈"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "添加"

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            startActivity(Intent(getActivity(), AddFeedbackActivity::class.java))
        }

        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }

        binding.feedbackList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // initView sends no request, so the first load depends on this automatic refresh reaching
        // the listener set in initView.
        binding.refreshLayout.autoRefresh()
    }


    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            requestId++
            mAdapter.setList(ArrayList())
        }
        selfFeedBack()
    }

    private fun selfFeedBack() {
        // The id is captured per request. If a refresh happens before this reply arrives,
        // requestId has moved on and the reply is discarded, so an old page cannot land in the new
        // list.
        val id = requestId
        RxHttp.postForm("api/FeedBack_selfFeedBack")
            .setDomainToWangFuIfAbsent()
            .add("pageNumber", pageNo)
            .toObservableResponse<ArrayList<FeedBackBean>>()
            .lifeOnMain(this)
            .subscribe({
                if (id != requestId) return@subscribe
                // First page replaces the list, later pages are appended
                val ext = if (pageNo == 1) {
                    mAdapter.setList(it)
                    Success(Unit)
                } else {
                    OtherWise
                }
                // Success carries Unit, so the first-page branch does nothing more here. Only the
                // later-page branch appends.
                when (ext) {
                    is Success -> ext.data
                    OtherWise -> mAdapter.addData(it)
                }
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                // pageNo advances only after a reply is applied. A refresh loads page 1 and sets
                // pageNo to 2, so the next load-more requests page 2.
                pageNo++
            },{
                if (id != requestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // A failure ends load-more rather than completing it, and pageNo stays where it
                // was.
                mAdapter.loadMoreModule.loadMoreEnd()
            })
    }

}
