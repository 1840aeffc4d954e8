/*
 * One booking with party size, table, arrival time, phone and note.
 */
package com.pelvano.mdcm.bean

class Appointment {

    var id: Long = 0
    var peopleNumber: Int = 0        //人数
    var shoppingTableId: Long = 0L
    /**
     * Times are kept as unparsed strings.
     */
    var comeTime: String = ""        //到店时间
    var phoneNumber: String = ""    //联系电话
    var createTime: String = ""    //创建时间
    var note: String = ""            //备注
}
