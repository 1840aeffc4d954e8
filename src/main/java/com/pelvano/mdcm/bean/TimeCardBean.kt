/*
 * Wraps a list of time cards with a total count.
 */
package com.pelvano.mdcm.bean

class TimeCardBean {
    var totalCount: Int = 0
    var list: ArrayList<TimeCard> = ArrayList()
}
