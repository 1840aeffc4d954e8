/*
 * Fetches a user's profile from WeChat or QQ through the Umeng share API, maps the returned fields
 * into one ThreeInfo and hands it to a caller-supplied callback. setCallBack must be called before
 * startThreeLogin, because callBack is lateinit and onComplete, onError and onCancel all invoke
 * it. startThreeLogin picks the platform. The listener then fills the shared threeInfo and reports
 * success, or reports failure on a bad status, an error or a cancel.
 */
package com.zb.baselibs.utils

import androidx.appcompat.app.AppCompatActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zb.baselibs.bean.ThreeInfo
import java.util.regex.Matcher
import java.util.regex.Pattern

class ThreeLogin(var activity: AppCompatActivity) {

    private var umShareAPI: UMShareAPI = UMShareAPI.get(activity)//初始化
    private val threeInfo = ThreeInfo()
    private lateinit var callBack: CallBack
    private var unionType = 0

    init {
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)//获取用户信息时需要再次授权
        umShareAPI.setShareConfig(config)
    }

    private val umAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            //授权开始的回调
        }

        override fun onComplete(
            platform: SHARE_MEDIA,
            status: Int,
            info: MutableMap<String, String>
        ) {
            // Only status 2 counts as success. Any other status reports failure and shows a toast.
            if (status == 2) {//成功
                if ("QQ" == platform.name) {
                    threeInfo.unionNick = stringFilter(info["screen_name"])
                    // A missing key gives the text "null" here, because toString on a null value
                    // returns that string.
                    threeInfo.unionImage = info["profile_image_url"].toString()
                    // Only the exact value "女" maps to 0. Anything else, including a missing
                    // gender, maps to 1.
                    threeInfo.unionSex = if ("女" == info["gender"]) 0 else 1
                    threeInfo.openId = info["openid"].toString()
                    // QQ gets an empty unionId and unionType 2. This matches startThreeLogin,
                    // where 1 means WeChat and every other value means QQ.
                    threeInfo.unionId = ""
                    threeInfo.unionType = 2
                } else if ("WEIXIN" == platform.name) {
                    //获取基本信息
                    threeInfo.unionNick = stringFilter(info["screen_name"])
                    threeInfo.unionImage = info["profile_image_url"].toString()
                    threeInfo.unionSex = if ("女" == info["gender"]) 0 else 1
                    threeInfo.openId = info["openid"].toString()
                    threeInfo.unionId = info["unionid"].toString()
                    threeInfo.unionType = 1
                }
                // The same threeInfo object is filled on every login, so a later call overwrites
                // the fields of an object the caller may still hold.
                callBack.success(threeInfo)
            } else {//回调失败
                callBack.fail()
                SCToastUtil.showToast(activity, "获取用户信息失败", 2)
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            callBack.fail()
            SCToastUtil.showToast(activity, "获取用户信息失败", 2)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            callBack.fail()
        }
    }

    /**
     * Returns this so the call can be chained with startThreeLogin.
     */
    fun setCallBack(callBack: CallBack): ThreeLogin {
        this.callBack = callBack
        return this
    }


    fun startThreeLogin(unionType: Int) {
        this.unionType = unionType
        if (unionType == 1) {//微信
            umShareAPI.getPlatformInfo(
                activity,
                SHARE_MEDIA.WEIXIN,
                umAuthListener
            )
        } else {//QQ
            umShareAPI.getPlatformInfo(
                activity,
                SHARE_MEDIA.QQ,
                umAuthListener
            )
        }
    }

    interface CallBack {
        fun success(threeInfo: ThreeInfo)
        fun fail()
    }


    //去除含emoji表情的行
    private fun stringFilter(str: String?): String {
        // The pattern matches any whole line containing a character in Unicode category So, which
        // covers most emoji. Because "." stops at line breaks, only those lines are blanked, so a
        // one-line nickname with an emoji becomes "". A null input also yields "".
        val ps: Pattern =
            Pattern.compile(".*\\p{So}.*")
        val ms: Matcher = ps.matcher(str ?: "")
        return ms.replaceAll("")
    }
}
