/*
 * Wraps a list of time-card records; the list reference is read-only.
 */
package com.pelvano.mdcm.bean

class TimeCardRecordBean {
    val list: ArrayList<TimeCardRecord> = ArrayList()
}
