/*
 * Holds one share option: a resource id, a name and a nullable share media.
 */
package com.pelvano.mdcm.bean

import com.umeng.socialize.bean.SHARE_MEDIA

data class ShareItem(var shareRes:Int,var shareName:String,var shareMedia: SHARE_MEDIA?)
