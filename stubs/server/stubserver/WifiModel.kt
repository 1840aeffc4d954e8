// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: a shop's Wi-Fi networks (name and password) and which of them each Wi-Fi area (a
// table: WifiList_createTable) offers.
package stubserver

import java.time.LocalDateTime

class WifiNetwork(val id: Long, val shopId: Long, var wifiName: String, var password: String, val createTime: LocalDateTime) {
    var modifyTime: LocalDateTime = createTime
}

class WifiData {
    val networks = LinkedHashMap<Long, WifiNetwork>()

    /** shoppingTableId -> the ids of its networks, in the order they were added */
    val relations = HashMap<Long, LinkedHashSet<Long>>()

    fun networksOf(shopId: Long): List<WifiNetwork> = networks.values.filter { it.shopId == shopId }

    fun network(shopId: Long, id: Long): WifiNetwork =
        networks[id]?.takeIf { it.shopId == shopId } ?: throw Fail(Codes.ERROR, "WiFi不存在")

    fun networksOfTable(shoppingTableId: Long): List<WifiNetwork> =
        relations[shoppingTableId].orEmpty().mapNotNull { networks[it] }
}

/** bean/Wifi.kt */
fun wifiBean(wifi: WifiNetwork): Map<String, Any> = bean(
    "id" to wifi.id,
    "createTime" to Times.format(wifi.createTime),
    "modifyTime" to Times.format(wifi.modifyTime),
    "password" to wifi.password,
    "shopId" to wifi.shopId,
    "wifiName" to wifi.wifiName,
)

/** bean/WifiBean.kt: the whole list in one (the screens ask for up to 100 or 9999). */
fun wifiListBean(list: List<WifiNetwork>): Map<String, Any> = bean("list" to list.map { wifiBean(it) })
