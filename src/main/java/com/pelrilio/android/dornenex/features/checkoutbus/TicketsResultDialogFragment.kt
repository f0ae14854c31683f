/*
 * Shows a bus ticket result sheet: the journey, its seats, each passenger with the booking's pnr,
 * the total price and an optional list of price rows. newInstance packs its inputs into the
 * fragment arguments, onCreate copies them into BusJourneyViewModel, and onCreateView builds the
 * views from that view model and from the fragment's own pnr and priceLabels fields. Passenger
 * rows come from the inner PassengersAdapter, which reads the fragment's view model and pnr
 * directly, so onCreate must run before any row is bound. Clicks open a stops sheet, show a
 * terminal tooltip, copy the pnr or dismiss the sheet.
 */
package com.pelrilio.android.dornenex.features.checkoutbus

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.bus.PassengerResult
import com.dornenex.model.entity.bus.search.Journey
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.BusStopsBottomSheet
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.useinsider.insider.Insider
import kotlinx.parcelize.Parcelize
import app.analytics.EventTracker
import app.extensions.copyToClipboard
import app.dialog.BaseSheetDialogFragment
import app.databinding.ResultsListBinding2
import app.databinding.PassengerBinding3
import app.bus.ui2.BusSeatAdapter
import app.bus.ui2.BusJourneyViewModel
import app.ui.showTextBalloon
import com.bumptech.glide.Glide
import util.ScrollUtils

class TicketsResultDialogFragment : BaseSheetDialogFragment() {

    /**
     * Stays null when newInstance got no price labels, because that key is then never written to
     * the arguments.
     */
    private var priceLabels: ArrayList<BusPriceLabelUiModel>? = null

    /**
     * One row of the price breakdown; a null amount is shown as 0.0, and only isMinus == true
     * picks the tertiary text colour.
     */
    @Parcelize
    data class BusPriceLabelUiModel(val name: String?, val amount: Double?, val isMinus: Boolean?) :
        Parcelable

    lateinit var viewModel: BusJourneyViewModel
    lateinit var binding: ResultsListBinding2
    lateinit var busThankYouSeatsAdapter: BusSeatAdapter
    /**
     * Taken from the arguments in onCreate; Bundle.getString returns the "" default when the key
     * is missing or was stored as null, so this is never null afterwards.
     */
    lateinit var pnr: String
    private fun populatePassengers() {
        // A null or empty passenger list hides the whole card, and no adapter is attached.
        binding.cardContainer.visibility =
            if (viewModel.passengers.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewModel.passengers?.takeIf { it.isNotEmpty() }?.let { it ->
            context?.let { ctx ->
                binding.recyclerFirst.layoutManager = LinearLayoutManager(ctx)
                binding.recyclerFirst.adapter = PassengersAdapter(ctx, it, pnr)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(BusJourneyViewModel::class.java)
        arguments?.let {
            // A missing price key reads as 0.0, which later hides the bottom price layout.
            viewModel.totalPrice = it.getDouble(TICKET_FINAL_PRICE)
            viewModel.journey = it.getParcelable<Journey>(TICKET_JOURNEY)
            viewModel.passengers = it.getParcelableArrayList<PassengerResult>(TICKET_PASSENGERS)
            // The isBottomDialog argument drives isPriceVisible, and showTitle drives
            // isPassengerFormVisible; both default to true when absent.
            viewModel.isPriceVisible = it.getBoolean(TICKET_BOTTOM_DIALOG, true)
            viewModel.isPassengerFormVisible = it.getBoolean(TICKET_SHOW_TITLE, true)
            pnr = it.getString(TICKET_PNR, "")
            priceLabels = it.getParcelableArrayList(TICKET_PRICE_LABELS)

        }
        // Tied to the fragment's lifecycle rather than the view's, and the toast text is the same
        // whatever boolean is emitted.
        viewModel.validLive.observe(this) { showMessageToast(this, it) }
    }

    private fun setupViews() {
        // Example: totalPrice 0.0 hides layoutBottom, while 149.9 shows the view model's formatted
        // price.
        if (viewModel.totalPrice > 0) {
            binding.textTwentyThird.text = viewModel.getFormattedPrice()
        } else {
            binding.layoutBottom.visibility = View.GONE
        }
        viewModel.companyNameLive.observe(viewLifecycleOwner) {
            context?.let { context ->
                Glide.with(context).load(it).into(binding.imageLogo)
            }
        }
        if (viewModel.isPassengerFormVisible) {
            binding.labelSecondary.text =
                ResourceUtils.getString(R.string.bus_checkout_success_ticket_details_info_title2)
        }
        viewModel.seatInfos.observe(viewLifecycleOwner) {
            busThankYouSeatsAdapter.submitList(it)
        }
        busThankYouSeatsAdapter = BusSeatAdapter()
        binding.recyclerSecond.apply {
            setHasFixedSize(true)
            adapter = busThankYouSeatsAdapter
        }
        binding.imageEnd.setOnClickListener {
            showPeronTooltip(this@TicketsResultDialogFragment, it)
        }

    }

    /**
     * Appends one row to layoutRight for each label; each call of onCreateView inflates a fresh
     * binding, so rows are not doubled across view recreation.
     */
    private fun addPriceDetails() {
        val container = binding.layoutRight
        priceLabels?.takeIf { it.isNotEmpty() }?.let { labels ->
            context?.let { context ->
                val res = ResourceUtils
                val positive = res.getColorSafe(R.color.black_04)
                val negative = res.getColorSafe(R.color.textTertiary)
                val rowSpacing =
                    resources.getDimensionPixelSize(R.dimen.spacing_00_5u)
                val labelTextSize =
                    resources.getDimension(R.dimen.bus_rotate_list_price_labels_text_size)
                labels.forEach { label ->
                    val row = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply { topMargin = rowSpacing }
                    }
                    val nameView = TextView(context).apply {
                        text = label.name ?: ""
                        setTextColor(if (label.isMinus == true) negative else positive)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
                        // Zero width with weight 1 lets the name take all space the amount view
                        // leaves, pushing the amount to the row's right end.
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                    }
                    val amountView = TextView(context).apply {
                        // The amount is narrowed to Float and always given the "TL" currency text,
                        // so a null amount shows as a zero price.
                        text = PriceFormatter.formatPrice((label.amount ?: 0.0).toFloat(), "TL")
                        setTextColor(if (label.isMinus == true) negative else positive)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
                        setTypeface(null, Typeface.BOLD)
                    }
                    row.addView(nameView)
                    row.addView(amountView)
                    container.addView(row)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is made per view creation; setupViews, populatePassengers and
        // addPriceDetails all write into it, so it must exist before they run.
        binding = ResultsListBinding2.inflate(inflater, container, false)
        setupViews()
        // The journey is refreshed before the view model is handed to the layout binding, so the
        // bound layout starts from the updated journey.
        viewModel.updateJourney()
        binding.setResultsViewModel(viewModel)
        binding.imageStart.setOnClickListener { dismissFragment(this@TicketsResultDialogFragment, it) }
        populatePassengers()

        addPriceDetails()
        binding.textTwentySecond.setOnClickListener {
            showJourneyStops(
                this@TicketsResultDialogFragment,
                it
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the price bar shown, the scroll view gets 80 bottom padding so the last content is
        // not hidden behind it.
        if (viewModel.isPriceVisible) {
            ScrollUtils.addBottomPadding(binding.scrollView, 80)
        } else {
            ScrollUtils.setup(binding.scrollView)
        }
    }

    private fun showJourneyStops(ref: TicketsResultDialogFragment, view: View) {
        // Nothing opens and no event is tagged when the view model has no stops.
        viewModel.stops?.let {
            BusStopsBottomSheet.newInstance(stops = ArrayList(it))
                .show(ref.childFragmentManager, "journey-bus-stops")
            Insider.Instance.tagEvent("bt_details_stations")
        }
    }

    /**
     * The balloon is always anchored on imageEnd, not on the clicked view passed in, and its text
     * is filled with the view model's operatorInfo.
     */
    private fun showPeronTooltip(fragment: TicketsResultDialogFragment, view: View) {
        val title =
            fragment.getString(
                R.string.bus_trips_departure_terminal_footer_informative_view,
                fragment.viewModel.operatorInfo
            )
        fragment.binding.imageEnd.showTextBalloon(title)
    }

    private fun showMessageToast(fragment: TicketsResultDialogFragment, left: Boolean) {
        val message = ResourceUtils.getString(R.string.bus_checkout_success_ticket)
        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * The clicked view is ignored; any call just dismisses the sheet.
     */
    private fun dismissFragment(ref: TicketsResultDialogFragment, view: View) {
        ref.dismiss()
    }

    companion object {
        val TICKET_FINAL_PRICE = "arg_final_price"
        private const val TICKET_BOTTOM_DIALOG = "isBottomDialog"
        val TICKET_SHOW_TITLE = "arg_show_title"

        fun newInstance(
            journey: Journey?, passengers: List<PassengerResult>,
            showTitle: Boolean,
            isBottomDialog: Boolean = true,
            pnr: String? = null,
            finalPrice: Double,
            priceLabels: List<BusPriceLabelUiModel>? = null
        ): TicketsResultDialogFragment =
            TicketsResultDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TICKET_JOURNEY, journey)
                    putDouble(TICKET_FINAL_PRICE, finalPrice)
                    putBoolean(TICKET_BOTTOM_DIALOG, isBottomDialog)
                    putBoolean(TICKET_SHOW_TITLE, showTitle)
                    putString(TICKET_PNR, pnr)
                    putParcelableArrayList(
                        TICKET_PASSENGERS,
                        ArrayList(passengers))
                    // The label list is copied into an ArrayList because the Bundle stores
                    // parcelable lists in that type.
                    priceLabels?.let { list -> putParcelableArrayList(TICKET_PRICE_LABELS, ArrayList(list)) }
                }
            }

        private const val TICKET_JOURNEY = "journey"
        private const val TICKET_PASSENGERS = "passengers"
        private const val TICKET_PNR = "pnr"
        private const val TICKET_PRICE_LABELS = "arg_price_labels"
    }

    /**
     * The pnr constructor parameter is not kept as a property, so onBindViewHolder below reads the
     * fragment's pnr field, which holds the same value passed in.
     */
    inner class PassengersAdapter(
        private val context: Context,
        val passengers: List<PassengerResult>,
        pnr: String
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class PassengerViewHolder(val binding: PassengerBinding3) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindPassenger(position: Int, pnr: String) {
                val passenger = passengers[position]
                // Text after the first ':' of the passenger's seat info
                val age = passenger.seatNumber.split(":").getOrNull(1)
                // Only the last row hides its divider, and it uses INVISIBLE so the row keeps its
                // height.
                if (position == passengers.size - 1) {
                    binding.divider.visibility = View.INVISIBLE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
                // These views are only hidden here and never shown again in this method, so their
                // visible state otherwise comes from the layout.
                if (viewModel.isPriceVisible) {
                    binding.detailsContainer.hide()
                    binding.closeButton.hide()
                }
                binding.closeButton.setOnClickListener {
                    bindCopyClick(pnr, this, it)
                }
                binding.mealText.text = age
                binding.ageText.text = pnr
                // VISIBLE is set again on every bind because holders are reused, and an earlier
                // row may have hidden the view; a null or empty service hides it.
                passenger.boardingService?.takeIf { it.isNotEmpty() }?.let {
                    binding.nameText.visibility = View.VISIBLE
                    binding.nameText.text = passenger.boardingService
                } ?: run { binding.nameText.visibility = View.GONE }
                passenger.dropOffService?.takeIf { it.isNotEmpty() }?.let {
                    binding.seatText.visibility = View.VISIBLE
                    binding.seatText.text = passenger.dropOffService
                } ?: run { binding.seatText.visibility = View.GONE }
            }

            private fun bindCopyClick(
                pnr: String?,
                fragment: PassengerViewHolder,
                view: View
            ) {
                // bindPassenger passes a non-null pnr, so the copy and the tracking event happen
                // on every click, even when the pnr is "".
                pnr?.let {
                    fragment.binding.root.context.copyToClipboard(it)
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.BusThankYou_copy))
                }
            }
        }

        /**
         * There is a single view type, so every holder is a PassengerViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PassengerBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return PassengerViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return passengers.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates PassengerViewHolder.
            val passengerHolder = holder as PassengerViewHolder
            // The data-binding passenger variable is set first, and bindPassenger then overrides
            // the text and visibility of the views it manages.
            passengerHolder.binding.setPassenger(passengers[position])
            passengerHolder.bindPassenger(position, pnr)
        }
    }
}
