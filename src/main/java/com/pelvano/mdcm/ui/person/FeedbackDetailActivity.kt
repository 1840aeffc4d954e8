/*
 * Shows one feedback entry passed in through the launching intent. initView copies the bean's
 * fields into the binding, hides the image grid and reply block when their strings are empty, and
 * hands the comma-separated image string to a four-column grid adapter.
 */
package com.pelvano.mdcm.ui.person

import android.view.LayoutInflater
import android.view.View
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.adapter.ImageAdapter
import com.pelvano.mdcm.bean.FeedBackBean
import com.pelvano.mdcm.databinding.AcFeedbackDetailBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.GridSpacingItemDecoration
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed
import androidx.recyclerview.widget.GridLayoutManager

class FeedbackDetailActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcFeedbackDetailBinding
    private var feedBackBean = FeedBackBean()
    /**
     * Built on first use; its width is BaseApp.W minus 60dp in pixels, and 4 matches the grid's
     * span count.
     */
    private val mAdapter by lazy { ImageAdapter(BaseApp.W - dip2px(this, 60), 4) }

    override fun initView() {
        binding = AcFeedbackDetailBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        val bundle = this.intent.extras
        if (bundle != null) {
            // The key must match the one the caller stores the bean under; without extras the
            // empty default bean is shown.
            feedBackBean = bundle.getSerializable("feedBackBean") as FeedBackBean
        }
        binding.titleLayout.tvTitle.text = "客服反馈"
        binding.titleLayout.ivBack.onClickDelayed { finish() }
        binding.tvDate.text = feedBackBean.createTime
        binding.tvContent.text = String.format("问题：%s", feedBackBean.content)
        binding.imageList.visibility = if (feedBackBean.images.isEmpty()) View.GONE else View.VISIBLE
        // The status label and the reply block both depend only on replyTime, so reply content
        // without a time stays hidden.
        binding.tvReply.text = (if (feedBackBean.replyTime.isEmpty()) "未回复" else "已回复").toString()
        binding.replyLayout.visibility = if (feedBackBean.replyTime.isEmpty()) View.GONE else View.VISIBLE
        binding.tvReplyDate.text = feedBackBean.replyTime
        binding.tvReplyContent.text = String.format("答：%s", feedBackBean.replyContent)
        binding.imageList.run {
            layoutManager = GridLayoutManager(context, 4)
            // Keeps a single spacing decoration; adding one on each call would stack the gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingItemDecoration(4, 16, true))
            }
            adapter = mAdapter
        }
        // For example, "a.jpg,b.jpg" yields two grid cells.
        mAdapter.setList(feedBackBean.images.split(","))
    }
}
