// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: log in / out, register and reset the password by image captcha + SMS code
// (ui/main/LoginActivity, ForgetActivity; ui/fragment/PersonFrag's log out), push info.
package stubserver

import java.time.LocalDateTime
import java.util.UUID

fun registerAccount(routes: Routes) {
    // LoginActivity: userName, passWord (uppercase MD5 hex), device, deviceSysVersion, deviceCode,
    // channelId, usePl, appVersion, deviceCategory -> LoginInfo{id, userName, sessionId, workerType}
    routes.open("edcmanageapi/Login_login") { call ->
        val account = call.state.account
        val user = account.userByPhone(call.str("userName").trim()) ?: throw Fail(Codes.ERROR, "该账号未注册")
        if (!Passwords.matches(call.str("passWord"), user.passHash)) throw Fail(Codes.ERROR, "账号或密码错误")
        if (user.workerStatus != 1) throw Fail(Codes.ERROR, "该账号已停用")
        if (call.has("deviceCode")) user.deviceCode = call.str("deviceCode")
        if (call.has("channelId")) user.channelId = call.str("channelId")
        if (call.has("usePl")) user.usePl = call.int("usePl")
        val session = account.newSession(user, LocalDateTime.now())
        ok(bean(
            "id" to user.id,
            "userName" to user.phone,
            "sessionId" to session.sessionId,
            "workerType" to user.workerType,
        ), "登录成功")
    }

    // PersonFrag: the session ends; its userId + sessionId get code 2 from then on
    routes.api("edcmanageapi/Shop_loginOut") { call ->
        call.state.account.sessions.remove(call.session!!.sessionId)
        ok(msg = "已退出登录")
    }

    // ForgetActivity -> {imageCaptchaToken, imageCaptchaUrl}: a PNG with the code drawn in it
    routes.open("edcmanageapi/ImageCaptca_findImageCaptcha") { call ->
        val code = CaptchaImage.randomCode()
        val path = call.state.files.put(CaptchaImage.png(code), "image/png", "png")
        val token = UUID.randomUUID().toString().replace("-", "")
        call.state.account.captchas[token] = CaptchaRecord(token, code, path, LocalDateTime.now())
        ok(bean("imageCaptchaToken" to token, "imageCaptchaUrl" to call.absoluteUrl(path)))
    }

    // ForgetActivity step 1 (register): userName, imageCaptchaToken, imageCaptchaCode -> SMS code sent
    routes.open("edcmanageapi/Login_registCaptcha") { call ->
        val phone = phoneOf(call)
        call.state.account.useCaptcha(call.str("imageCaptchaToken"), call.str("imageCaptchaCode"))
        if (call.state.account.userByPhone(phone) != null) throw Fail(Codes.ERROR, "该手机号已注册")
        call.state.account.sendSms(phone, SmsCode.REGISTER, LocalDateTime.now())
        ok(msg = "验证码已发送")
    }

    // ForgetActivity step 2 (register): userName, passWord (plain), captcha (the SMS code).
    // A new owner gets a new, empty shop of their own.
    routes.open("edcmanageapi/Login_regist") { call ->
        val phone = phoneOf(call)
        val plain = passwordOf(call)
        val now = LocalDateTime.now()
        val account = call.state.account
        if (account.userByPhone(phone) != null) throw Fail(Codes.ERROR, "该手机号已注册")
        account.useSms(phone, SmsCode.REGISTER, call.str("captcha"), now)
        val state = call.state
        val userId = state.ids.next("user", Seed.OWNER_ID)
        val shop = Shop(state.ids.next("shop", Seed.SHOP_ID), state.ids.next("store", 3001L), userId, "新店铺" + phone.takeLast(4))
        shop.isVerified = 0
        shop.sendType = 0
        state.shops.shops[shop.shopId] = shop
        val user = User(userId, phone, Passwords.hash(plain), shop.shopId, WorkerType.OWNER, "店主", createTime = now)
        user.authorities.addAll(state.shops.authorityTypes.map { it.type })
        account.users[userId] = user
        ok(msg = "注册成功")
    }

    // ForgetActivity step 1 (reset): userName, imageCaptchaToken, imageCaptchaCode -> SMS code sent
    routes.open("edcmanageapi/Login_findPassCaptcha") { call ->
        val phone = phoneOf(call)
        call.state.account.useCaptcha(call.str("imageCaptchaToken"), call.str("imageCaptchaCode"))
        if (call.state.account.userByPhone(phone) == null) throw Fail(Codes.ERROR, "该手机号未注册")
        call.state.account.sendSms(phone, SmsCode.FIND_PASSWORD, LocalDateTime.now())
        ok(msg = "验证码已发送")
    }

    // ForgetActivity step 2 (reset): userName, passWord (plain), captcha (the SMS code)
    routes.open("edcmanageapi/Login_findPassWord") { call ->
        val phone = phoneOf(call)
        val plain = passwordOf(call)
        val account = call.state.account
        val user = account.userByPhone(phone) ?: throw Fail(Codes.ERROR, "该手机号未注册")
        account.useSms(phone, SmsCode.FIND_PASSWORD, call.str("captcha"), LocalDateTime.now())
        user.passHash = Passwords.hash(plain)
        ok(msg = "密码已重置")
    }

    // main screen (old MainViewModel): deviceCode, channelId, usePl, kept on the user
    routes.api("edcmanageapi/Login_modifyPushInfo") { call ->
        val user = call.user
        user.deviceCode = call.str("deviceCode")
        user.channelId = call.str("channelId")
        user.usePl = call.int("usePl")
        ok()
    }
}

private fun phoneOf(call: Call): String {
    val phone = call.str("userName").trim()
    if (!Passwords.PHONE.matches(phone)) throw Fail(Codes.ERROR, "请输入正确的手机号")
    return phone
}

private fun passwordOf(call: Call): String {
    val plain = call.str("passWord")
    if (plain.length < Passwords.MIN_LENGTH) throw Fail(Codes.ERROR, "请输入至少${Passwords.MIN_LENGTH}位数密码")
    return plain
}
