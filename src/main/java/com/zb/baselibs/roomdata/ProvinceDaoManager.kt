package com.zb.baselibs.roomdata

import android.content.Context

/**
 * 省份 lookups in the region database.
 */
class ProvinceDaoManager(context: Context) {

    private val database by lazy { RegionDatabase.get(context) }

    fun getProvinceNameList(): ArrayList<String> =
        database.queryNames("SELECT name FROM province ORDER BY id")

    /**
     * 0 when no province has this name.
     */
    fun getProvinceId(provinceName: String): Long =
        database.queryId("SELECT id FROM province WHERE name = ?", provinceName)

    /**
     * "" when no province has this id.
     */
    fun getProvinceName(provinceId: Long): String =
        database.queryName("SELECT name FROM province WHERE id = ?", provinceId.toString())
}
