package com.zb.baselibs.roomdata

import android.content.Context

/**
 * 城市 lookups in the region database, always within one province.
 */
class CityDaoManager(context: Context) {

    private val database by lazy { RegionDatabase.get(context) }

    fun getCityNameList(provinceId: Long): ArrayList<String> =
        database.queryNames("SELECT name FROM city WHERE province_id = ? ORDER BY id", provinceId.toString())

    /**
     * 0 when the province has no city of this name.
     */
    fun getCityId(provinceId: Long, cityName: String): Long =
        database.queryId("SELECT id FROM city WHERE province_id = ? AND name = ?", provinceId.toString(), cityName)

    /**
     * "" when the province has no city of this id.
     */
    fun getCityName(provinceId: Long, cityId: Long): String =
        database.queryName("SELECT name FROM city WHERE province_id = ? AND id = ?", provinceId.toString(), cityId.toString())
}
