/*
 * Lists bus journey items in a nested list, binding each row's view model and sending the row's
 * busTrip to the listener when its submit button is pressed. Items are set before attaching and
 * replace the old list without a change notification.
 */
package app.ixneNix.sister

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bus.sisters.BusSisterJourneysFragment
import app.bus.ui.BusJourneyItem
import app.databinding.ActionButtonBinding

class IxneNixAdapter : RecyclerView.Adapter<IxneNixAdapter.BusTripViewHolder>() {

    private var items: List<BusJourneyItem> = ArrayList()

    var listener: BusSisterJourneysFragment.SisterJourneysListener? = null

    override fun onBindViewHolder(holder: BusTripViewHolder, position: Int) {
        items[position].let { busTripItem ->
            with(holder) {
                binding.setViewModel(busTripItem)
                binding.submitButton.setEnBtnClick {
                    // The click captures this row's item, so a recycled holder reports the journey
                    // it is currently showing.
                    listener?.onSisterJourneySelected(busTripItem.busTrip)
                }
                // Only the first row shows the info text; the other rows are set to GONE
                // explicitly, because a recycled holder could still have it visible from position
                // 0.
                binding.textInfoFlight.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusTripViewHolder {
        return BusTripViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.action_button,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(busTripList: List<BusJourneyItem>) {
        this.items = busTripList
    }

    inner class BusTripViewHolder(val binding: ActionButtonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
