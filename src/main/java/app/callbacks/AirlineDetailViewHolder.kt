/*
 * Holds a two-line row binding so the adapter sets texts directly.
 */
package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoLineItemBinding

class AirlineDetailViewHolder(val binding: TwoLineItemBinding) : RecyclerView.ViewHolder(binding.root)
