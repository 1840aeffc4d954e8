/*
 * Holds one shop worker's profile, role flags and authority list as plain mutable fields.
 */
package com.pelvano.mdcm.bean

class Staff {
    var shopWorkerUserId: Long = 0
    var shopStoreId: Long = 0
    var isTouch: Int = 0//可以接触客人的
    /**
     * Alias of isTouch; its setter gets its own JVM name to avoid clashing with isTouch's
     * setTouch.
     */
    var touch: Int
        get() = isTouch
        @JvmName("setTouchValue") set(value) { isTouch = value }
    var isShoper: Int = 0
    var fullName: String = ""
    var headLogo: String = ""
    var phoneNum: String = ""
    var workerType: Int = 0//1 前端员工  2 后端员工
    var workerStatus: Int = 0
    var authorities: ArrayList<Authority> = ArrayList()
}
