// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: accounts (a shop's owner and workers), sessions, SMS codes and image captchas.
package stubserver

import java.security.MessageDigest
import java.time.LocalDateTime
import java.util.UUID

/** Login_login's LoginInfo.workerType: the app takes 100 and 104 as the shop's owner ("host"). */
object WorkerType {
    const val OWNER = 100
    /** The app takes 104 as the owner too. */
    const val OWNER_104 = 104
    /** A worker who is not the owner. */
    const val CLERK = 101

    fun isOwner(type: Int) = type == OWNER || type == OWNER_104
}

/**
 * A person who logs in: phone = Login_login's userName. [passHash] is what the app sends at log in:
 * the uppercase MD5 hex of the plain password (utils/ContextUtil.encode); register / reset send the
 * plain text, which [Passwords.hash] turns into the same.
 */
class User(
    val id: Long,
    var phone: String,
    var passHash: String,
    val shopId: Long,
    var workerType: Int,
    var fullName: String,
    /** Authority types held (ShopData.authorityTypes); the owner holds all. */
    val authorities: MutableSet<Int> = LinkedHashSet(),
    var headLogo: String = "",
    /** 1 active, 0 disabled. */
    var workerStatus: Int = 1,
    val createTime: LocalDateTime = LocalDateTime.now(),
) {
    // Login_modifyPushInfo / Login_login
    var deviceCode = ""
    var channelId = ""
    var usePl = 0

    val isOwner: Boolean get() = WorkerType.isOwner(workerType)
}

class Session(val sessionId: String, val userId: Long, val createTime: LocalDateTime)

/** An SMS "sent" by the stand-in gateway: printed on stdout and kept here. */
class SmsCode(val phone: String, val code: String, val purpose: String, val sendTime: LocalDateTime) {
    var used = false

    companion object {
        const val REGISTER = "register"
        const val FIND_PASSWORD = "findPassword"
        /** Minutes a code stays valid. */
        const val VALID_MINUTES = 10L
    }
}

/** An image captcha: the PNG with [code] drawn in it is a stored file at [path]. */
class CaptchaRecord(val token: String, val code: String, val path: String, val createTime: LocalDateTime) {
    /** A captcha is good for one check, right or wrong (the app fetches a new one after a failure). */
    var used = false
}

class AccountData {
    val users = LinkedHashMap<Long, User>()
    val sessions = HashMap<String, Session>()
    val smsSent = ArrayList<SmsCode>()
    val captchas = LinkedHashMap<String, CaptchaRecord>()

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    fun newSession(user: User, now: LocalDateTime): Session {
        val session = Session(UUID.randomUUID().toString().replace("-", ""), user.id, now)
        sessions[session.sessionId] = session
        return session
    }

    /** The session for the app's common params userId + sessionId, if it is live and its user active. */
    fun liveSession(userId: Long, sessionId: String): Session? {
        val session = sessions[sessionId] ?: return null
        if (session.userId != userId) return null
        val user = users[userId] ?: return null
        return if (user.workerStatus == 1) session else null
    }

    fun lastSms(phone: String): SmsCode? = smsSent.lastOrNull { it.phone == phone }

    /** The stand-in SMS gateway: a 6-digit code, printed for a person and kept for tests. */
    fun sendSms(phone: String, purpose: String, now: LocalDateTime): SmsCode {
        val code = (100000 + random.nextInt(900000)).toString()
        val sms = SmsCode(phone, code, purpose, now)
        smsSent.add(sms)
        println("[sms] $phone: $code")
        return sms
    }

    /** Checks and uses up the last code sent to [phone] for [purpose]; throws a code-0 [Fail] if wrong. */
    fun useSms(phone: String, purpose: String, code: String, now: LocalDateTime) {
        val sms = smsSent.lastOrNull { it.phone == phone && it.purpose == purpose }
        if (sms == null || sms.used || sms.code != code.trim()) throw Fail(Codes.ERROR, "短信验证码错误")
        if (sms.sendTime.plusMinutes(SmsCode.VALID_MINUTES).isBefore(now)) throw Fail(Codes.ERROR, "短信验证码已过期")
        sms.used = true
    }

    /** Checks and uses up an image captcha; throws a code-0 [Fail] if wrong. */
    fun useCaptcha(token: String, code: String) {
        val captcha = captchas[token]
        if (captcha == null || captcha.used) throw Fail(Codes.ERROR, "图形验证码已失效，请重新获取")
        captcha.used = true
        if (!captcha.code.equals(code.trim(), ignoreCase = true)) throw Fail(Codes.ERROR, "图形验证码错误")
    }

    private val random = java.security.SecureRandom()
}

object Passwords {
    /** The uppercase MD5 hex of [plain], as the app's encode(..).uppercase() makes it. */
    fun hash(plain: String): String =
        MessageDigest.getInstance("MD5").digest(plain.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }.uppercase()

    /** What the app sends as passWord / managerPassWord, against a stored hash. */
    fun matches(sent: String, storedHash: String): Boolean = sent.trim().uppercase() == storedHash

    val PHONE = Regex("^1[3-9]\\d{9}$")
    const val MIN_LENGTH = 6
}
