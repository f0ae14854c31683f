/*
 * Binds bus journey cells to cards in a RecyclerView, showing at most the first two entries of the
 * list. Each holder looks up its own item in the full list by absoluteAdapterPosition, gives the
 * last visible card a rounded-bottom background, and sets a top margin only at position 1. Tapping
 * a card for a journey that isn't direct asks the view model to load its allocation and sends
 * tracking and analytics events.
 */
package app.bus.search3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.booking.BusJourneyCell
import app.databinding.ItemCardBinding3
import androidx.core.content.ContextCompat
import app.tracking.TrackingClient
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlin.math.min

class SearchResultAdapter(
    private val list: MutableList<BusJourneyCell>,
    val viewModel: IxneNixSearchResultsViewModel
) : RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder>() {

    inner class ResultViewHolder(private val binding: ItemCardBinding3) : RecyclerView.ViewHolder(binding.root) {

        fun bind(searchResultWrapper: MutableList<BusJourneyCell>) {
            // The item is taken by absoluteAdapterPosition rather than by the position given to
            // onBindViewHolder, which is why the whole list is passed in.
            val searchResult = searchResultWrapper.get(absoluteAdapterPosition)
            binding.setCard(searchResult)
            lastItemBackground()
            setTopMargin()
            itemClick(searchResult)
        }

        private fun lastItemBackground() {
            // The last card sits at itemCount - 1, which is index 1 when the list has two or more
            // items and index 0 when it has one.
            if (absoluteAdapterPosition == this@SearchResultAdapter.itemCount -1){
                val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.dt_bg_white_rounded_radius_10_bottom)
                binding.cardView.background = drawable
            }
        }

        private fun setTopMargin() {
            // Both branches set the margin, so a recycled holder doesn't keep the 5dp margin from
            // an earlier bind.
            if(position == 1){
                val layoutParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = TextSpanUtils.dpToPx(5f, binding.root.context).toInt()
                binding.cardView.layoutParams = layoutParams
            } else {
                val layoutParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                binding.cardView.layoutParams = layoutParams
            }
        }

        private fun itemClick(searchResult: BusJourneyCell) {
            binding.rootLayout.setOnClickListener {
                // Cards for direct journeys still get a listener, but a tap on them does nothing.
                if (!searchResult.isDirect){
                    viewModel.loadAllocation(searchResult.journeyId)
                    TrackingClient.sender.trackBusSequence(searchResult.journey, ResultViewHolder@this.absoluteAdapterPosition)
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.FirebaseEventsTickets3_SearchResults_BusTripFindTickets))

                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding =
            ItemCardBinding3.inflate(LayoutInflater.from(parent.context), parent, false)

        return ResultViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(list)
    }

    // Only the first two results are shown.
    override fun getItemCount(): Int {
        // For example, a list of 5 gives 2, a list of 1 gives 1, and an empty list gives 0.
        return min(list.size, 2)
    }
}
