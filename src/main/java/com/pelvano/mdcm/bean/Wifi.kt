/*
 * Serializable Wi-Fi record: name, password, shop id, timestamps, selection flag.
 */
package com.pelvano.mdcm.bean

import java.io.Serializable

class Wifi : Serializable {
    var id = 0L
    var createTime = ""
    var modifyTime = ""
    var password = ""
    var shopId = 0L
    var wifiName = ""

    // 是否选中
    var select = false
}
