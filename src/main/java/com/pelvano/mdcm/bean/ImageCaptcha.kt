package com.pelvano.mdcm.bean

/**
 * 图形验证码
 */
class ImageCaptcha{
    /****
     * 图片验证码token
     */
    val imageCaptchaToken= ""

    /****
     * 图片地址
     */
    val imageCaptchaUrl=""
}
