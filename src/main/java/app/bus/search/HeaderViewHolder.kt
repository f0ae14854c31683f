/*
 * Holds one text view for a list header, and bindHeader writes the given string into it.
 */
package app.bus.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextItemBinding

class HeaderViewHolder(private val binding: SingleTextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindHeader(header: String) {
        binding.textView.text = header
    }
}
