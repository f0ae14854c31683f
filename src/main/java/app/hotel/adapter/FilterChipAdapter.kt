/*
 * Shows a row of toggleable filter chips and reports each toggle through the onChipSelected
 * callback. submitList stores a private copy of the list before passing it to ListAdapter, which
 * diffs it against the old one. A click restyles the chip right away, flips that chip's isSelected
 * in a new list and resubmits it. The click also fires the callback and sends an analytics event
 * with the chip's label. getSelectedChips reads the stored copy, so it already shows the toggle
 * when the callback runs.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R
import app.analytics.EventTracker
import app.databinding.SingleTextItemBinding2
import com.pelrilio.android.dornenex.util.ResourceUtils

class FilterChipAdapter(
  private val onChipSelected: () -> Unit
) : ListAdapter<FilterChip, FilterChipAdapter.ChipViewHolder>(FilterChipDiffCallback()) {
  /**
   * This mirrors the last list passed to submitList, so onChipClicked and getSelectedChips have a
   * list they can read at once.
   */
  private var chips: List<FilterChip> = emptyList()

  inner class ChipViewHolder(private val binding: SingleTextItemBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(filterChip: FilterChip, position: Int) {
      binding.textView.text = filterChip.label
      updateChipStyle(filterChip.isSelected)

      // The position is captured at bind time, and the style flips before the rebind caused by
      // onChipClicked. A chip bound with isSelected = false turns selected at once.
      binding.textView.setOnClickListener {
        updateChipStyle(!filterChip.isSelected)
        onChipClicked(position)
        EventTracker.sendEvent(
          ResourceUtils.getString(R.string.analytics_event_hotel_filter_use),
          hashMapOf("filter_type" to filterChip.label)
        )
      }
    }

    private fun updateChipStyle(isSelected: Boolean) {
      val context = itemView.context

      // A selected chip gets the selected background and secondary_light text. An unselected chip
      // gets the checked background and disabled text.
      val selectedBackground = if (isSelected) {
        R.drawable.bg_filter_chip_selected
      } else {
        R.drawable.bg_filter_checked
      }

      binding.textView.setBackgroundResource(selectedBackground)

      val textColor = if (isSelected) {
        R.color.secondary_light
      } else {
        R.color.disabled
      }

      binding.textView.setTextColor(ContextCompat.getColor(context, textColor))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
    val binding = SingleTextItemBinding2.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ChipViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
    val filterChip = getItem(position)
    holder.bind(filterChip, position)
  }

  override fun submitList(list: List<FilterChip>?) {
    // The copy is set before super.submitList, so a null list becomes an empty mirror.
    chips = list ?: emptyList()
    super.submitList(list)
  }

  private fun onChipClicked(position: Int) {
    val currentChips = chips

    // Only the clicked index is toggled. With [A(false), B(true)] and a click on 0, the new list
    // is [A(true), B(true)].
    val newChips = currentChips.mapIndexed { i, chip ->
      if (i == position) {
        chip.copy(isSelected = !chip.isSelected)
      } else {
        chip
      }
    }

    submitList(newChips)
    onChipSelected()
  }

  /**
   * The result is taken from the stored mirror, in list order.
   */
  fun getSelectedChips(): List<FilterChip> = chips.filter { it.isSelected }
}
