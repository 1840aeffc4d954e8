/*
 * Copies a Bluetooth device's name, address, bond state and class into a list entry.
 */
package com.pelvano.mdcm.bean

import android.bluetooth.BluetoothDevice
import android.text.TextUtils

class PrintBean {
    var name = ""
    var address = ""
    var isConnect = false
    lateinit var device: BluetoothDevice
    var type = 0

    constructor(device: BluetoothDevice) {
        // An empty or null device name falls back to the address.
        name = if (TextUtils.isEmpty(device.name)) device.address else device.name
        address = device.address
        // True when the device is paired, which does not mean it is connected.
        isConnect = device.bondState == BluetoothDevice.BOND_BONDED
        type = device.bluetoothClass.deviceClass
        this@PrintBean.device = device
    }

    constructor()
}
