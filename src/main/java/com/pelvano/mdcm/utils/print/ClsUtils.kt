/*
 * Pairs a Bluetooth device by address and PIN by calling setPin, createBond and removeBond on
 * BluetoothDevice through reflection. pair returns true at once for an address that is already
 * bonded and false for a malformed address or any reflection error. Otherwise it returns whatever
 * createBond returns.
 */
package com.pelvano.mdcm.utils.print

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/**
 * 蓝牙配对工具：通过反射调用 BluetoothDevice 的 setPin / createBond / removeBond
 */
@SuppressLint("MissingPermission")
object ClsUtils {

    /**
     * 与指定地址的设备配对
     *
     * @param strAddr 设备地址
     * @param strPsw 配对 PIN
     * @return 已配对或已发起配对返回 true
     */
    fun pair(strAddr: String, strPsw: String, adapter: BluetoothAdapter): Boolean {
        adapter.cancelDiscovery()
        if (!BluetoothAdapter.checkBluetoothAddress(strAddr)) {
            return false
        }
        val device = adapter.getRemoteDevice(strAddr)
        // An already bonded device returns true without its PIN being set.
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            return true
        }
        return try {
            // The boolean from setPin is not checked; only the result of createBond is returned.
            setPin(device.javaClass, device, strPsw)
            createBond(device.javaClass, device)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 取消配对，反射失败时抛出
     */
    @Throws(Exception::class)
    fun removeBond(btClass: Class<*>, btDevice: BluetoothDevice): Boolean {
        val removeBondMethod = btClass.getMethod("removeBond")
        // Exceptions from getMethod or invoke reach the caller here, unlike in pair, which catches
        // them.
        return removeBondMethod.invoke(btDevice) as Boolean
    }

    @Throws(Exception::class)
    private fun createBond(btClass: Class<*>, btDevice: BluetoothDevice): Boolean {
        val createBondMethod = btClass.getMethod("createBond")
        return createBondMethod.invoke(btDevice) as Boolean
    }

    @Throws(Exception::class)
    private fun setPin(btClass: Class<*>, btDevice: BluetoothDevice, str: String): Boolean {
        val setPinMethod = btClass.getMethod("setPin", ByteArray::class.java)
        // Kotlin's toByteArray with no argument encodes the PIN as UTF-8.
        return setPinMethod.invoke(btDevice, str.toByteArray()) as Boolean
    }
}
