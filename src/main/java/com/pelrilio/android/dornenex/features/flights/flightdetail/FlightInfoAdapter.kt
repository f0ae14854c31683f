/*
 * Turns a list of flight wrappers into RecyclerView rows and shows at most three of them until the
 * fare matrix reports itself expanded. Each bind copies the adapter-wide flags and matrix, plus
 * the row's wrapper, into the data-binding object. It then builds the route text with inline train
 * and bus icons and passes the row's airlines to a nested list. The nested list's adapter is
 * created once per view holder and reused on later binds. updateData replaces the mutable state
 * and rebinds every row, so binding always reads the values from the last call.
 */
package com.pelrilio.android.dornenex.features.flights.flightdetail

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.FlightMatrixLayout
import app.booking.TransportType
import com.dornenex.common.util.CollectionUtils
import com.dornenex.model.entity.flights.FlightInfo
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import app.databinding.FlightInfoBinding10
import display.DisplayUtils
import app.flightdetail.FlightViewHolder
import flights.AirlineAdapter
import app.callbacks.FlightListener

open class FlightInfoAdapter(
    private val inflator: LayoutInflater,
    private val actionHandler: FlightListener,
    private val context: Context,
    private var isInternational: Boolean,
    private var mode: Int,
    private var matrix: FlightMatrixLayout,
    private var items: List<FlightInfoWrapper>,
    private val isReturn: Boolean,
    private val skipLabels: Boolean
) : RecyclerView.Adapter<FlightViewHolder>() {

    /**
     * Maps a stop type code to the placeholder name that applyIconSpans searches for; any other
     * code gives an empty string, which buildRouteText treats like no icon.
     */
    private fun iconForType(transportType: String): String {
        return when (transportType) {
            TransportType.TRAIN.code -> "trainIcon"
            TransportType.BUS.code -> "busIcon"

            else -> ""
        }
    }

    // Lists at most two segments, marking train and bus legs with an icon placeholder.
    private fun buildRouteText(flight: FlightInfo): SpannableString {
        var result = ""
        // For an empty segment list lastIndex is -1 and the loop never runs, so the result is an
        // empty spannable.
        val lastIndex = flight.segments.size - 1

        for ((index, segment) in flight.segments.withIndex()) {
            // Trace for A→B, B→C, C→D: index 0 adds "A > ", index 1 adds "B > ", and index 2 adds
            // "... " and stops, giving "A > B > ... ". With only A→B, B→C, the last index appends
            // its destination, giving "A > B > C".
            if (index < 2) {
                val icon = segment.stopType?.let(this::iconForType)
                result += if (icon.isNullOrEmpty()) {
                    "${segment.origin} > "
                } else {
                    "${segment.origin} %$icon% > "
                }

                if (index == lastIndex) {
                    result += segment.destination
                }

                // Shows a gap between legs: for A→B then C→D, index 0 yields "A > B-" and index 1
                // adds "C > D", so the result is "A > B-C > D".
                if (flight.segments.size > 1 && index != lastIndex && segment.destination != flight.segments[index + 1].origin) {
                    result += "${segment.destination}-"
                }
            } else {
                result += "... "
                break
            }
        }

        return applyIconSpans(result)
    }

    // Replaces the %trainIcon% and %busIcon% placeholders with inline drawables.
    private fun applyIconSpans(input: String): SpannableString {
        val spannable = SpannableString(input)

        // The offsets 11 and 9 are the lengths of "%trainIcon%" and "%busIcon%"; both the span end
        // and the next search start depend on them, so they must change together with the
        // placeholder text.
        var start = input.indexOf("%trainIcon%", 0)
        while (start != -1) {
            val drawable = context.getDrawable(R.drawable.grey_train)
            drawable?.setBounds(0, 0, DisplayUtils.dpToPx(context, 11), DisplayUtils.dpToPx(context, 12))
            val span = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
            spannable.setSpan(span, start, start + 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            start = input.indexOf("%trainIcon%", start + 11)
        }

        var busStart = input.indexOf("%busIcon%", 0)
        while (busStart != -1) {
            val drawable = context.getDrawable(R.drawable.bus_icon_light)
            drawable?.setBounds(0, 0, DisplayUtils.dpToPx(context, 11), DisplayUtils.dpToPx(context, 12))
            val span = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
            spannable.setSpan(span, busStart, busStart + 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            busStart = input.indexOf("%busIcon%", busStart + 9)
        }

        return spannable
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        val lastIndex = items.size - 1

        // For the last row of an international list, isMulti is true only when there are fewer
        // origins than returns (for example 2 and 3). For the last row of any other list, it is
        // true only when there are more. Every other row gets true.
        val isMulti = if (isInternational && position == lastIndex) {
            matrix.origins.size <= matrix.returns.size && matrix.origins.size != matrix.returns.size
        } else {
            isInternational || position != lastIndex ||
                matrix.origins.size >= matrix.returns.size && matrix.origins.size != matrix.returns.size
        }
        holder.binding.roundTrip = isInternational
        holder.binding.searchItem = actionHandler
        holder.binding.fareInfo = matrix
        holder.binding.flightInfo = items[position]
        holder.binding.stopCount = mode
        holder.binding.passengerCount = position
        holder.binding.refundable = isReturn
        // Compares against the full list's last index, so when getItemCount caps a longer list at
        // three rows, no visible row gets this flag.
        holder.binding.selected = position == lastIndex
        holder.binding.direct = isMulti
        holder.binding.timeText.text = buildRouteText(items[position].flightInfo)

        // A recycled holder keeps its AirlineAdapter and only receives the new airline list; the
        // cast assumes nothing else ever sets an adapter on itemList.
        if (holder.binding.itemList.adapter == null) {
            holder.binding.itemList.adapter =
                AirlineAdapter(inflator, items[position].airlines)
        } else {
            (holder.binding.itemList.adapter as AirlineAdapter).apply {
                setItems(
                    items[position].airlines
                )
            }
        }

        // International rows get the departure label texts and the others get the return texts,
        // while the root takes the matching tracking id from the matrix; with skipLabels set, none
        // of these descriptions are written.
        if (!skipLabels) {
            if (isInternational) {
                holder.binding.apply {
                    stopText.contentDescription =
                        "international_flight_departure_departure_time_label"
                    codeText.contentDescription = "international_flight_departure_baggage_label"
                    root.contentDescription = matrix.departureTrackingId
                }
            } else {
                holder.binding.apply {
                    stopText.contentDescription = "international_flight_return_departure_time"
                    codeText.contentDescription = "international_flight_return_baggage_label"
                    root.contentDescription = matrix.returnTrackingId
                }
            }
        }
        // The nested list's height comes straight from the wrapper's seatWidth instead of from
        // measuring its content, which goes with the non-scrolling, non-auto-measuring layout
        // manager set in onCreateViewHolder.
        holder.binding.itemList.layoutParams.height = items[position].seatWidth
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val binding = FlightInfoBinding10.inflate(inflator, parent, false)
        val lm = object : LinearLayoutManager(context) {

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        lm.isAutoMeasureEnabled = false
        binding.itemList.layoutManager = lm

        return FlightViewHolder(binding)
    }

    override fun getItemCount(): Int {
        val size = CollectionUtils.instance.size(items)
        // For example, five items show three rows until matrix.isExpanded is true and then five;
        // two items always show two.
        return if (size < 3 || matrix.isExpanded) {
            size
        } else {
            3
        }
    }

    fun updateData(
        isInternational: Boolean,
        mode: Int,
        matrix: FlightMatrixLayout,
        items: List<FlightInfoWrapper>
    ) {
        this.isInternational = isInternational
        this.mode = mode
        this.matrix = matrix
        this.items = items
        // Rebinds every visible row and re-reads getItemCount, so a changed item count or
        // expansion state also takes effect.
        notifyDataSetChanged()
    }
}
