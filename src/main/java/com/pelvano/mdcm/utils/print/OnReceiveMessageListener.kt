package com.pelvano.mdcm.utils.print

interface OnReceiveMessageListener : IErrorListener, IConnectionLostListener {
    /**
     * 回调从打印机中收到的行
     *
     * @param line 收到的行
     */
    fun onNewLine(line: String?)
}
