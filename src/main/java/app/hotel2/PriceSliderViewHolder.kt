/*
 * Wraps a PriceSliderBinding as a RecyclerView row, exposing its EnAllPriceSlider, its label text
 * view and a lifecycle owner seeded from the binding.
 */
package app.hotel2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceSliderBinding
import com.pelrilio.android.dornenex.metarialcomponents.EnAllPriceSlider

class PriceSliderViewHolder(private val binding: PriceSliderBinding) :
  RecyclerView.ViewHolder(binding.root) {
  private var view: View = itemView
  val priceSlider: EnAllPriceSlider = binding.slider
  val titleView: TextView = binding.label
  /**
   * The value is copied at construction, so assigning this field does not update the binding's
   * lifecycle owner.
   */
  var lifecycleOwner: LifecycleOwner? = binding.lifecycleOwner
}
