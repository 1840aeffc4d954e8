package com.pelvano.mdcm.bean

/**
 * Describe: 达达运费
 */
class DDFee {
    /**
     * An unset fee reads as 0.0, the same as a real zero fee.
     */
    var fee = 0.0
}
