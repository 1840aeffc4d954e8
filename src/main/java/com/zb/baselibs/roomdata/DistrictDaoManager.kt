package com.zb.baselibs.roomdata

import android.content.Context

/**
 * 区县 lookups in the region database, always within one city.
 */
class DistrictDaoManager(context: Context) {

    private val database by lazy { RegionDatabase.get(context) }

    /**
     * Empty for a city without districts.
     */
    fun getDistrictNameList(cityId: Long): ArrayList<String> =
        database.queryNames("SELECT name FROM district WHERE city_id = ? ORDER BY id", cityId.toString())

    /**
     * 0 when the city has no district of this name.
     */
    fun getDistrictId(cityId: Long, districtName: String): Long =
        database.queryId("SELECT id FROM district WHERE city_id = ? AND name = ?", cityId.toString(), districtName)

    /**
     * "" when the city has no district of this id.
     */
    fun getDistrictName(cityId: Long, districtId: Long): String =
        database.queryName("SELECT name FROM district WHERE city_id = ? AND id = ?", cityId.toString(), districtId.toString())
}
