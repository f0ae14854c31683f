/*
 * Shows reservation history items in a RecyclerView, building every row from the flight summary
 * binding with a departure panel and an arrival panel. updateItems replaces the whole list and
 * redraws every row. onBindViewHolder has FlightViewHolder.bind fill a row and passes it the
 * onSearch callback as the row's click action. When the final position is bound, onLastItemShown
 * receives that position. Three flags on each item drive how a row looks: isSearchInvalid sets
 * which panel shows, isCompleted sets the status badge and time colours, and isNotWaiting sets the
 * flight-number backgrounds and text colours.
 */
package app.reservation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.ReservationHistoryItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import app.databinding.FlightSummaryBinding
import com.bumptech.glide.Glide

/**
 * onSearch is shared by every bound row as its click action. onLastItemShown gets the last row's
 * position each time that row is bound, which can happen more than once as it scrolls back into
 * view.
 */
class FlightListAdapter(
    private val onSearch: () -> Unit,
    private val onLastItemShown: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until updateItems supplies a list; the reference
     * passed in is stored as it is.
     */
    private var items: List<ReservationHistoryItem> = emptyList()


    /**
     * A null argument keeps the current items, yet notifyDataSetChanged still runs, so visible
     * rows are rebound either way; no per-item change is reported, so RecyclerView cannot animate
     * single inserts or removals.
     */
    fun updateItems(items: List<ReservationHistoryItem>?) {
        items?.let {
            this.items = it
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size


    /**
     * The cast relies on onCreateViewHolder building a FlightViewHolder for every viewType.
     * getOrNull skips binding for a position past the end of the list instead of throwing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as FlightViewHolder).apply {
            items.getOrNull(position)?.let { bind(it, onSearch) }
        }
        // Tell the caller when the last row has been bound
        if (position == itemCount - 1) {
            // Example: with 5 items, binding position 4 calls onLastItemShown(4); with an empty
            // list no row is bound, so it is never called.
            onLastItemShown(position)
        }
    }

    /**
     * viewType is ignored because every row uses one layout; attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FlightViewHolder(
            FlightSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class FlightViewHolder(private val binding: FlightSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each flag check below writes its views in both branches; that
         * way a row does not keep the look of the item it showed before.
         */
        fun bind(item: ReservationHistoryItem, onSearch: () -> Unit) {
            // Assigning flightModel gives the layout's binding variable the item, while the calls
            // below set the text of each view directly.
            binding.flightModel = item
            binding.apply {
                departureInfo.apply {
                    // Each departureInfo view has an arrivalInfo counterpart. origin2 and
                    // arrivalCity fill the two airport-code views in opposite order between the
                    // panels.
                    tvFlightNumber.setText(item.airlinesSummary)
                    arrivalInfo.tvFlightNumber.setText(item.origin)
                    tvDepartureSelectedAirportCode.setText(item.origin2)
                    arrivalInfo.tvDepartureSelectedAirportCode.setText(item.arrivalCity)
                    tvArrivalSelectedAirportCode.setText(item.arrivalCity)
                    arrivalInfo.tvArrivalSelectedAirportCode.setText(item.origin2)
                    tvPassengerCount.setText(item.passengerCountText)
                    arrivalInfo.tvPassengerCount.setText(item.passengerCountText)
                    tvDate.setText(item.shortDate)
                    arrivalInfo.tvDate.setText(item.timeText)
                    tvInfo.setText(item.shortTime)
                    arrivalInfo.tvInfo.setText(item.timeOfDay)
                    txtOneDirectionOrRoundTrip.setText(item.defaultLabel)

                    // One Glide request per panel: firstAirline loads into the departure logo, and
                    // airline loads into the arrival logo.
                    Glide.with(binding.root.context)
                        .load(item.firstAirline).into(ivAirlines)
                    Glide.with(binding.root.context)
                        .load(item.airline).into(arrivalInfo.ivAirlines)
                }


                // An invalid search shows only the departure panel, with its trip-type label and
                // divider visible. Otherwise both panels show, and both panels' labels and
                // dividers are hidden.
                if (item.isSearchInvalid) {
                    arrivalInfo.root.hide()
                    departureInfo.txtOneDirectionOrRoundTrip.setText(item.defaultLabel)
                    departureInfo.viewLine2.visibility = View.VISIBLE
                    departureInfo.txtOneDirectionOrRoundTrip.visibility = View.VISIBLE
                } else {
                    arrivalInfo.root.visibility = View.VISIBLE
                    departureInfo.tvPassengerCount.setText(item.passengerCountText)
                    arrivalInfo.tvPassengerCount.setText(item.passengerCountText)
                    departureInfo.viewLine2.hide()
                    departureInfo.txtOneDirectionOrRoundTrip.hide()
                    arrivalInfo.viewLine2.hide()
                    arrivalInfo.txtOneDirectionOrRoundTrip.hide()
                }

                // Completed items get the completed title, a grey badge with black text and dark
                // blue time backgrounds. All other items get the waiting title, a red badge with
                // white text and red time backgrounds.
                if (item.isCompleted) {
                    flightNumberText.setText(ResourceUtils.getString(R.string.reservation_completed_title))
                    airlineText.setBackground(ResourceUtils.getDrawable(R.drawable.shape_grey))
                    airlineText.setTextColor(ResourceUtils.getColorSafe(R.color.black))

                    departureInfo.apply {
                        tvInfo.setBackground(ResourceUtils.getDrawable(R.drawable.rect_dark_blue))

                    }
                    arrivalInfo.apply {
                        tvInfo.setBackground(ResourceUtils.getDrawable(R.drawable.rect_dark_blue))

                    }


                } else {
                    airlineText.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red))
                    airlineText.setTextColor(ResourceUtils.getColorSafe(R.color.white))
                    flightNumberText.setText(ResourceUtils.getString(R.string.reservation_waiting_title))
                    departureInfo.apply {
                        tvInfo.setBackground(ResourceUtils.getDrawable(R.drawable.rect_red))

                    }
                    arrivalInfo.apply {
                        tvInfo.setBackground(ResourceUtils.getDrawable(R.drawable.rect_red))

                    }

                }


                // Attribute texts are set whatever the status flags are.
                departureInfo.apply {
                    tvAttributes.setText(item.departureFlightInfoText)
                }

                arrivalInfo.apply {
                    tvAttributes.setText(item.flightInfoText)
                }


                // isNotWaiting is checked apart from isCompleted, so the flight-number backgrounds
                // and text colours can differ from the badge set above.
                if (item.isNotWaiting) {
                    departureInfo.flightNumberLayout.setBackground(
                        ResourceUtils.getDrawable(R.drawable.rect_dark_blue)
                    )
                    arrivalInfo.flightNumberLayout.setBackground(
                        ResourceUtils.getDrawable(R.drawable.rect_dark_blue)
                    )
                    departureInfo.apply {
                        tvAirportName.setTextColor(ResourceUtils.getColorSafe(R.color.black))
                        tvAttributes.setTextColor(ResourceUtils.getColorSafe(R.color.black))
                    }

                    arrivalInfo.apply {
                        tvAirportName.setTextColor(ResourceUtils.getColorSafe(R.color.black))
                        tvAttributes.setTextColor(ResourceUtils.getColorSafe(R.color.black))
                    }
                } else {
                    departureInfo.tvAirportName.setTextColor(ResourceUtils.getColorSafe(2131099900))
                    departureInfo.tvAttributes.setTextColor(ResourceUtils.getColorSafe(2131099900))
                    arrivalInfo.tvAirportName.setTextColor(ResourceUtils.getColorSafe(2131099900))
                    arrivalInfo.tvAttributes.setTextColor(ResourceUtils.getColorSafe(2131099900))
                    departureInfo.flightNumberLayout.setBackground(
                        ResourceUtils.getDrawable(R.drawable.rect_red)
                    )
                    arrivalInfo.flightNumberLayout.setBackground(
                        ResourceUtils.getDrawable(R.drawable.rect_red)
                    )
                }

                // flightNumber goes to the departure panel's code view and flightCode to the
                // arrival panel's.
                departureInfo.apply {
                    tvSelectedAirportCode.setText(item.flightNumber)
                }
                arrivalInfo.apply {
                    tvSelectedAirportCode.setText(item.flightCode)
                }


                // Every row calls the same no-argument onSearch, so the caller is not told which
                // item was tapped.
                root.setOnClickListener { onSearch() }
            }
        }

    }

}
