package com.pelvano.mdcm.bean

/**
 * Describe: 达达运单流程
 */
class DDLogistic {
    var orderStatus = 0
    /**
     * The time is kept as a string and is not parsed or checked here.
     */
    var modifyTime = ""  //  修改时间
}
