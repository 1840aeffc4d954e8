/*
 * Shows one web page full-screen in a WebView, with a back button and a title bar. The intent
 * extras supply the page address and title. After configuring the WebView, the activity loads the
 * page and attaches its handlers. Page links stay inside this view, a progress bar follows
 * loading, script alerts become toasts, downloads go to another app, and a load error closes the
 * screen.
 */
package com.pelvano.mdcm.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ToastUtils
import com.pelvano.mdcm.databinding.AcWebBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed

class WebActivity : BaseScreenActivity() {
    private lateinit var binding: AcWebBinding
    private var webTitle: String = ""
    private var webUrl: String = ""

    override fun initView() {
        binding = AcWebBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        // If either extra is missing, the template turns the null into the literal text "null"
        // rather than leaving the field empty.
        intent?.extras?.let {
            webTitle = "${it.getString("webTitle")}"
            webUrl = "${it.getString("webUrl")}"
        }
        binding.ivBack.onClickDelayed {
            finish()
        }
        binding.tvTitle.text = webTitle

        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            allowFileAccess = false
            allowContentAccess = false
            loadsImagesAutomatically = true
            safeBrowsingEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Applied last, so it repeats the displayZoomControls = false set just above.
            setZoomControlGoneX(this)
        }
        binding.webView.loadUrl(webUrl)
        // Removes these bridge names so page scripts cannot reach objects registered under them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, mUrl: String): Boolean {
                // Returning true after loading the URL into the same view keeps every link click
                // inside this WebView instead of handing it to an outside browser.
                view.loadUrl(mUrl)
                return true
            }
            override fun onLoadResource(view: WebView, url: String) {
            }
            override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
            ) {
                // Any reported load error stops the page, blanks the view, shows a short toast and
                // closes the activity, so the user never sees a half-loaded page.
                view.stopLoading()
                view.clearView()
                ToastUtils.showShort("页面加载失败,请检查您的网络连接 !")
                getActivity().finish()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, 40 shows the bar at 40, and a later 100 hides it until a new load
                // reports below 100.
                if (newProgress == 100) {
                    binding.progress.visibility = View.GONE
                } else {
                    if (binding.progress.visibility == View.GONE) {
                        binding.progress.visibility = View.VISIBLE
                    }
                    binding.progress.progress = newProgress
                }
            }
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // Confirming releases the page's blocked alert() call, and returning true stops
                // the WebView from showing its own dialog, so the message only appears as a toast.
                result.confirm()
                ToastUtils.showShort(message)
                return true
            }
        }
        // Only the download URL is used; it is opened by whatever app handles a browsable VIEW
        // intent. If none exists, the exception is logged and nothing is shown.
        binding.webView.setDownloadListener { s, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(s)
            try {
                getActivity().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on initView having set binding; the lateinit field would throw otherwise.
        binding.webView.destroy()
    }

    // Hides the zoom controls by calling setDisplayZoomControls(false) through reflection
    private fun setZoomControlGoneX(webView: WebSettings) {
        val c: Class<*> = webView.javaClass
        try {
            val methods = c.methods
            // Scans the public methods and invokes the first one with the name. Errors are
            // printed, not rethrown.
            for (method in methods) {
                if (method.name == "setDisplayZoomControls") {
                    try {
                        method.invoke(webView, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
