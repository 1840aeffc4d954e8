/*
 * Drives the about-us screen: fills the binding with a title, the app version and an underlined
 * record label, finishes the activity on back, and opens a web page from the record label.
 */
package com.pelvano.mdcm.vm

import android.graphics.Paint
import android.view.View

import com.pelvano.mdcm.databinding.AcAboutUsBinding
import com.zb.baselibs.activity.WebActivity
import com.zb.baselibs.utils.versionName

import org.jetbrains.anko.startActivity

class AboutUsViewModel : BaseViewModel() {
    /**
     * Must be assigned before initViewModel runs, because that method writes straight into it.
     */
    lateinit var binding: AcAboutUsBinding
    override fun initViewModel() {
        binding.title = "关于我们"
        binding.version = "系统版本：V${activity.versionName()}"
        binding.tvRecord.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun record(view: View) {
        activity.startActivity<WebActivity>("webTitle" to "备案号", "webUrl" to "https://beian.miit.gov.cn/#/Integrated/index")
    }
}
