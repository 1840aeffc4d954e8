package com.pelvano.mdcm.bean

/**
 * A reason for cancelling a delivery order (Dada_getCancelReasons); id is sent back as
 * cancelReasonId.
 */
class CancelReason {
    var id: Int = 0
    var reason: String = ""
}
