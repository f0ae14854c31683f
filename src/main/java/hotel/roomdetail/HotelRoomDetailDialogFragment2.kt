/*
 * Shows one hotel room's offers in a non-draggable bottom sheet, together with an image pager and
 * a facility chip list, and reports which offer the user picks. The companion's create packs the
 * room, search parameters, hotel detail and offer response into arguments. onCreate copies those
 * into RoomDetailViewModel and the image items into ImageViewerViewModel, and onCreateView then
 * builds the views from both view models. Each offer gets one inflated card in roomItems, and
 * selectedRoomIndex marks the highlighted card. Choosing, cancelling or finishing a login goes
 * through the parent fragment's HotelDetailActionListener, and priceListener and onOfferSelected
 * are optional callbacks that the caller sets.
 */
package hotel.roomdetail

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.booking.HotelRoomViewModel
import app.databinding.SearchResultsBinding10 as HotelRoomDetailBottomsheetBinding // the sheet's binding in the tree (RoomDetailViewModel + ImageViewerViewModel)
import app.databinding.CardListBinding2 as RoomOfferCard // the offer card's binding in the tree (HotelRoomViewModel)
import app.databinding.SingleTextBindingBase
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseSheetDialogFragment
import app.hotel.ui.HotelDiscountBinder
import app.imageviewer.ImageViewerAdapter
import app.imageviewer.ImageViewerViewModel
import app.support.tagInsiderEvent as sendEvent
import util.ScrollUtils
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.room.HotelRoom
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.dornenex.model.entity.hotel.room.SingleHotelOfferResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.android.material.chip.Chip
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.detail.adapter.HotelDetailAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import javax.inject.Inject
import org.joda.time.DateTime

class HotelRoomDetailDialogFragment2 : BaseSheetDialogFragment() {

    /**
     * Receives the tapped offer's price when its installment area is clicked; nothing happens
     * while it is null.
     */
    var priceListener: ((Double) -> Unit)? = null
    private var onOfferSelected: (() -> Unit)? = null

    /** The detail list's room row redraws its offers after a room is chosen here. */
    fun setOnOfferSelected(callback: () -> Unit) {
        onOfferSelected = callback
    }

    /**
     * The parent fragment gets the result of the sheet through this: the chosen offer, a cancel,
     * or a completed login.
     */
    interface HotelDetailActionListener {
        fun onRoomSelected(hotelRoomOffer: HotelRoomOffer?)
        fun onCancel()
        fun onActionCompleted()
    }

    @Inject
    lateinit var imageViewerViewModel: ImageViewerViewModel

    @Inject
    lateinit var viewModel: RoomDetailViewModel

    lateinit var binding: HotelRoomDetailBottomsheetBinding
    /**
     * Set only in onAttach and only when the parent fragment implements the interface; otherwise
     * it stays null and every ?. call on it is skipped.
     */
    var listener: HotelDetailActionListener? = null
        private set

    /**
     * Index into roomItems of the highlighted card; setupRoomOffers resets it to 0, so the first
     * offer starts selected.
     */
    private var selectedRoomIndex = 0
    /**
     * Starts false, so the facility list first shows collapsed when it has more than five chips.
     */
    private var facilitiesExpanded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is HotelDetailActionListener) {
            listener = parentFragment as HotelDetailActionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            viewModel.apply {
                discountVisible = getBoolean(IS_BOTTOM_DIALOG, true)
                label = getString(ROOM_DESCRIPTION, "Default")
                // The !! calls require every parcelable that create puts into the arguments; a
                // missing one throws here. The two defaults above apply only when their key is
                // absent.
                room = getParcelable(SELECTED_ROOM)!!
                searchParameters = getParcelable(SEARCH_PARAMETERS)!!
                hotelDetail = getParcelable(HOTEL_DETAIL_RESPONSE)!!
                offerResponse = getParcelable(HOTEL_ROOM_RESPONSE)!!
            }
            // Filled here, before onCreateView, because the image adapter is built from these
            // items.
            imageViewerViewModel.items = viewModel.getRoomImageItems()
            viewModel.selectedOffer = viewModel.room?.offers?.firstOrNull()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomDialog = DorneNexBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        // Together with the transparent status bar, this lets the sheet's window draw behind the
        // status bar.
        bottomDialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        bottomDialog.window?.statusBarColor = Color.TRANSPARENT
        return bottomDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotelRoomDetailBottomsheetBinding.inflate(inflater, container, false)
        binding.priceDetail = viewModel
        binding.lifecycleOwner = this

        // Uses the list that onCreate put into imageViewerViewModel.items.
        hotelDetailImageAdapter = ImageViewerAdapter(imageViewerViewModel.items)
        binding.offerViewModel = imageViewerViewModel
        binding.resultsList.adapter = hotelDetailImageAdapter

        setupRoomOffers()
        setupFacilities()

        binding.closeButton.setOnClickListener { onCloseButtonClicked(it) }

        binding.resetButton.setEnBtnClick {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_room_detail_ignore_reservation_clicked))
            onCancelClicked()
        }

        binding.applyButton.setEnBtnClick { onSelectRoomClicked() }

        // Sets the page label for the first image before any scroll has happened.
        imageViewerViewModel.updatePageLabel(0)

        binding.resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The label is updated only once scrolling settles, using the first visible
                // position; for example, stopping on the third image gives position 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    imageViewerViewModel.updatePageLabel(firstVisibleItemPosition)
                }
            }
        })

        viewModel.selectedOffer?.priceBreakDowns?.filter { it.active == true }

        // Runs after priceDetail and offerViewModel are bound, because it reads its text from
        // those binding variables.
        if (!isProgressShowing()) updateContentDescriptions()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? DorneNexBottomSheetDialog)?.behavior?.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScrollUtils.addBottomPadding(binding.scrollView, 80)

        // When the room name is null or empty, that row is hidden, so no blank label shows.
        if (viewModel.getRoomName().isNullOrEmpty()) {
            binding.column3.visibility = View.GONE
        } else {
            binding.column3.visibility = View.VISIBLE
            binding.priceText.text = viewModel.getRoomName()
        }
    }

    private fun setSelectedRoomIndex(index: Int) {
        // Tapping the card that is already selected does nothing and triggers no redraw.
        if (selectedRoomIndex != index) {
            selectedRoomIndex = index
            refreshRoomSelection()
        }
    }

    private fun updateFacilitiesVisibility(isCollapsed: Boolean) {
        val chipGroup = binding.chipGroup
        val toggle = binding.footerText
        // When collapsed, only the first five chips stay visible; with eight facilities, chips 0–4
        // show and chips 5–7 are GONE. The toggle's label changes with the state.
        if (isCollapsed) {
            for (i in 0 until chipGroup.childCount) {
                chipGroup.getChildAt(i).visibility = if (i < 5) View.VISIBLE else View.GONE
            }
            toggle.text = "Daha fazla göster"
        } else {
            for (i in 0 until chipGroup.childCount) {
                chipGroup.getChildAt(i).visibility = View.VISIBLE
            }
            toggle.text = "Daha az göster"
        }
    }

    private fun updateContentDescriptions() {
        val b = binding
        b.routeText.contentDescription = b.priceDetail?.label
        b.closeButton.contentDescription = "hotel_room_detail_close_button"
        b.classText.contentDescription = b.offerViewModel?.getPageLabelText()?.value
    }

    /**
     * Binds the member-only discount and the login prompt for one card. A tap on the prompt
     * dismisses the sheet first, then opens the login dialog, and a completed login reports
     * onActionCompleted to the listener.
     */
    private fun bindRoomActions(card: RoomOfferCard, offer: HotelRoomOffer?) {
        HotelDiscountBinder.bindRoomDiscount(card, viewModel::getMemberOnlyDiscount, offer)
        HotelDiscountBinder.bindRoomLoginPrompt(card, viewModel::getNonLoginDiscount, offer) {
            dismiss()
            HotelDiscountBinder.showLoginDialog(requireContext()) {
                listener?.onActionCompleted()
            }
        }
    }

    private fun toggleFacilitiesExpanded() {
        facilitiesExpanded = !facilitiesExpanded
        // The argument is the inverse of the new flag: expanding passes false, which shows every
        // chip.
        updateFacilitiesVisibility(!facilitiesExpanded)
    }

    private fun refreshRoomSelection() {
        // Redraws every card, not only the one that changed. The selected index gets the filled
        // circle and one stroke colour, and all others get the outlined circle and the other
        // colour. Discount bindings are rebound too.
        roomItems.forEachIndexed { index, card ->
            val isSelected = index == selectedRoomIndex
            card.imageOne.setImageResource(if (isSelected) R.drawable.bg_green_circle else R.drawable.bg_green_circle_border)
            card.cardRoot.setStrokeColor(if (isSelected) Color.parseColor("#2DC44D") else Color.parseColor("#D7DDDB"))
            bindRoomActions(card, roomItems.getOrNull(index)?.viewModel?.offer)
        }
    }

    private fun onCancelClicked() {
        listener?.onCancel()
        dismiss()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.new_event_select_other_room))
    }

    private fun onSelectRoomClicked() {
        // The bounds check keeps selectedRoomIndex inside the built cards; with no offers, the
        // button does nothing.
        if (roomItems.isNotEmpty() && selectedRoomIndex < roomItems.size) {
            val offer = viewModel.getRoomOffers().getOrNull(selectedRoomIndex)?.offer
            // Order here: the listener gets the offer, then onOfferSelected runs, then analytics
            // are sent, then the sheet is dismissed and the click is tracked.
            listener?.onRoomSelected(offer)
            onOfferSelected?.invoke()
            sendReservationAnalytics()
            dismiss()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.new_hotel_room_reservation_button_clicked))
        }
    }

    lateinit var hotelDetailImageAdapter: ImageViewerAdapter

    private val roomItems = ArrayList<RoomOfferCard>()

    private fun showFacilities(facilities: List<String>) {
        val chipGroup = binding.chipGroup
        // Clearing first means a repeat call replaces the chips instead of adding duplicates.
        chipGroup.removeAllViews()
        val inflater = layoutInflater
        facilities.forEach { facility ->
            val chip = inflater.inflate(R.layout.item_hotel_room_detail_card, chipGroup, false) as Chip
            chip.text = facility
            chipGroup.addView(chip)
        }
    }

    /**
     * Builds the reservation properties and sends them to both EventTracker and Insider. Both date
     * parses run before any property is stored, so a parse failure or a null searchParameters
     * leaves the map empty. A later exception keeps only the entries stored before it. The events
     * are sent in every case.
     */
    private fun sendReservationAnalytics(): HashMap<String, Any> {
        val properties = HashMap<String, Any>()
        try {
            val checkInRaw = viewModel.searchParameters!!.checkInDate
            val checkInDate = DateParser.parseWithPattern(checkInRaw, DateFormats.isoDatePattern())
            val departure = DateParser.printDateTime(checkInDate, DateFormats.OUTPUT_FORMAT) ?: ""
            // Day counts are measured from the current time to check-in, and below to check-out.
            val departureDays = DateParser.daysBetweenDateTimes(DateTime.now(), checkInDate)
            val checkOutRaw = viewModel.searchParameters!!.checkOutDate
            val checkOutDate = DateParser.parseWithPattern(checkOutRaw, DateFormats.isoDatePattern())
            val returnWeekDay = DateParser.printDateTime(checkOutDate, DateFormats.OUTPUT_FORMAT) ?: ""
            val returnDaysToHotel = DateParser.daysBetweenDateTimes(DateTime.now(), checkOutDate)

            properties["adult_count"] = viewModel.getAdultCount()
            properties["child_count"] = viewModel.getChildCount()
            properties["destination_city"] = viewModel.searchParameters?.location?.shortName ?: ""
            properties["is_domestic"] = viewModel.hotelDetail?.domestic ?: true
            properties["departure_days_to_hotel"] = departureDays
            properties["departure_week_day_hotel"] = departure
            properties["is_member"] = viewModel.isUserLoggedIn()
            properties["min_price"] = viewModel.getFirstOfferPrice()
            // Stores the parsed check-out DateTime object, not a formatted string.
            properties["return_time"] = checkOutDate
            properties["return_days_to_hotel"] = returnDaysToHotel
            properties["return_week_day"] = returnWeekDay
        } catch (e: Exception) {
            e.printStackTrace()
        }

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.new_event_hotel_room_reservation_button))
        Insider.Instance.sendEvent("ht_room_reservation_button", properties)

        return properties
    }

    private fun onCloseButtonClicked(button: View) {
        dismiss()
    }

    private fun setupFacilities() {
        val toggle = binding.footerText
        val facilities = viewModel.getRoomFacilities()
        // The section is hidden and setup stops when the room has no facilities.
        binding.column1.setVisibility(if (facilities.isNotEmpty()) View.VISIBLE else View.GONE)
        if (facilities.isEmpty()) return

        showFacilities(facilities)

        // The toggle is shown and wired only when there are more than five facilities; with five
        // or fewer, every chip stays visible and the toggle is GONE.
        if (facilities.size > 5) {
            toggle.setVisibility(View.VISIBLE)
            toggle.setOnClickListener { onShowMoreClicked(it) }
            updateFacilitiesVisibility(true)
        } else {
            toggle.setVisibility(View.GONE)
        }
    }

    private fun onShowMoreClicked(toggle: View) {
        toggleFacilitiesExpanded()
    }

    /**
     * Rebuilds all cards from scratch and resets the selection to 0. One card is added per
     * roomOffers entry in order, so a card's index in roomItems matches its index in
     * viewModel.getRoomOffers(), and onSelectRoomClicked relies on that.
     */
    private fun setupRoomOffers() {
        val roomOffers = viewModel.getRoomOffers()
        val listContainer = binding.column2
        // Clearing the container, roomItems and the index together keeps all three in step before
        // the rebuild.
        listContainer.removeAllViews()
        roomItems.clear()
        selectedRoomIndex = 0

        // Installments are hidden only when the remote flag is on and the hotel is not in Turkey;
        // for example, flag true and isInTurkey false hides layoutOne and leaves it without a
        // click listener.
        val hideInstallments = RemoteConfig.getBoolean("HIDE_INSTALLMENTS_FOR_NON_TR_HOTELS") && !viewModel.isInTurkey

        roomOffers.forEachIndexed { index, roomOffer ->
            val card = DataBindingUtil.inflate<RoomOfferCard>(
                LayoutInflater.from(activity), R.layout.item_room2, listContainer, false
            )
            card.viewModel = roomOffer
            roomItems.add(card)
            card.layoutOne.visibility = if (hideInstallments) View.GONE else View.VISIBLE

            // The captured index is the card's position, which setSelectedRoomIndex stores.
            card.cardRoot.setOnClickListener { onRoomClicked(index, it) }

            // Each amenity becomes its own single-text view inside the card, in the order
            // getAmenities returns them.
            roomOffer.getAmenities().forEach { amenityText ->
                val chip = DataBindingUtil.inflate<SingleTextBindingBase>(
                    LayoutInflater.from(requireContext()), R.layout.item_single_text, listContainer, false
                )
                chip.bindItem(amenityText)
                card.linearTwo.addView(chip.root)
            }

            // The refund row depends on mapping roomClassName to a RefundType; when there is no
            // match, the row is hidden.
            val refundType = HotelDetailAdapter.RefundType.fromCode(roomOffer.roomClassName)
            if (refundType != null) {
                card.titleSix.text = refundType.label
                card.titleSix.setTextColor(refundType.color)
                card.imageThree.setColorFilter(refundType.color)
                card.layoutTwo.visibility = View.VISIBLE
                val isNonRefundable = refundType == HotelDetailAdapter.RefundType.NON_REFUNDABLE
                // Only refundable types get the click that opens cancellation info; for
                // NON_REFUNDABLE, the icon is hidden and the row can't be clicked.
                if (!isNonRefundable) {
                    card.layoutTwo.setOnClickListener {
                        onCancellationInfoClicked(refundType, roomOffer, isNonRefundable, it)
                    }
                } else {
                    card.imageThree.visibility = View.GONE
                }
            } else {
                card.layoutTwo.visibility = View.GONE
            }

            listContainer.addView(card.root)
            if (!hideInstallments) {
                card.layoutOne.setOnClickListener { onPriceClicked(roomOffer, it) }
            }
            // refreshRoomSelection below binds these actions again for every card, with the
            // selection drawn for index 0.
            bindRoomActions(card, roomOffer.offer)
        }
        refreshRoomSelection()
    }

    private fun onRoomClicked(index: Int, view: View) {
        setSelectedRoomIndex(index)
    }

    private fun onCancellationInfoClicked(
        refundType: HotelDetailAdapter.RefundType,
        roomOffer: HotelRoomViewModel,
        isNonRefundable: Boolean,
        view: View
    ) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.new_event_hotel_room_cancellation_info_opened))
        // The dialog is cancellable only for the normal and partial refundable types. Because this
        // handler is wired only when isNonRefundable is false, staticMessageVisible always
        // receives false from here.
        val isRefundable = (refundType == HotelDetailAdapter.RefundType.NORMAL_REFUNDABLE) ||
            (refundType == HotelDetailAdapter.RefundType.PARTIAL_REFUNDABLE)
        // The second parameter keeps its default value
        CancellationPolicyDialog.newInstance(
            viewModel.hotelDetail?.name ?: "",
            staticMessageVisible = isNonRefundable,
            cancellable = isRefundable,
            list = roomOffer.getCancellationRules()
        ).show(childFragmentManager, "cancellation_info_bottom_sheet")
    }

    private fun onPriceClicked(roomOffer: HotelRoomViewModel, view: View) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.new_event_room_master_installment_clicked))
        // Passes the offer's price to the caller; no dialog opens here.
        priceListener?.invoke(roomOffer.price)
    }

    companion object {

        private const val IS_BOTTOM_DIALOG = "isBottomDialog"
        private const val ROOM_DESCRIPTION = "room_description"
        private const val SELECTED_ROOM = "selected_room"
        private const val SEARCH_PARAMETERS = "search_parameters"
        private const val HOTEL_DETAIL_RESPONSE = "hotel_detail_response"
        private const val HOTEL_ROOM_RESPONSE = "hotel_room_response"

        /**
         * The argument keys below are the ones onCreate reads back. isDiscountVisible is stored
         * under IS_BOTTOM_DIALOG and becomes viewModel.discountVisible.
         */
        fun create(
            selectedRoom: HotelRoom,
            hotelSearchParameters: HotelSearchParameters,
            roomDescription: String,
            singleHotelOfferResponse: SingleHotelOfferResponse,
            hotelDetailResponse: HotelDetailResponse,
            isDiscountVisible: Boolean
        ): HotelRoomDetailDialogFragment2 {
            val fragment = HotelRoomDetailDialogFragment2()
            fragment.arguments = Bundle().apply {
                putBoolean(IS_BOTTOM_DIALOG, isDiscountVisible)
                putString(ROOM_DESCRIPTION, roomDescription)
                putParcelable(SELECTED_ROOM, selectedRoom)
                putParcelable(SEARCH_PARAMETERS, hotelSearchParameters)
                putParcelable(HOTEL_DETAIL_RESPONSE, hotelDetailResponse)
                putParcelable(HOTEL_ROOM_RESPONSE, singleHotelOfferResponse)
            }
            return fragment
        }
    }
}
