/*
 * Serves an integer list to a picker wheel, using the list size as the count and reading values by
 * index.
 */
package com.zb.baselibs.adapter

import org.jaaksi.pickerview.adapter.WheelAdapter

class TimeSelectAdapter(var data:ArrayList<Int>):WheelAdapter<Int> {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): Int {
        return data[index]
    }

}
