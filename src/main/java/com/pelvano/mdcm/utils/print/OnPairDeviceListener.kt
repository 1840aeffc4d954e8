/*
 * Three no-argument hooks, one for each Bluetooth bonding state: bonding, bonded and none.
 */
package com.pelvano.mdcm.utils.print

interface OnPairDeviceListener {
    fun bonding()
    fun bonded()
    fun bondNone()
}
