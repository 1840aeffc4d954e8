// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the QR code stickers ("聚合码") a shop binds by scanning them, each to one slot: the
// mini-program's home (mtype 1) or pay code (2) of the shop, a table's code (3), or Wi-Fi codes (9,
// any number, of the shop or of one Wi-Fi area).
package stubserver

import java.time.LocalDateTime

object QrType {
    const val HOME = 1
    const val PAY = 2
    const val TABLE = 3
    const val WIFI = 9
    val ALL = setOf(HOME, PAY, TABLE, WIFI)

    /** Which mini-program the code opens: the platform's (100) or the shop's own (200). */
    const val PLATFORM = 100
    const val MERCHANT = 200
}

/**
 * A bound code. [url] is what the sticker holds, as scanned (the app draws it again to save it);
 * [qrCodeNo] the number printed on it, the last part of the url. [shoppingTableId] 0: the shop's.
 */
class BoundQrCode(
    val edcShopQRcodeId: Long,
    val shopId: Long,
    val mtype: Int,
    val shoppingTableId: Long,
    val qrCodeNo: String,
    val url: String,
    val moreQrParams: String,
    val bindTime: LocalDateTime,
) {
    var miniAppBindQrCodeType = QrType.PLATFORM
}

class QrCodeData {
    val codes = ArrayList<BoundQrCode>()

    /** The code of a one-code slot (mtype 1, 2, 3). */
    fun slot(shopId: Long, mtype: Int, shoppingTableId: Long): BoundQrCode? =
        codes.lastOrNull { it.shopId == shopId && it.mtype == mtype && it.shoppingTableId == shoppingTableId }

    /** Codes of [mtype], newest first; of one table when [shoppingTableId] is not 0. */
    fun list(shopId: Long, mtype: Int, shoppingTableId: Long): List<BoundQrCode> =
        codes.filter { it.shopId == shopId && it.mtype == mtype && (shoppingTableId == 0L || it.shoppingTableId == shoppingTableId) }
            .reversed()

    /** The number printed on a sticker: the last part of its content after "/", "=" or "?". */
    fun numberOf(value: String): String = value.trim().trimEnd('/').substringAfterLast('/').substringAfterLast('=').substringAfterLast('?')
}

/** bean/CodeUrl.kt */
fun codeUrlBean(code: BoundQrCode): Map<String, Any> = bean(
    "qrCodeNo" to code.qrCodeNo,
    "url" to code.url,
    "miniAppBindQrCodeType" to code.miniAppBindQrCodeType,
)

/** bean/QrCode.kt */
fun qrCodeBean(code: BoundQrCode): Map<String, Any> = bean(
    "edcShopQRcodeId" to code.edcShopQRcodeId,
    "qrCodeNo" to code.qrCodeNo,
    "url" to code.url,
)
