/*
 * Wraps a list of member time cards with their total count.
 */
package com.pelvano.mdcm.bean

import java.util.ArrayList

class MemberTimeCardBean {
    var totalCount:Int=0
    var list:ArrayList<MemberTimeCard> = ArrayList()
}
