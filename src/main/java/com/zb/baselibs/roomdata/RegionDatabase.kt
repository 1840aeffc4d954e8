package com.zb.baselibs.roomdata

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONArray

/**
 * The app's own database of provinces, cities and districts. It is created and filled from the
 * regions file shipped with the app (assets/regions.json) the first time it is opened.
 */
class RegionDatabase private constructor(private val context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE province (id INTEGER PRIMARY KEY, name TEXT NOT NULL)")
        db.execSQL("CREATE TABLE city (id INTEGER PRIMARY KEY, province_id INTEGER NOT NULL, name TEXT NOT NULL)")
        db.execSQL("CREATE TABLE district (id INTEGER PRIMARY KEY, city_id INTEGER NOT NULL, name TEXT NOT NULL)")
        fill(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS province")
        db.execSQL("DROP TABLE IF EXISTS city")
        db.execSQL("DROP TABLE IF EXISTS district")
        onCreate(db)
    }

    /**
     * regions.json: [{id, name, cities: [{id, name, districts: [{id, name}]}]}]
     */
    private fun fill(db: SQLiteDatabase) {
        val json = context.assets.open(REGIONS_FILE).bufferedReader(Charsets.UTF_8).use { it.readText() }
        val provinces = JSONArray(json)
        for (i in 0 until provinces.length()) {
            val province = provinces.getJSONObject(i)
            val provinceId = province.getLong("id")
            db.execSQL("INSERT INTO province (id, name) VALUES (?, ?)", arrayOf<Any>(provinceId, province.getString("name")))
            val cities = province.optJSONArray("cities") ?: continue
            for (j in 0 until cities.length()) {
                val city = cities.getJSONObject(j)
                val cityId = city.getLong("id")
                db.execSQL(
                    "INSERT INTO city (id, province_id, name) VALUES (?, ?, ?)",
                    arrayOf<Any>(cityId, provinceId, city.getString("name"))
                )
                val districts = city.optJSONArray("districts") ?: continue
                for (k in 0 until districts.length()) {
                    val district = districts.getJSONObject(k)
                    db.execSQL(
                        "INSERT INTO district (id, city_id, name) VALUES (?, ?, ?)",
                        arrayOf<Any>(district.getLong("id"), cityId, district.getString("name"))
                    )
                }
            }
        }
    }

    /**
     * The names from the first column of sql, in order.
     */
    fun queryNames(sql: String, vararg args: String): ArrayList<String> {
        val names = ArrayList<String>()
        readableDatabase.rawQuery(sql, args).use { cursor ->
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0))
            }
        }
        return names
    }

    /**
     * The id from the first row of sql, 0 when there is none.
     */
    fun queryId(sql: String, vararg args: String): Long =
        readableDatabase.rawQuery(sql, args).use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L }

    /**
     * The name from the first row of sql, "" when there is none.
     */
    fun queryName(sql: String, vararg args: String): String =
        readableDatabase.rawQuery(sql, args).use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else "" }

    companion object {
        private const val DB_NAME = "regions.db"
        private const val DB_VERSION = 1
        private const val REGIONS_FILE = "regions.json"

        @Volatile
        private var instance: RegionDatabase? = null

        fun get(context: Context): RegionDatabase =
            instance ?: synchronized(this) {
                instance ?: RegionDatabase(context.applicationContext).also { instance = it }
            }
    }
}
