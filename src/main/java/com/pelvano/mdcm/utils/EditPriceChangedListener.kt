/*
 * Keeps an EditText in money format while the user types. Input is cut to two decimal places, a
 * second dot is removed, a lone "." becomes "0.", and a leading 0 may only be followed by a dot.
 * Each fix calls setText, which re-runs afterTextChanged when this watcher is registered on the
 * same field, and moves the cursor to the end.
 */
package com.pelvano.mdcm.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditPriceChangedListener : TextWatcher {
    private var editText: EditText? = null

    constructor(editText: EditText) {
        this.editText = editText
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        var temp = editable.toString() // 输入框中的金额
        // 判断小数点后只能输入两位
        if (temp.contains(".")) {
            // Counts characters after the first dot; e.g. "1.234" has 3, so it is cut to "1.23".
            if (temp.length - 1 - temp.indexOf(".") > 2) {
                temp = temp.substring(0, temp.indexOf(".") + 3)
                editText!!.setText(temp)
                editText!!.setSelection(temp.length)
            }
        }
        // 只能输入一个小数点
        if (editText!!.text.toString().contains(".")) {
            // A dot found after the first one makes it drop the last character of the text.
            if (editText!!.text.toString().indexOf(".", editText!!.text.toString().indexOf(".") + 1) > 0) {
                editText!!.setText(editText!!.text.toString().substring(0, editText!!.text.toString().length - 1))
                editText!!.setSelection(editText!!.text.toString().length)
            }
        }
        // 首位是"."自动在首位补0
        if (temp.trim { it <= ' ' }.subSequence(0, temp.trim { it <= ' ' }.length).toString() == ".") {
            temp = "0$temp"
            editText!!.setText(temp)
            editText!!.setSelection(2)
        }
        // 如果第一个是"0"，后面只能输入"."
        if (temp.startsWith("0")) {
            // E.g. "05" becomes "0", while "0.5" is kept.
            if (temp.trim { it <= ' ' }.length > 1) {
                if (temp.substring(1, 2) != ".") {
                    editText!!.setText(temp.subSequence(0, 1))
                    editText!!.setSelection(1)
                }
            }
        }
    }
}
