/*
 * Groups an area's tables with a selection flag; isSelect aliases select as in Table.
 */
package com.pelvano.mdcm.bean

class TableArea {

    var shopAreaId: Long = 0
    var areaName: String = ""
    var tables: ArrayList<Table> = ArrayList()
    var select: Boolean = false
    var isSelect: Boolean
        get() = select
        @JvmName("setIsSelect") set(value) { select = value }
}
