/*
 * Holds an airline row binding so the adapter can assign the item.
 */
package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AirlineBinding

class AirlineNameViewHolder(val binding: AirlineBinding) : RecyclerView.ViewHolder(binding.root)
