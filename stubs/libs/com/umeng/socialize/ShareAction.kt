// Stand-in for the Umeng share library (not served). No share service is in this build: share()
// sends nothing and reports to the callback, on the main thread, that the share did not happen
// (onError with the reason). Without a platform there is nothing to report to.
package com.umeng.socialize

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {

    private var platform: SHARE_MEDIA? = null
    private var callback: UMShareListener? = null
    private var subject: String? = null
    private var text: String? = null
    private var image: UMImage? = null
    private var web: UMWeb? = null

    fun withSubject(subject: String?): ShareAction {
        this.subject = subject
        return this
    }

    fun withText(text: String?): ShareAction {
        this.text = text
        return this
    }

    fun withMedia(image: UMImage?): ShareAction {
        this.image = image
        return this
    }

    fun withMedia(web: UMWeb?): ShareAction {
        this.web = web
        return this
    }

    fun setPlatform(platform: SHARE_MEDIA?): ShareAction {
        this.platform = platform
        return this
    }

    fun setCallback(callback: UMShareListener?): ShareAction {
        this.callback = callback
        return this
    }

    fun share() {
        val target = platform ?: return
        val listener = callback ?: return
        Handler(Looper.getMainLooper()).post {
            listener.onError(target, UnsupportedOperationException("share to $target is not available"))
        }
    }
}
