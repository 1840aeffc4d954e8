// Stand-in for the jaaksi PickerView library (not served): the items a picker shows.
package org.jaaksi.pickerview.adapter

interface WheelAdapter<T> {
    fun getItemCount(): Int
    fun getItem(index: Int): T
}
