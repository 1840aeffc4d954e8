/*
 * Reports a Bluetooth search: its start, each new device, then the bonded and new lists, with
 * errors through onError.
 */
package com.pelvano.mdcm.utils.print

import android.bluetooth.BluetoothDevice

interface OnSearchDeviceListener : IErrorListener {

    fun onNewDeviceFound(device: BluetoothDevice)

    fun onSearchCompleted(bondedList: List<BluetoothDevice>, newList: List<BluetoothDevice>)
    fun onStartDiscovery()
}
