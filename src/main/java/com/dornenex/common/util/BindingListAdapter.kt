/*
 * ListAdapter that hands creating and binding item views to two lambdas. onBindItem gets the
 * holder's binding and the item at that position in currentList. The given diffUtil callback
 * decides which rows change after submitList.
 */
package com.dornenex.common.util

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

class BindingListAdapter<T : Any?, VB : ViewBinding>(
    diffUtil: DiffUtil.ItemCallback<T>,
    private val onBindItem: (vb: VB, item: T) -> Unit,
    private val onCreateViewItem: (parent: ViewGroup, viewType: Int) -> BindingViewHolder<VB>,
) : ListAdapter<T, BindingViewHolder<VB>>(diffUtil) {

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        onBindItem.invoke(holder.binding, currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<VB> = onCreateViewItem.invoke(parent, viewType)
}
