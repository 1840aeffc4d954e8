// Stand-in for the Umeng share library (not served): the share targets this app offers.
package com.umeng.socialize.bean

enum class SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
