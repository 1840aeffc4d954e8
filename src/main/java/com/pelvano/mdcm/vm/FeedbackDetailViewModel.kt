/*
 * Shows one feedback record and its attached images. initViewModel binds the record and splits its
 * comma-joined image string into imageList. The same list feeds the adapter and the image browser
 * that selectImage opens.
 */
package com.pelvano.mdcm.vm

import android.view.View

import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.MNImageBrowserActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.FeedBackBean
import com.pelvano.mdcm.databinding.AcFeedbackDetailBinding
import com.pelvano.mdcm.utils.imagebrowser.MyMNImage
import com.zb.baselibs.views.imagebrowser.base.ImageBrowserConfig

import org.jetbrains.anko.startActivity

class FeedbackDetailViewModel : BaseViewModel() {
    /**
     * Shared by the adapter and the image browser, so a position from the list maps to the same
     * image in both.
     */
    private val imageList = ArrayList<String>()
    var feedBackBean = FeedBackBean()
    lateinit var binding: AcFeedbackDetailBinding
    lateinit var adapter: BaseAdapter<String>
    override fun initViewModel() {
        binding.title = "客服反馈"
        binding.feedBackBean = feedBackBean

        // Splitting an empty string would give one blank entry, so the split runs only when images
        // is non-empty. A second call to initViewModel would append duplicates.
        if (feedBackBean.images.isNotEmpty()) {
            val list = feedBackBean.images.split(",")
            for (item in list) {
                imageList.add(item)
            }
        }
        adapter = BaseAdapter<String>(getActivity(), R.layout.item_feed_back_image, imageList, this)
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    fun selectImage(position: Int) {
        // The browser opens at the tapped position over the full list, and the callback starts
        // MNImageBrowserActivity to display it.
        MyMNImage.setIndex(position).setSourceImageList(imageList)
                .setTransformType(ImageBrowserConfig.TransformType.TransformDepthPage).setCallBack(object : ImageBrowserConfig.StartBack {
                    override fun onStartActivity() {
                        getActivity().startActivity<MNImageBrowserActivity>()
                    }

                }).imageBrowser()
    }


}
