/*
 * RecyclerView holder that keeps a view binding and uses its root as the item view.
 */
package com.dornenex.common.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(
    val binding: VB,
) : RecyclerView.ViewHolder(binding.root)
