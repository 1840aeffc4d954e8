package com.pelvano.mdcm.utils.print

interface OnSendMessageListener : IErrorListener, IConnectionLostListener {

    /**
     * 回调发送完成
     *
     * @param status   发送结果：Constants.STATUS_OK 或 Constants.STATUS_ERROR
     * @param response 经 [Filter] 判断的答复
     */
    fun onSuccess(status: Int, response: String?)
}
