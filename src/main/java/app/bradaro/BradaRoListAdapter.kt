/*
 * Renders a fixed list of PriceAlertWrapper items as rows and forwards row taps to a
 * BradaRoListener. Each bind sets the item and fragment as binding variables and replaces both
 * click listeners, so a recycled row always acts on its current item.
 */
package app.bradaro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.PriceAlertWrapper
import app.databinding.BradaRoItemBinding
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment

class BradaRoListAdapter(
    private val fragment: BradaRoListFragment,
    private val listener: BradaRoListener,
    private val items: List<PriceAlertWrapper>
) : RecyclerView.Adapter<BradaRoListAdapter.BradaRoViewHolder>() {

    override fun onBindViewHolder(holder: BradaRoViewHolder, position: Int) {
        holder.bind(items[position], fragment, listener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BradaRoListAdapter.BradaRoViewHolder {
        return BradaRoViewHolder(
            BradaRoItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }


    inner class BradaRoViewHolder(
        private val binding: BradaRoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PriceAlertWrapper, fragment: BradaRoListFragment, listener: BradaRoListener) {
            binding.setItem(item)
            binding.setFragment(fragment)
            binding.cardView.setOnClickListener {
                listener.onAlarmAdded(item)
            }

            // The listener is told before the swipe layout closes; the list is never changed here,
            // so removing the row is left to the listener.
            binding.contentLayout.setOnClickListener {
                listener.onAlarmDeleted(item)
                binding.swipeLayout.close(true)
            }
        }
    }

    /**
     * Counts the list given at construction; nothing in the adapter replaces it.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
