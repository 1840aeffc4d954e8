/*
 * Permission entry with its type, value, name and enabled flag.
 */
package com.pelvano.mdcm.bean

class Authority {
    var type: Int = 0           //权限类型
    var edcAuthType: Int = 0   //权限值
    var typeName: String = ""     //权限名称
    var isEnable: Int = 0       //是否启用
    var enable: Int
        get() = isEnable
        /**
         * The setter is renamed so its JVM name doesn't clash with setEnable, which isEnable's
         * setter already uses.
         */
        @JvmName("setEnableValue") set(value) { isEnable = value }
}
