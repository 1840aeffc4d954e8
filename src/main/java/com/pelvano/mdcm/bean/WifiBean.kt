/*
 * Holds a list of Wifi records, which starts empty.
 */
package com.pelvano.mdcm.bean

class WifiBean {

    var list = arrayListOf<Wifi>()
}
