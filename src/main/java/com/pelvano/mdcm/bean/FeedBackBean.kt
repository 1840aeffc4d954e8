package com.pelvano.mdcm.bean

import java.io.Serializable

/**
 * Describe: 意见反馈
 */
class FeedBackBean : Serializable {
    var id = 0.toLong()  //  反馈Id
    var userId = 0.toLong()  //  用户Id
    var title = ""  //  标题
    var content = ""  //  反馈内容
    var images = ""  //  拼接的String
    var createTime = ""  //  反馈时间
    /**
     * The default is a pending notice rather than empty, so the reply is never blank until it is
     * replaced.
     */
    var replyContent = "问题已提交，请等待客服回复。"  //  反馈回复
    var replyTime = ""  //  反馈回复时间
    var replyState = 0 //  回复状态
    var imageSize = 0 // 选图时的个数
}
