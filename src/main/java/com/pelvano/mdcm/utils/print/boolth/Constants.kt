/*
 * Shared Bluetooth printing constants: the socket UUID, the saved-printer preference key, and the
 * two print status codes.
 */
package com.pelvano.mdcm.utils.print.boolth

object Constants {
    const val STR_UUID = "00001101-0000-1000-8000-00805F9B34FB"
    const val EXTRA_DEVICE = "extra_device"
    const val EXTRA_PRINT_CONTENT = "print_content"

    /**
     * 打印成功
     */
    const val STATUS_OK = 1

    /**
     * 打印失败
     */
    const val STATUS_ERROR = -1
}
