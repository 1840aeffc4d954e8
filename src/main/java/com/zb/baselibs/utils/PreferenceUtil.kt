/*
 * Stores and reads single string, int and long values, each in its own private SharedPreferences
 * file whose name, like the entry key inside it, is BaseApp.projectName plus an underscore plus
 * the caller's key. A save and a get meet only when they use the same key and type.
 */
package com.zb.baselibs.utils

import android.content.Context
import android.content.SharedPreferences
import com.zb.baselibs.app.BaseApp

fun saveString(key: String, info: String) {
    // For project "app" and key "token", the file and the entry are both named "app_token", so
    // different keys never share a file.
    val k = BaseApp.projectName + "_" + key
    val sharePrefer = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    val editor = sharePrefer.edit()
    editor.putString(k, info)
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // following get already sees the value.
    editor.apply()
}

fun getString(key: String): String {
    val k = BaseApp.projectName + "_" + key
    val preference = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    // A missing entry yields the empty default.
    return preference.getString(k, "") ?: ""
}

fun saveInteger(key: String, info: Int) {
    val k = BaseApp.projectName + "_" + key
    val pre: SharedPreferences = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = pre.edit()
    editor.putInt(k, info)
    editor.apply()
}

fun getInteger(key: String): Int {
    val k = BaseApp.projectName + "_" + key
    val sharedPreferences = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    return sharedPreferences.getInt(k, 0)
}

/**
 * Uses the key unchanged, so it only finds values saved under the full prefixed name, e.g.
 * "app_count" for saveInteger("count").
 */
fun getIntegerByAllName(key: String): Int {
    val k = key
    val sharedPreferences = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    return sharedPreferences.getInt(k, 0)
}

/**
 * value is returned when nothing is stored; the one-argument getInteger behaves like this with 0.
 */
fun getInteger(key: String, value: Int): Int {
    val k = BaseApp.projectName + "_" + key
    val sharedPreferences = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    return sharedPreferences.getInt(k, value)
}

fun saveLong(key: String, info: Long) {
    val k = BaseApp.projectName + "_" + key
    val pre: SharedPreferences = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = pre.edit()
    editor.putLong(k, info)
    editor.apply()
}

fun getLong(key: String): Long {
    val k = BaseApp.projectName + "_" + key
    val sharedPreferences = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    return sharedPreferences.getLong(k, 0)
}

fun clearData(key: String): Unit {
    val k = BaseApp.projectName + "_" + key
    val sp = BaseApp.context.getSharedPreferences(k, Context.MODE_PRIVATE)
    // Clearing the whole file removes the one entry saved under this key.
    sp.edit().clear().apply()
}
