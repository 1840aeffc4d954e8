/*
 * Fixes RecyclerAdapter's binding type to ViewDataBinding, so subclasses supply only the item
 * type, layout and onBind.
 */
package com.zb.baselibs.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

abstract class BindingItemAdapter<T> (activity:AppCompatActivity?,layoutId:Int, list: MutableList<T>?) :
    RecyclerAdapter<T, ViewDataBinding>(
        activity, list,layoutId
    )
