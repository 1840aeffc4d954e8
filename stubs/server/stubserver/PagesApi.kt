// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: plain pages the app opens in WebActivity (http/Url.kt: registerRule, privacyRule, aboutUs)
// and stored files (captcha images; uploads once YmUpload_* are written: keep the bytes with
// state.files.put(bytes, contentType, extension) and answer call.absoluteUrl(path)).
package stubserver

fun registerPages(routes: Routes) {
    routes.open("edcmanageapi/Login_registerProtocol") {
        infoPage(
            "用户注册协议",
            "欢迎注册商家账号。注册即表示您同意按本协议使用本服务。",
            "您应提供真实的手机号码并妥善保管账号和密码；因您保管不善造成的损失由您自行承担。",
            "您应遵守法律法规，合法经营，不得利用本服务从事违法活动。",
            "（本页由测试用的替身服务器提供。）",
        )
    }
    routes.open("h5/mdc_privacy_contract_sign.html") {
        infoPage(
            "隐私政策",
            "我们仅为提供订单、桌台、商品和会员等服务收集必要的信息。",
            "推送服务需要设备信息以便及时送达订单消息；您可以在“我的”中关闭推送。",
            "未经您同意，我们不会向第三方提供您的个人信息，法律法规另有规定的除外。",
            "（本页由测试用的替身服务器提供。）",
        )
    }
    routes.open("h5/mdc_about_us.html") {
        infoPage(
            "关于我们",
            "这是一款帮助商家处理堂食与外卖订单、管理桌台、商品和会员的应用。",
            "如有问题，请通过“我的 - 意见反馈”联系我们。",
            "（本页由测试用的替身服务器提供。）",
        )
    }

    routes.prefix(FileStore.PREFIX) { call ->
        val file = call.state.files.get(call.path.removePrefix(FileStore.PREFIX))
        if (file == null) notFoundPage(call.path) else Reply.Raw(200, file.contentType, file.bytes)
    }
}

private fun infoPage(title: String, vararg lines: String): Reply {
    val body = lines.joinToString("\n") { "<p>${escape(it)}</p>" }
    return html(
        "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<title>${escape(title)}</title></head>\n<body>\n<h2>${escape(title)}</h2>\n$body\n</body></html>\n"
    )
}

private fun escape(text: String): String =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
