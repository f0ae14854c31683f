/*
 * Holds one chip-group row of the filter list, exposing the chip group, title and show-more text
 * from its ChipTextBinding, plus an expandable flag that defaults to false.
 */
package app.hotel2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipTextBinding
import com.pelrilio.android.dornenex.metarialcomponents.EnChipGroup

class ChipGroupViewHolder(
  val binding: ChipTextBinding,
  private val isExpandable: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {
  private val view: View = itemView
  val chipGroup: EnChipGroup = binding.chipGroup
  val titleView: TextView = binding.titleText
  val showMoreView: TextView = binding.subtitleText
  /**
   * The value is copied from the binding at construction, so later assignments change only this
   * field and not binding.lifecycleOwner.
   */
  var lifecycleOwner: LifecycleOwner? = binding.lifecycleOwner

  fun isExpandable(): Boolean = isExpandable
}
