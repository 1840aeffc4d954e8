/*
 * Holds a QR code number, its address and an integer binding-type code.
 */
package com.pelvano.mdcm.bean

/**
 * Describe: 二维码地址
 */
class CodeUrl {
    var qrCodeNo = ""
    var url = ""
    var miniAppBindQrCodeType = 0
}
