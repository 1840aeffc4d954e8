/*
 * Pairs a shop member id with a QR code string.
 */
package com.pelvano.mdcm.bean

class BindQrCode {

    var shopMemberId: Long = 0
    var qrCode: String = ""
}
