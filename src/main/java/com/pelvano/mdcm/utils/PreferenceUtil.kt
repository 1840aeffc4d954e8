/*
 * Thin wrappers over SharedPreferences on the application context. Each key gets its own private
 * preferences file, named after that key, which holds a single entry under the same name. Writes
 * use apply(), so they return before the file is saved to disk, while reads see the new value at
 * once.
 */
package com.pelvano.mdcm.utils

import android.content.Context
import com.pelvano.mdcm.BaseApp

/**
 * @description: sp管理类
 *  每个 key 使用同名的 SharedPreferences 文件保存
 *
 **/
fun saveString(key: String, info: String) {
    val edit = BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE).edit()
    edit.putString(key, info)
    edit.apply()
}

fun getString(key: String): String {
    // A missing key, or a null stored value, comes back as an empty string.
    return BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, "") ?: ""
}

fun getString(key: String, default: String): String {
    return BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, default) ?: default
}

fun saveInteger(key: String, info: Int) {
    val edit = BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE).edit()
    edit.putInt(key, info)
    edit.apply()
}

/**
 * A missing key reads as 0, so a stored 0 looks the same as a value that was never saved. If the
 * key holds a value that is not an int, SharedPreferences throws ClassCastException.
 */
fun getInteger(key: String): Int {
    val sp = BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE)
    return sp.getInt(key, 0)
}

/**
 * Reads exactly like getInteger(key), with a default of 0.
 */
fun getIntegerByAllName(key: String): Int {
    val sp = BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE)
    return sp.getInt(key, 0)
}

fun getInteger(key: String, value: Int): Int {
    val sp = BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE)
    return sp.getInt(key, value)
}

fun saveLong(key: String, info: Long) {
    val edit = BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE).edit()
    edit.putLong(key, info)
    edit.apply()
}

fun getLong(key: String): Long {
    val sp = BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE)
    return sp.getLong(key, 0L)
}

fun clearData(key: String) {
    // Clears the whole file named after key; when only these helpers write to it, that file holds
    // just this one entry.
    BaseApp.context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().clear().apply()
}
