// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the in-memory state (one holder per domain), ids, times, money, stored files.
package stubserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Everything the server knows. A new domain adds its holder here (e.g. `val members = MemberData()`)
 * and its seed to Seed.kt. Read and changed only under the server's lock (handlers run under it).
 */
class State {
    val ids = Ids()
    val account = AccountData()
    val shops = ShopData()
    val tables = TableData()
    val printers = PrinterData()
    val wifi = WifiData()
    val qrCodes = QrCodeData()
    val goods = GoodsData()
    val orders = OrderData()
    val deliveries = DeliveryData()
    val cards = CardData()
    val coupons = CouponData()
    val members = MemberData()
    val timeCards = TimeCardData()
    val merchants = MerchantData()
    val feedbacks = FeedbackData()
    val files = FileStore()

    companion object {
        fun seeded(): State = State().also { Seed.seedAll(it, LocalDateTime.now()) }
    }
}

/** Increasing ids per kind, each kind from its own first value (so ids of different kinds differ). */
class Ids {
    private val next = HashMap<String, Long>()

    fun next(kind: String, first: Long): Long {
        val id = next[kind] ?: first
        next[kind] = id + 1
        return id
    }
}

/** Uploaded or generated files (images ...), served back at files/<name>. */
class FileStore {
    class StoredFile(val name: String, val contentType: String, val bytes: ByteArray, val createTime: LocalDateTime)

    private val files = LinkedHashMap<String, StoredFile>()
    private var counter = 0

    /** Keeps [bytes] and answers its path relative to the server, e.g. "files/f3.png". */
    fun put(bytes: ByteArray, contentType: String, extension: String): String {
        counter++
        val name = "f$counter" + (if (extension.isEmpty()) "" else ".${extension.removePrefix(".")}")
        files[name] = StoredFile(name, contentType, bytes, LocalDateTime.now())
        return PREFIX + name
    }

    fun get(name: String): StoredFile? = files[name]

    companion object {
        const val PREFIX = "files/"

        /** "image/jpeg" or a file name -> "jpg" */
        fun extensionOf(fileName: String, contentType: String): String {
            val dot = fileName.lastIndexOf('.')
            if (dot >= 0 && dot < fileName.length - 1) return fileName.substring(dot + 1).lowercase()
            return when (contentType.substringBefore(';').trim().lowercase()) {
                "image/jpeg", "image/jpg" -> "jpg"
                "image/png" -> "png"
                "image/gif" -> "gif"
                "video/mp4" -> "mp4"
                "audio/mp3", "audio/mpeg" -> "mp3"
                else -> ""
            }
        }
    }
}

object Times {
    val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    val COMPACT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")

    fun format(time: LocalDateTime?): String = time?.format(DATE_TIME) ?: ""

    /** "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" (the start of that day, or its end if [endOfDay]). */
    fun parse(text: String, endOfDay: Boolean = false): LocalDateTime? {
        val t = text.trim()
        if (t.isEmpty()) return null
        return try {
            when (t.length) {
                10 -> LocalDate.parse(t, DATE).let { if (endOfDay) it.atTime(LocalTime.MAX) else it.atStartOfDay() }
                16 -> LocalDateTime.parse("$t:00", DATE_TIME)
                else -> LocalDateTime.parse(t, DATE_TIME)
            }
        } catch (e: Exception) {
            throw Fail(Codes.ERROR, "日期格式错误：$text")
        }
    }
}

object Money {
    fun round(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}
