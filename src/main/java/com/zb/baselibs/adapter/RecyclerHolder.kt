/*
 * Keeps an item's data binding so onBind can set its variables; the holder's view is the binding's
 * root.
 */
package com.zb.baselibs.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RecyclerHolder<B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root)
