/*
 * Converts between JSON text and Kotlin objects with Gson, mostly through one shared instance.
 * Typed results come from a Class or a TypeToken. The list-of-map and map helpers build their
 * TypeToken from the type variable T, so their values are not bound to a bean class.
 * GsonToLongMaps therefore parses each such value a second time into cls.
 */
package com.pelvano.mdcm.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

object GsonUtils {
    /**
     * Every method except jsonToList uses this instance, and only this object can replace it.
     */
    var gson: Gson = Gson()
        private set

    /**
     * 转成json
     */
    fun GsonString(`object`: Any?): String {
        return gson.toJson(`object`)
    }

    /**
     * 转成bean
     */
    fun <T> GsonToBean(gsonString: String, cls: Class<T>): T {
        return gson.fromJson(gsonString, cls)
    }

    /**
     * 转成list
     */
    fun <T> GsonToList(gsonString: String, cls: Class<T>): ArrayList<T> {
        // getParameterized builds the type ArrayList<cls> at runtime, so each element is
        // deserialized as cls and not as a generic map.
        return gson.fromJson<ArrayList<T>>(
            gsonString,
            TypeToken.getParameterized(ArrayList::class.java, cls).getType()
        )
    }

    fun <T> jsonToList(json: String, cls: Class<T>): ArrayList<T> {
        val gson = Gson()
        val list = ArrayList<T>()
        // The top-level JSON value must be an array, or this call throws. Each element is then
        // converted to cls on its own.
        val array: JsonArray = JsonParser().parse(json).asJsonArray
        for (elem in array) {
            list.add(gson.fromJson<T>(elem, cls))
        }
        return list
    }

    /**
     * 转成list中有map的
     */
    fun <T> GsonToListMaps(gsonString: String): ArrayList<Map<String, T>> {
        return gson.fromJson<ArrayList<Map<String, T>>>(gsonString,
            object : TypeToken<ArrayList<Map<String, T>>>() {}.getType()
        )
    }

    /**
     * 转成map的
     */
    fun <T> GsonToStrMaps(gsonString: String): Map<String, T> {
        return gson.fromJson<Map<String, T>>(
            gsonString,
            object : TypeToken<Map<String, T>>() {}.getType()
        )
    }

    /**
     * 转成以Long为键的map，每个值再转成cls对应的bean
     */
    fun <T> GsonToLongMaps(gsonString: String, cls: Class<T>): Map<Long, T> {
        val map: Map<Long, T> = gson.fromJson<Map<Long, T>>(gsonString,
            object : TypeToken<Map<Long, T>>() {}.getType()
        )
        val map_keys = map.keys
        val beanMap: MutableMap<Long, T> = HashMap()
        for (key in map_keys) {
            // Each value must be a JSON object that the first parse turned into a LinkedTreeMap,
            // or the cast throws. The value is written back to JSON and parsed again as cls.
            val t = GsonToBean<T>(gson.toJson(map[key] as LinkedTreeMap<*, *>), cls)
            beanMap[key] = t
        }
        return beanMap
    }
}
