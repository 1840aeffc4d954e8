package com.pelvano.mdcm.http

import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.annotation.Domain

/**
 * Addresses of the backend. BASE_URL is the one setting: the stand-in server on this machine
 * (README). The other two RxHttp domains and the web pages follow it. The fields stay non-final
 * because RxHttp reads them per request.
 */
object Url {

    @JvmField
    @DefaultDomain
    var BASE_URL = "http://127.0.0.1:8084/"

    @JvmField
    @Domain(name = "WangFu")
    var WANG_FU = BASE_URL

    @JvmField
    @Domain(name = "ImageUrl")
    var IMAGE_URL = BASE_URL

    val registerRule get() = BASE_URL + "edcmanageapi/Login_registerProtocol"
    val privacyRule get() = BASE_URL + "h5/mdc_privacy_contract_sign.html"
    val aboutUs get() = BASE_URL + "h5/mdc_about_us.html"
}
