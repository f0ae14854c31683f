/*
 * Base view holder that wraps a ViewBinding's root view, typed by the model it binds.
 */
package app.calendar.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<in T>(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
