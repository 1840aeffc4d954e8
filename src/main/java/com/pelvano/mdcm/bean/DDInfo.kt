package com.pelvano.mdcm.bean

/**
 * Describe: 达达运单信息
 */
class DDInfo {
    var dmName = ""  //  配送员姓名
    var dmMobile = ""  //  配送员电话
    /**
     * Raw status code; a default zero cannot be told apart from a real zero.
     */
    var orderStatus = 0  //  达达状态
}
