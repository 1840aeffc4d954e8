/*
 * Wraps one message as either text or a char array, with mTYPE recording which; the empty
 * constructor leaves data and mTYPE unset.
 */
package com.pelvano.mdcm.bean

class MessageItem {
    var text: String = ""
    lateinit var data: CharArray
    lateinit var mTYPE: TYPE

    constructor(data: CharArray) {
        this.data = data
        mTYPE = TYPE.CHAR
    }

    constructor(text: String) {
        this.text = text
        mTYPE = TYPE.STRING
    }

    constructor()

    enum class TYPE {
        STRING, CHAR
    }
}
