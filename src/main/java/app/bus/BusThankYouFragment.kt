/*
 * Shows a bus booking result sheet with the price, the operator logo, a seat list, the passenger
 * rows and buttons that report retry or cancel to a payment listener. The factory packs the
 * journey, passengers, price, flag and pnr into arguments. onCreate copies them into the injected
 * BusJourneyViewModel, and then onCreateView binds the layout, registers observers and click
 * handlers, and fills the passenger list. Passenger rows read the view model's isPriceVisible
 * flag, which comes from the isBottomDialog argument.
 */
package app.bus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.bus.ui2.BusJourneyViewModel
import app.bus.ui2.BusSeatAdapter
import app.databinding.PassengerBinding3
import app.databinding.ResultsBinding
import app.dialog.BaseSheetDialogFragment
import app.extensions.copyToClipboard
import com.bumptech.glide.Glide
import util.ScrollUtils
import insider.sendEvent
import app.ui.showTextBalloon
import com.dornenex.model.entity.bus.PassengerResult
import com.dornenex.model.entity.bus.search.Journey
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.BusStopsBottomSheet
import com.pelrilio.android.dornenex.features.payment.PaymentActionListener
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.useinsider.insider.Insider
import javax.inject.Inject

class BusThankYouFragment : BaseSheetDialogFragment() {

    companion object Factory {
        private const val ARG_PASSENGERS = "arg_passengers"
        private const val ARG_FINAL_PRICE = "arg_final_price"
        private const val ARG_JOURNEY = "arg_journey"
        private const val ARG_PNR = "arg_pnr"
        private const val ARG_IS_BOTTOM_DIALOG = "arg_is_bottom_dialog"

        /**
         * The passengers are copied into an ArrayList because Bundle stores parcelable lists only
         * as ArrayList, and a null pnr is stored as null.
         */
        fun create(journey: Journey?, passengers: List<PassengerResult>,
                   isBottomDialog: Boolean = true, pnr: String? = null,
                   finalPrice: Double): BusThankYouFragment {
            return BusThankYouFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_JOURNEY, journey)
                    putDouble(ARG_FINAL_PRICE, finalPrice)
                    putBoolean(ARG_IS_BOTTOM_DIALOG, isBottomDialog)
                    putString(ARG_PNR, pnr)
                    putParcelableArrayList(ARG_PASSENGERS, ArrayList(passengers))
                }
            }
        }
    }

    @Inject
    lateinit var viewModel: BusJourneyViewModel

    lateinit var binding: ResultsBinding

    lateinit var busThankYouSeatsAdapter: BusSeatAdapter

    /**
     * onCreate sets this field from the arguments, where a missing or null pnr becomes "".
     */
    lateinit var pnr: String

    /**
     * This stays null when neither the host context nor the parent fragment implements the
     * interface, and then the buttons only dismiss.
     */
    private var paymentListener: PaymentActionListener? = null

    private fun setupPassengerList() {
        // If the passengers are null or empty, the method returns early and the outbound list gets
        // no adapter.
        val members = viewModel.passengers?.ifEmpty { null } ?: return
        val context = this.context ?: return
        with(binding.recyclerOutbound) {
            layoutManager = LinearLayoutManager(context)
            adapter = PassengerAdapter(context, members, pnr)
        }
    }

    private fun bindObservers() {
        // The price text is set once from the view model and is not observed for later changes.
        binding.textError.text = viewModel.getFormattedPrice()
        viewModel.companyNameLive.observe(viewLifecycleOwner) {
            this.context?.let { ctx -> Glide.with(ctx).load(it).into(binding.imageClose) }
        }
        // The adapter field is assigned a few lines below. This works because LiveData only
        // delivers to an observer once its owner is at least started, which happens after
        // onCreateView returns.
        viewModel.seatInfos.observe(viewLifecycleOwner) {
            busThankYouSeatsAdapter.submitList(it)
        }
        busThankYouSeatsAdapter = BusSeatAdapter()
        with(binding.recyclerReturn) {
            setHasFixedSize(true)
            adapter = busThankYouSeatsAdapter
        }
        // A tap anywhere on the root layout shows the operator info balloon anchored to imageInfo.
        binding.rootLayout.setOnClickListener(this::showPeronInfo)
        binding.buttonPrimary.setOnClickListener(this::onContinueClicked)
        binding.buttonSecondary.setOnClickListener(this::onCancelClicked)
    }

    private fun showPeronInfo(view: View) {
        // The operator info is formatted into the localized message template.
        val text = getString(R.string.hat_info_message, viewModel.operatorInfo)
        binding.imageInfo.showTextBalloon(text)
    }

    private fun onContinueClicked(view: View) {
        // The listener is notified before the sheet dismisses itself, and the same order applies
        // to cancel.
        paymentListener?.onPaymentRetried()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        paymentListener?.onPaymentCancelled()
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onStationsClicked(view: View) {
        // When there are no stops, nothing is shown and no event is sent.
        val stops = viewModel.stops ?: return
        BusStopsBottomSheet.newInstance(ArrayList(stops))
                .show(childFragmentManager, "journey-bus-stops")
        Insider.Instance.sendEvent("bt_details_stations")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentActionListener) {
            paymentListener = context
        }
        // The parent fragment is checked second, so it wins over the activity when both implement
        // the listener.
        if (parentFragment is PaymentActionListener) {
            paymentListener = parentFragment as PaymentActionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            viewModel.totalPrice=getDouble(ARG_FINAL_PRICE)
            viewModel.journey = getParcelable(ARG_JOURNEY)
            viewModel.passengers = getParcelableArrayList(ARG_PASSENGERS)
            // A missing flag defaults to true, which hides the detail and copy controls in every
            // passenger row.
            viewModel.isPriceVisible = getBoolean(ARG_IS_BOTTOM_DIALOG, true)
            pnr = getString(ARG_PNR, "")
        }
        // The observer uses the fragment as its owner, so it survives view recreation, and every
        // emission shows the same toast whatever the value.
        viewModel.validLive.observe(this) { Toast.makeText(context, ResourceUtils.getString(R.string.error_invalid_journey), Toast.LENGTH_SHORT).show() }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ResultsBinding.inflate(inflater, container, false)
        // The binding needs a lifecycle owner so that LiveData expressions in the layout keep
        // updating.
        binding.lifecycleOwner = this
        bindObservers()
        // This is called after the observers are registered, so the results of the update reach
        // the seat adapter and the logo.
        viewModel.updateJourney()
        binding.setViewModel(viewModel)
        binding.imageLogo.setOnClickListener(this@BusThankYouFragment::onCloseClicked)
        setupPassengerList()
        binding.textHint.setOnClickListener(this@BusThankYouFragment::onStationsClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScrollUtils.addBottomPadding(binding.scrollContent, 70)
    }

    /**
     * The pnr constructor parameter is not stored as a property, so pnr in onBindViewHolder
     * resolves to the fragment's field.
     */
    inner class PassengerAdapter(private val context: Context,
                                 val passengers: List<PassengerResult>, pnr: String?)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return passengers.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PassengerViewHolder).binding.setPassenger(passengers[position])
            holder.bindPassenger(position, pnr)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PassengerBinding3.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return PassengerViewHolder(binding)
        }

        inner class PassengerViewHolder(val binding: PassengerBinding3) : RecyclerView.ViewHolder(binding.root) {

            /**
             * A null pnr does nothing; otherwise the pnr is copied to the clipboard and a tracking
             * event is sent.
             */
            private fun onCopyClicked(pnr: String?, holder: PassengerViewHolder, view: View) {
                if (pnr != null) {
                    val context = holder.binding.root.context
                    context.copyToClipboard(pnr)
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_copy_bus_pnr))
                }
            }

            fun bindPassenger(position: Int, pnr: String?) {
                val passenger = passengers[position]
                // Only the part after the first ":" is shown
                val bookingNo = passenger.seatNumber.split(":").getOrNull(1)
                // The last row's divider is made invisible, which keeps its space. The else branch
                // matters because view holders are recycled.
                if (position == passengers.size - 1) {
                    binding.divider.visibility = View.INVISIBLE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
                // The controls are hidden only when isPriceVisible is true.
                if (viewModel.isPriceVisible) {
                    binding.detailsContainer.hide()
                    binding.closeButton.hide()
                }
                binding.closeButton.setOnClickListener { onCopyClicked(pnr, holder = this, view = it) }
                // For a seatNumber of "A: 12", the split gives ["A", " 12"] and the text is "12";
                // with no colon, getOrNull returns null and the text is cleared.
                binding.mealText.text = bookingNo?.trim()
                binding.ageText.text = pnr
                // The ticket text is reset to visible first so that a recycled row hidden on an
                // earlier bind shows again.
                binding.ticketText.visibility = View.VISIBLE
                val idNumber = passenger.citizenNo
                // The citizen number takes precedence over the passport number. For example, a
                // citizenNo of "" with a passportNo of "X1" shows the passport text, and with both
                // empty the row is hidden.
                when {
                    idNumber.isNullOrEmpty() -> {
                        val passportNo = passenger.passportNo
                        if (passportNo.isNullOrEmpty()) {
                            binding.ticketText.visibility = View.GONE
                        } else {
                            binding.ticketText.text = ResourceUtils.getStringWithArg(R.string.passport_no_arg, passportNo)
                        }
                    }
                    else -> binding.ticketText.text = ResourceUtils.getStringWithArg(R.string.id_no_arg, idNumber)
                }
                // The boarding service goes into nameText, and the view is hidden when it is null
                // or empty. Visibility is set both ways because holders are reused.
                val operator = passenger.boardingService
                if (operator.isNullOrEmpty()) {
                    binding.nameText.visibility = View.GONE
                } else {
                    binding.nameText.visibility = View.VISIBLE
                    binding.nameText.text = passenger.boardingService
                }
                // The drop-off service is shown in seatText with the same show or hide rule.
                val seatNo = passenger.dropOffService
                if (seatNo.isNullOrEmpty()) {
                    binding.seatText.visibility = View.GONE
                } else {
                    binding.seatText.visibility = View.VISIBLE
                    binding.seatText.text = passenger.dropOffService
                }
            }
        }
    }
}
