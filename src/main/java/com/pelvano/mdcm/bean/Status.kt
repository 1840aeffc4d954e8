/*
 * Records one status of a mall order with its timestamps.
 */
package com.pelvano.mdcm.bean

class Status {
    var id: Long = 0
    var mallOrderId: Long = 0
    var orderStatus: Int = 0
    var modifyTime: String = ""
    var createTime: String = ""
}
