/*
 * Holds a single text cell binding for one airline name.
 */
package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleTextBinding

class AirlineNamesViewHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.root)
