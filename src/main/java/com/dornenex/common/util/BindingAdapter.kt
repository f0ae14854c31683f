/*
 * Base RecyclerView adapter that inflates the same data-binding layout for every row and counts
 * rows from getItems(). Subclasses must implement onBindViewHolder.
 */
package com.dornenex.common.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<T>(private var items: List<T>, private var layoutId: Int) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Open so subclasses can supply another list; getItemCount reads through this method, not the
     * field.
     */
    open fun getItems(): List<T> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToParent is false because RecyclerView attaches rows itself; !! throws if inflate
        // returns null.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)!!
        return BindingViewHolder(binding)
    }

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = CollectionUtils.size(getItems())
}
