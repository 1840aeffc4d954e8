package com.pelvano.mdcm.bean

/**
 * A table size (Shop_getShopTableConfigs), shown as "tableConfigName(min-max人)".
 */
class TableConfig {
    var shoppingTableConfigId: Long = 0
    var tableConfigName: String = ""
    var min: Int = 0//最少人数
    var max: Int = 0//最多人数
}
