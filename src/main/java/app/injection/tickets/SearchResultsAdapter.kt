/*
 * Binds a list of reservation history rows. Each row shows a departure and a return leg, a primary
 * document button, a more-options button and, for waiting payments, a transfer card. The adapter
 * owns the item list and hands every user action back through the constructor callbacks instead of
 * acting on it. setItems replaces the list and rebinds. onBindViewHolder fills a recycled
 * ResultViewHolder through bind, which calls bindDocumentOptions and then bindTransferButtons.
 * Because holders are reused, each bind sets every text, colour, visibility and listener it
 * touches in both branches.
 */
package app.injection.tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.booking.ReservationHistoryItem
import app.databinding.ResultListBinding
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.RemoteConfig
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.common.travels.TravelsOptionsBottomSheetItem
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import travel.options.DocumentType

/**
 * onSearch fires on a row tap, and onLastItemShown gets the last index when that row binds.
 * onPdfClick gets the primary document's value and type, onMoreClick the secondary documents, and
 * onTransferClick is called from the transfer cards.
 */
class SearchResultsAdapter(
    val onSearch: (ReservationHistoryItem) -> Unit,
    private val onLastItemShown: (Int) -> Unit,
    val onPdfClick: (value: String, type: DocumentType) -> Unit,
    val onMoreClick: (List<TravelsOptionsBottomSheetItem>) -> Unit,
    val onTransferClick: () -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setItems stores the caller's list as given; it is not copied.
     */
    private var items: List<ReservationHistoryItem> = mutableListOf<ReservationHistoryItem>()

    /**
     * viewType is ignored, so every row uses the ResultListBinding layout. It is inflated without
     * attaching so RecyclerView can add it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = ResultListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding)
    }

    fun setItems(items: List<ReservationHistoryItem>) {
        this.items = items
        // Full refresh: every visible row rebinds. This re-fires the bind-time tracking in
        // bindTransferButtons and onLastItemShown for the last row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a ResultViewHolder, so this cast holds.
        val viewHolder = holder as ResultViewHolder
        // getOrNull skips binding instead of throwing for a position outside the list.
        val item = items.getOrNull(position)

        if (item != null) {
            viewHolder.bind(item, position)
        }

        // Fires each time the last row binds, including rebinds after scrolling or setItems, so
        // the receiver may get the same index more than once.
        if (position == getItemCount() - 1) {
            onLastItemShown(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ResultViewHolder(private val binding: ResultListBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * One item fills both legs. The return layout uses other getters and swaps origin and
         * arrival city compared with the departure layout.
         */
        fun bind(item: ReservationHistoryItem, position: Int) {
            binding.tripItem = item
            binding.layoutDeparture.txtAirline.setText(item.getAirlinesSummary())
            binding.layoutReturn.txtAirline.setText(item.airlineLabel)

            binding.layoutDeparture.txtFrom.setText(item.origin)
            binding.layoutReturn.txtFrom.text = item.getArrivalCity()
            binding.layoutDeparture.txtTo.text = item.getArrivalCity()
            binding.layoutReturn.txtTo.text = item.origin

            binding.layoutDeparture.txtPassengerCount.text = item.getPassengerCountText()
            binding.layoutReturn.txtPassengerCount.text = item.getPassengerCountText()

            binding.layoutDeparture.txtDate.text = item.shortDate
            binding.layoutReturn.txtDate.text = item.timeText

            binding.layoutDeparture.txtTime.text = item.shortTime
            binding.layoutReturn.txtTime.text = item.timeOfDay
            // isNotWaiting picks bg_route or background_waiting for both time chips. It also picks
            // the indicator backgrounds and info text colours below.
            binding.layoutDeparture.txtTime.background =
                if (item.isNotWaiting()) ResourceUtils.getDrawable(R.drawable.bg_route) else ResourceUtils.getDrawable(
                    R.drawable.background_waiting
                )
            binding.layoutReturn.txtTime.background =
                if (item.isNotWaiting()) ResourceUtils.getDrawable(R.drawable.bg_route) else ResourceUtils.getDrawable(
                    R.drawable.background_waiting
                )

            binding.layoutDeparture.txtFlightNumber.text = item.getFlightNumber()
            binding.layoutReturn.txtFlightNumber.text = item.getFlightCode()
            // A flight number row collapses when its text is empty.
            binding.layoutDeparture.flightNumberLayout.visibility =
                if (item.getFlightNumber().isNotEmpty()) View.VISIBLE else View.GONE
            binding.layoutReturn.flightNumberLayout.visibility =
                if (item.getFlightCode().isNotEmpty()) View.VISIBLE else View.GONE

            binding.layoutDeparture.txtFlightInfo.text = item.summary
            binding.layoutReturn.txtFlightInfo.text = item.getFlightInfoText()

            if (item.isNotWaiting()) {
                binding.layoutDeparture.viewIndicator.background = ResourceUtils.getDrawable(R.drawable.bg_route)
                binding.layoutReturn.viewIndicator.background =
                    ResourceUtils.getDrawable(R.drawable.bg_route)
                binding.layoutDeparture.txtInfoLabel.setTextColor(ResourceUtils.getColorSafe(R.color.mainBackground))
                binding.layoutDeparture.txtFlightInfo.setTextColor(ResourceUtils.getColorSafe(R.color.mainBackground))
                binding.layoutReturn.txtInfoLabel.setTextColor(ResourceUtils.getColorSafe(R.color.mainBackground))
                binding.layoutReturn.txtFlightInfo.setTextColor(ResourceUtils.getColorSafe(R.color.mainBackground))
            } else {
                binding.layoutDeparture.txtInfoLabel.setTextColor(ResourceUtils.getColorSafe(R.color.textPrimary))
                binding.layoutDeparture.txtFlightInfo.setTextColor(ResourceUtils.getColorSafe(R.color.textPrimary))
                binding.layoutReturn.txtInfoLabel.setTextColor(ResourceUtils.getColorSafe(R.color.textPrimary))
                binding.layoutReturn.txtFlightInfo.setTextColor(ResourceUtils.getColorSafe(R.color.textPrimary))
                binding.layoutDeparture.viewIndicator.background =
                    ResourceUtils.getDrawable(R.drawable.background_record_1)
                binding.layoutReturn.viewIndicator.background =
                    ResourceUtils.getDrawable(R.drawable.background_record_1)
            }

            binding.layoutDeparture.txtOneDirectionOrRoundTrip.text = item.defaultLabel
            // Glide loads whatever getFirstAirlineName and getAirlineName return into the two
            // airline images.
            Glide.with(binding.root.context).load(item.getFirstAirlineName()).into(binding.layoutDeparture.imgAirline)
            Glide.with(binding.root.context).load(item.getAirlineName()).into(binding.layoutReturn.imgAirline)

            // For an invalid search only the departure leg shows, with its divider and
            // defaultLabel text. Otherwise both legs show and those labels are hidden in both.
            // Each branch sets all of these views because the holder may carry state from another
            // item.
            if (item.isSearchInvalid()) {
                binding.layoutReturn.getRoot().hide()
                binding.layoutDeparture.viewLine2.visibility = View.VISIBLE
                binding.layoutDeparture.txtOneDirectionOrRoundTrip.visibility = View.VISIBLE
                binding.layoutDeparture.txtOneDirectionOrRoundTrip.text = item.defaultLabel
            } else {
                binding.layoutReturn.getRoot().visibility = View.VISIBLE
                binding.layoutDeparture.txtPassengerCount.text = item.getPassengerCountText()
                binding.layoutReturn.txtPassengerCount.text = item.getPassengerCountText()
                binding.layoutDeparture.viewLine2.hide()
                binding.layoutDeparture.txtOneDirectionOrRoundTrip.hide()

                binding.layoutReturn.viewLine2.hide()
                binding.layoutReturn.txtOneDirectionOrRoundTrip.hide()
            }
            bindDocumentOptions(item, position)


            // The listener is set again on every bind so a recycled row reports its current item.
            binding.root.setOnClickListener { onSearchClick(this@SearchResultsAdapter, item, it) }
        }

        private fun onSearchClick(
            adapter: SearchResultsAdapter,
            item: ReservationHistoryItem,
            view: View
        ) {
            adapter.onSearch(item)
        }

        private fun bindDocumentOptions(item: ReservationHistoryItem, position: Int) {
            // The cardFirst listener captures these Ref holders and reads them at click time. Both
            // stay null when the item has no document.
            val pdfUrl = Ref.ObjectRef<String?>()
            val type = Ref.ObjectRef<DocumentType?>()
            val options: MutableList<TravelsOptionsBottomSheetItem> =
                mutableListOf<TravelsOptionsBottomSheetItem>()

            // The primary document goes by priority: getTimeRange as invoice, then displayTitle as
            // ticket, then getRouteName as receipt. Example: an item with all three shows the
            // invoice button and offers ticket and receipt as more options.
            if (item.getTimeRange() != null) {
                binding.imgDocument.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_invoice_new))
                binding.txtDocument.text = ResourceUtils.getString(R.string.tr_invoice_view)
                pdfUrl.element = item.getTimeRange()
                type.element = DocumentType.INVOICE
            } else if (item.displayTitle != null) {
                binding.imgDocument.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_ticket))
                binding.txtDocument.text = ResourceUtils.getString(R.string.tr_ticket_view)
                pdfUrl.element = item.displayTitle
                type.element = DocumentType.TICKET
            } else if (item.getRouteName() != null) {
                binding.imgDocument.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_receipt_new))
                binding.txtDocument.text = ResourceUtils.getString(R.string.tr_receipt_view)
                pdfUrl.element = item.getRouteName()
                type.element = DocumentType.RECEIPT
            }

            // Secondary options skip the value already chosen as primary, compared by string
            // equality; the invoice is never listed here. Example: an item with only a ticket and
            // a receipt gets the ticket as primary, and the options hold just the receipt.
            if (item.displayTitle != null && pdfUrl.element != item.displayTitle) {
                options.add(
                    TravelsOptionsBottomSheetItem(
                        ResourceUtils.getString(R.string.tr_ticket_view),
                        R.drawable.ic_ticket,
                        item.displayTitle!!,
                        DocumentType.TICKET
                    )
                )
            }
            if (item.getRouteName() != null && pdfUrl.element != item.getRouteName()) {
                options.add(
                    TravelsOptionsBottomSheetItem(
                        ResourceUtils.getString(R.string.tr_receipt_view),
                        R.drawable.ic_receipt_new,
                        item.getRouteName()!!,
                        DocumentType.RECEIPT
                    )
                )
            }

            // Passes the list even when it is empty.
            binding.cardSecond.setOnClickListener {
                onMoreOptionsClick(
                    this@SearchResultsAdapter,
                    options,
                    it
                )
            }

            binding.cardFirst.setOnClickListener {
                onPdfOptionClick(
                    type,
                    pdfUrl,
                    this@SearchResultsAdapter,
                    it
                )
            }

            bindTransferButtons(item, position)
        }

        private fun onMoreOptionsClick(
            adapter: SearchResultsAdapter,
            options: MutableList<TravelsOptionsBottomSheetItem>,
            view: View
        ) {
            adapter.onMoreClick(options)
        }

        private fun onPdfOptionClick(
            type: Ref.ObjectRef<DocumentType?>,
            pdfUrl: Ref.ObjectRef<String?>,
            adapter: SearchResultsAdapter,
            view: View
        ) {
            // Does nothing unless a primary document was found.
            if (type.element != null && pdfUrl.element != null) {
                adapter.onPdfClick(pdfUrl.element!!, type.element!!)
            }
        }

        private fun bindTransferButtons(item: ReservationHistoryItem, position: Int) {
            if (item.status === PaymentStatus.waiting) {
                // The remote config value picks the transfer card. 0 and 1 show cardThird with its
                // txtTransferCard text; any other value shows transferCard with its title and
                // subtitle. The other card is hidden.
                when (RemoteConfig.getInt("RESERVATION_FLIGHT_TICKET_ACTION")) {
                    0 -> {
                        binding.transferCard.hide()
                        binding.cardThird.visibility = View.VISIBLE
                        binding.txtTransferCard.text =
                            ResourceUtils.getString(R.string.tr_flight_ticket_transfer)
                    }
                    1 -> {
                        binding.transferCard.hide()
                        binding.cardThird.visibility = View.VISIBLE
                        binding.txtTransferCard.text =
                            ResourceUtils.getString(R.string.tr_transfer_or)
                    }
                    else -> {
                        binding.cardThird.hide()
                        binding.transferCard.visibility = View.VISIBLE
                        binding.txtTransferSubtitle.text = ResourceUtils.getString(R.string.tr_transfer)
                        binding.txtTransferTitle.text = ResourceUtils.getString(R.string.tr_transfer_or)
                    }
                }
                // One listener serves both cards, so a tap behaves the same whichever card the
                // config shows.
                val transferListener = View.OnClickListener { view: View ->
                    onTransferClick(
                        this@SearchResultsAdapter,
                        view
                    )
                }
                // Either branch of the when leaves one card VISIBLE, and both checks log the same
                // event. The event is therefore logged on every bind of a waiting item, rebinds
                // included.
                if (binding.cardThird.visibility == View.VISIBLE) {
                    EventTracker.trackSimpleEvent(
                        ResourceUtils.getString(R.string.ga_flights_failed_order_transfer)
                    )
                } else if (binding.transferCard.visibility == View.VISIBLE) {
                    EventTracker.trackSimpleEvent(
                        ResourceUtils.getString(R.string.ga_flights_failed_order_transfer)
                    )
                }

                binding.cardThird.setOnClickListener(transferListener)
                binding.transferCard.setOnClickListener(transferListener)
            } else {
                // Rows that are not waiting hide both cards, which also clears cards left over
                // from a recycled waiting row.
                binding.cardThird.hide()
                binding.transferCard.hide()
            }
        }

        private fun onTransferClick(adapter: SearchResultsAdapter, view: View) {
            // Logs a different event from the one sent on bind, then notifies the host through the
            // constructor callback.
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString(R.string.ga_flights_waiting_order_transfer)
            )
            adapter.onTransferClick()
        }
    }
}
