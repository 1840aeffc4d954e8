package com.pelvano.mdcm.bean

class Notice {
    var newsId = 0L  // ID

    var newsTitle = ""  // 公告标题
    var newsImage = ""

    var createTime = "" // 公告创建时间

    /**
     * The flag is inverted: 0 means already read and 1 means unread.
     */
    var isRead = 0 //是否阅读0已阅读 1未阅读

}
