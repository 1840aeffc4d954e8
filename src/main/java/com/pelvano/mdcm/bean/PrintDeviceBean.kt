package com.pelvano.mdcm.bean

/**
 * 打印设备
 */
class PrintDeviceBean {
    /**
     * PRINTER_DEVICES_ID : 1
     * DEVICE_TYPE : 1
     * DEVICE_CODE :
     * DEVICE_NAME : 打印机（蓝牙）
     * DEVICE_IDENTIFIER : 00:11:22:33
     * CHANNEL_ID :
     * IP_ADDRESS : 192.168.1.123
     */
    var printerDevicesId: Long = 0
    var deviceType = 0
    var deviceCode: String = ""
    var deviceName: String = ""
    var deviceIdentifier: String = ""
    var channelId: String = ""
    var ipAddress: String = ""
    /**
     * Unset fields read as 0 or an empty string, never null.
     */
    var usePl=0//0是不含有批量配置，1是含有
    val isWifi: String get() = if (deviceType == 3) "BLUETOOTH" else "WIFI"//连接方式: deviceType 3 是蓝牙打印机
}
