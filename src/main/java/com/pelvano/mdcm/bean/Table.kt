/*
 * Describes one table: its area, configuration, occupancy, current order and appointments.
 */
package com.pelvano.mdcm.bean

import java.io.Serializable

class Table : Serializable {
    var shopAreaId: Long = 0
    var shoppingTableConfigId: Long = 0
    var shoppingTableId: Long = 0
    var status: Int = 0//状态  0 空闲   1占用
    var totalRetailPrice: Double = 0.0
    var peopleNum: Int = 0
    var stayMinute: Int = 0
    //桌位编号
    var tableName: String = ""
    //桌位描述
    var capacity: String = ""
    var areaName: String = ""
    var tableConfigName: String = ""
    var mallOrderId: Long = 0
    var orderMoney: Double = 0.0
    var orderStatus: Int = 0
    /**
     * UI selection flag, also exposed under the name isSelect.
     */
    var select: Boolean = false
    /**
     * Alias of select; the setter's JVM name is fixed to setIsSelect because select already
     * generates setSelect, which would clash.
     */
    var isSelect: Boolean
        get() = select
        @JvmName("setIsSelect") set(value) { select = value }
    var appointments: ArrayList<Appointment> = ArrayList()
}
