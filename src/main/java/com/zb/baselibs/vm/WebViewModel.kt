/*
 * WebViewModel drives a web page screen through an AcWebBinding that the caller must assign before
 * calling initViewModel, back or onDestroy. webTitle, webUrl and progressbarRes are read only
 * inside initViewModel, so they must be set first. initViewModel applies the title, the progress
 * drawable and the WebSettings, then loads the URL and installs handlers for navigation, load
 * errors, progress, JavaScript alerts and downloads. back walks the page history before leaving,
 * and onDestroy releases the WebView.
 */
package com.zb.baselibs.vm

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zb.baselibs.R
import com.zb.baselibs.databinding.AcWebBinding
import com.zb.baselibs.utils.SCToastUtil

import org.simple.eventbus.EventBus

/**
 * @描述: webview
 */
class WebViewModel : BaseLibsViewModel() {

    lateinit var binding: AcWebBinding
    var webTitle: String = ""
    var webUrl: String = ""
    var progressbarRes: Int = R.drawable.progressbar

    fun initViewModel() {
        binding.progress.progressDrawable = activity.resources.getDrawable(progressbarRes)
        binding.title = webTitle
        val webSettings = binding.webView.settings
        //设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        //缩放操作
        webSettings.javaScriptEnabled = true //支持js
        webSettings.domStorageEnabled = true //设置适应Html5 重点是这个设置
        webSettings.supportZoom = true //设置可以支持缩放
        webSettings.builtInZoomControls = true //设置出现缩放工具
        webSettings.allowFileAccess = true  //设置可以访问文件
        webSettings.setAppCacheEnabled(true)
        /**
         * https页面中仅允许加载http图片等被动内容，不加载http脚本和框架
         */
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Hides the on-screen zoom buttons while builtInZoomControls stays on, so pinch zoom still
        // works.
        setZoomControlGoneX(binding.webView.settings)
        binding.webView.loadUrl(webUrl)

        // Removes these named bridge objects from the page's JavaScript global scope, so scripts
        // on the page cannot call them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        binding.webView.removeJavascriptInterface("accessibility")

        binding.webView.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView.
            override fun shouldOverrideUrlLoading(view: WebView, mUrl: String): Boolean {
                view.loadUrl(mUrl)
                return true
            }

            override fun onLoadResource(view: WebView, url: String) {
            }

            // This older callback overload responds to a reported error by stopping the page,
            // showing a toast and closing the activity.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                view.stopLoading()
                view.clearView()
                SCToastUtil.showToast(activity, "页面加载失败,请检查您的网络连接 !", 2)
                activity.finish()
            }
        }

        //进度更新
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                //判断加载进度并设置
                if (newProgress == 100) {
                    binding.progress.visibility = View.GONE
                } else {
                    if (binding.progress.visibility == View.GONE)
                        binding.progress.visibility = View.VISIBLE
                    binding.progress.progress = newProgress
                }

            }

            // Calling confirm releases the page script that is waiting on the alert. Returning
            // true suppresses the default dialog, so the message appears as a toast instead.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                result.confirm()
                SCToastUtil.showToast(activity, message, 2)
                return true
            }
        }

        // Only the URL is used: it is handed to an external app through ACTION_VIEW with the
        // BROWSABLE category.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    /**

     * 通过反射改变隐藏属性

     * @param view

     */

    private fun setZoomControlGoneX(view: WebSettings) {

        // Searches the public methods by name and calls the first setDisplayZoomControls with
        // false, then returns. Exceptions are printed and swallowed, so a failed lookup or call
        // leaves the zoom buttons as they were.
        val c = view.javaClass

        try {

            val methods = c.methods

            for (m in methods) {

                if (m.name == "setDisplayZoomControls") {

                    try {

                        m.invoke(view, false)

                    } catch (e: Exception) {

                        e.printStackTrace()

                    }

                    return

                }

            }

        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    /**
     * Goes back in page history first. Only when there is no history does it post the string event
     * tagged "kotlin_back_2" on the default EventBus and finish the activity.
     */
    fun back(view: View) {
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else {
            EventBus.getDefault().post("刷新2", "kotlin_back_2")
            activity.finish()
        }
    }
}
