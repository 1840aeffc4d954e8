/*
 * Callback interface that receives the index of the image to delete.
 */
package com.pelvano.mdcm.utils.imagebrowser

interface  OnDeleteListener {
    fun delete(index: Int)
}
