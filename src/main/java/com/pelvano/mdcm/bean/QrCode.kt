/*
 * Holds a shop QR code record: its id, code number and URL.
 */
package com.pelvano.mdcm.bean

class QrCode {
    var edcShopQRcodeId: Long = 0

    /**
     * 核单码
     */
    var qrCodeNo: String = ""

    /**
     * 桌号
     */
    var url: String = ""
}
