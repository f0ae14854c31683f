/*
 * Shows hotel room groups as list rows, each holding one selectable card per available offer, with
 * that offer's amenity and facility lines, a cancellation badge and price or discount views.
 * setItems replaces the row data and triggers a full redraw. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, and bind rebuilds a row's cards from scratch. Each
 * holder keeps its inflated cards and the selected position. Taps on cards, headers, badges and
 * buttons are handed to the constructor callbacks and not handled here.
 */
package app.hotel.review

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.booking.HotelRoomGroup
import app.booking.HotelRoomViewModel
import app.databinding.CheckoutSummaryBinding
import app.databinding.ImageTextViewDataBinding
import app.databinding.SingleTextBindingBase as RoomAmenityBinding // the offer's amenity line (item_single_text)
import app.databinding.AbstractTitleBinding as RoomFacilityBinding // the offer's facility line (an HtmlText)
import app.databinding.CardListBinding2 as RoomOfferCardBinding // the room offer card (item_room2)
import app.hotel.model.MemberDiscountInfo
import app.hotel.ui.HotelDiscountBinder
import com.dornenex.model.entity.hotel.reservation.PriceBreakDowns
import com.dornenex.model.entity.hotel.room.HotelRoom
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Every user action goes out through a constructor callback. loggedIn is fixed for the adapter's
 * lifetime, so a login change only shows up in a new adapter.
 */
class HotelRoomAdapter(
    private val loggedIn: Boolean,
    private val onHotelRoomsHeaderClick: (HotelRoom, String) -> Unit,
    private val onOfferSelected: (HotelRoomViewModel) -> Unit,
    private val onChangeDateClicked: () -> Unit,
    private val onImageButtonClicked: (List<PriceBreakDowns>, HotelRoomOffer) -> Unit,
    private val onCancellationInfoClicked: (
        isRefundable: Boolean,
        offerPolicyList: List<String>,
        policyTitle: String,
        isNonRefundable: Boolean
    ) -> Unit,
    private val onInstallmentClick: (Double) -> Unit,
    private val checkForSpecialDiscount: (HotelRoomOffer) -> MemberDiscountInfo?,
    private val checkNonLoginDiscount: (HotelRoomOffer) -> Int?,
    private val startLoginActivity: () -> Unit,
) : RecyclerView.Adapter<HotelRoomAdapter.HotelRoomViewHolder>() {

    /**
     * Maps a cancellation code to the badge text and colour shown on an offer card. Each colour is
     * parsed once, when the enum is initialised.
     */
    enum class RefundType(val code: String, val label: String, val color: Int) {
        NON_REFUNDABLE(
            code = "NRF",
            label = "İptal edilemez",
            color = Color.parseColor("#727E7C")
        ),
        PARTIAL_REFUNDABLE(
            code = "PRF",
            label = "Kısmi İptal",
            color = Color.parseColor("#EAA61A")
        ),
        NORMAL_REFUNDABLE(
            code = "NOR",
            label = "Ücretsiz İptal",
            color = Color.parseColor("#009581")
        );

        companion object {
            /**
             * Returns null for a null or unmatched code, for example "XYZ". In that case bind
             * hides the cancellation badge.
             */
            fun findByCode(code: String?): RefundType? =
                entries.find { it.code == code }
        }
    }

    /**
     * Holds the adapter's own list. setItems copies the caller's elements into it, so changing the
     * caller's list later does not change what is shown.
     */
    private val items = mutableListOf<HotelRoomGroup>()

    override fun getItemCount(): Int = items.size

    /**
     * Swaps the whole content and redraws every row with notifyDataSetChanged, with no diffing. An
     * empty list leaves the view with no rows.
     */
    fun setItems(list: List<HotelRoomGroup>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The cards list runs parallel to the row's available offers. The card at index i belongs to
     * offer i, and selectOffer and refreshSelection depend on that.
     */
    inner class HotelRoomViewHolder(private val binding: CheckoutSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var rootView: View = itemView
        private val cards = mutableListOf<RoomOfferCardBinding>()
        /**
         * Starts at the first offer and is reset on every bind. A tapped selection is lost when
         * the row is rebound, for example after recycling.
         */
        private var selectedIndex: Int = 0

        /**
         * The listeners are set once per holder. They read summaryViewModel when clicked, so they
         * always act on the item bound most recently.
         */
        init {
            binding.textTitle.setOnClickListener { onRoomHeaderClick(it) } // roomHeader: the row's title
            binding.iconFirst.setOnClickListener { onRoomInfoClick(it) } // roomInfo: the row's room image
        }

        fun bind(item: HotelRoomGroup) {
            // A null offer list becomes empty, so the row shows no cards.
            val availableOffers = item.getAvailableOffers().orEmpty()
            val container: ViewGroup = binding.layoutEighth // layoutRoomOffers: the row's list (ll_includings)

            binding.summaryViewModel = item
            // Keeps any existing flag and turns an unset (null) one into false.
            binding.selectedFlag = binding.selectedFlag ?: false

            // The holder is recycled, so the previous item's cards must be removed first.
            // Otherwise old cards would stay on screen and card indices would no longer match
            // offer indices.
            container.removeAllViews()
            cards.clear()
            selectedIndex = 0

            availableOffers.forEachIndexed { index, offer ->
                val card = DataBindingUtil.inflate<RoomOfferCardBinding>(
                    LayoutInflater.from(binding.root.context),
                    R.layout.item_room2,
                    container,
                    false
                )
                card.viewModel = offer
                cards.add(card)
                // The lambda captures this offer's index, so a tap selects exactly this card.
                card.cardRoot.setOnClickListener {
                    selectOffer(index)
                }

                // Only logged-out users get the price accessibility description.
                if (!loggedIn) setPriceLabelDescription(card)
                val activeDiscounts =
                    offer.offer.priceBreakDowns
                        ?.filter { it.active == true }

                // The container is passed only so the view gets layout params. With attachToRoot
                // false, each amenity view goes into the card's linearTwo instead.
                offer.getAmenities().forEach { amenity ->
                    val amenityBinding = DataBindingUtil.inflate<RoomAmenityBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.item_single_text,
                        container,
                        false
                    )
                    amenityBinding.bindItem(amenity)
                    if (!loggedIn) setupPriceLabel(amenityBinding)
                    card.linearTwo.addView(amenityBinding.root)
                }

                // The refund code is read from roomClassName. If it matches no RefundType, the run
                // block hides the badge.
                RefundType.findByCode(offer.roomClassName)?.let { type ->
                    card.titleSix.text = type.label
                    card.titleSix.setTextColor(type.color)
                    card.imageThree.setColorFilter(type.color)

                    card.layoutTwo.visibility = View.VISIBLE

                    // A non-refundable badge gets no click listener and its icon is hidden. Every
                    // other type sends true as the first argument, along with the badge text as
                    // the title.
                    val isNonRefundable = type == RefundType.NON_REFUNDABLE
                    if (!isNonRefundable) {
                        card.layoutTwo.setOnClickListener {
                            onCancellationInfoClicked(
                                type == RefundType.NORMAL_REFUNDABLE || type == RefundType.PARTIAL_REFUNDABLE,
                                offer.getCancellationRules(), // policies: the offer's cancellation rules
                                card.titleSix.text.toString(),
                                isNonRefundable
                            )
                        }
                    } else {
                        card.imageThree.visibility = View.GONE
                    }
                } ?: run {
                    card.layoutTwo.visibility = View.GONE
                }

                offer.getExtras().forEach { extra ->
                    val extraBinding = DataBindingUtil.inflate<ImageTextViewDataBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.single_text_binding_22,
                        container,
                        false
                    )

                    // Bold the "Değişiklik yapılamaz" phrase inside the text
                    val text = extraBinding.text.text
                    val spannableText = SpannableString(text)
                    val startIndex = text.indexOf("Değişiklik yapılamaz")
                    val endIndex = startIndex + 20
                    spannableText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    extraBinding.text.text = spannableText
                }

                // Facility lines are added after the amenity lines in the same card section.
                offer.getFacilities().forEach { facility ->
                    val facilityBinding = DataBindingUtil.inflate<RoomFacilityBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.single_text_binding_24,
                        container,
                        false
                    )
                    facilityBinding.setItem(facility)
                    card.linearTwo.addView(facilityBinding.root)
                }

                // The card is attached only once its amenity and facility lines are in place.
                container.addView(card.root)

                // Logs the installment tracking event, then passes the offer's price to the
                // callback.
                card.layoutOne.setOnClickListener {
                    EventTracker.trackSimpleEvent(
                        ResourceUtils.getString(R.string.trackId_reservecompleted_button_installment)
                    )
                    onInstallmentClick(offer.price)
                }
                // selectedIndex is still 0 here, so only the first card is bound as selected.
                bindOfferPrice(offer.offer, card, selectedIndex == index)
            }

            // Applies the radio and border state to all cards and binds every card's price again.
            // As a result, bindOfferPrice runs twice per card on each bind.
            refreshSelection()

            // Logs the login tracking id, then calls onChangeDateClicked.
            binding.actionButton.setOnClickListener { view ->
                EventTracker.trackSimpleEvent(
                    ResourceUtils.getString(R.string.trackId_reservecompleted_button_login)
                )
                onChangeDateClicked()
            }
        }

        /**
         * Does nothing for an out-of-range index or the already selected one. With 3 cards and
         * card 0 selected, tapping card 2 sets selectedIndex to 2, redraws and reports card 2's
         * view model. Tapping card 2 again does nothing. The default first selection is never
         * reported.
         */
        private fun selectOffer(newIndex: Int) {
            if (newIndex !in cards.indices || selectedIndex == newIndex) return
            selectedIndex = newIndex
            refreshSelection()
            cards[newIndex].viewModel?.let { onOfferSelected(it) }
        }

        private fun setupPriceLabel(amenityBinding: RoomAmenityBinding) {
            val label: TextView = amenityBinding.titleText
        }

        /**
         * Puts a fixed accessibility description on the price text.
         */
        private fun setPriceLabelDescription(card: RoomOfferCardBinding) {
            card.titleFour.contentDescription = "label_hotel_room_detail_price"
        }

        /**
         * Hands the discount display and the login prompt for discounts to HotelDiscountBinder,
         * using the adapter's discount lookups and login callback.
         */
        private fun bindOfferPrice(offer: HotelRoomOffer?, card: RoomOfferCardBinding, isSelected: Boolean) {
            HotelDiscountBinder.bindRoomDiscount(
                binding = card,
                checkForSpecialDiscount = checkForSpecialDiscount,
                offer = offer
            )
            HotelDiscountBinder.bindRoomLoginPrompt(
                binding = card,
                checkNonLoginDiscount = checkNonLoginDiscount,
                offer = offer,
                onLoginClick = startLoginActivity
            )
        }

        /**
         * Needs bind to have run. Both the `!!` on summaryViewModel and the one on room throw if
         * that value is null.
         */
        private fun onRoomHeaderClick(view: View) =
            onHotelRoomsHeaderClick(binding.summaryViewModel?.room!!, binding.summaryViewModel!!.getRoomTypeName())

        /**
         * A tap on the room image sends the same room and room type name as a tap on the header.
         */
        private fun onRoomInfoClick(view: View) =
            onHotelRoomsHeaderClick(binding.summaryViewModel?.room!!, binding.summaryViewModel!!.getRoomTypeName())

        /**
         * Exits when there are no cards, so a row without offers is left as it is.
         */
        private fun refreshSelection() {
            if (cards.isEmpty() || selectedIndex >= cards.size) return

            cards.forEachIndexed { index, card ->
                val isSelected = index == selectedIndex

                // The selected card gets the filled radio icon and every other card gets the empty
                // one. Exactly one card in the row shows as selected.
                if (isSelected) {
                    card.imageOne.setImageResource(R.drawable.ic_radio_selected)
                } else {
                    card.imageOne.setImageResource(R.drawable.ic_radio_unselected)
                }

                if (isSelected) {
                    card.cardRoot.setStrokeColor(Color.parseColor("#2DC44D"))
                } else {
                    card.cardRoot.setStrokeColor(Color.parseColor("#D7DDDB"))
                }
                // This is the same card's view model, read again so the price views can be rebound
                // with the current offer.
                val offer = cards.getOrNull(index)?.viewModel?.offer
                bindOfferPrice(offer, card, isSelected)
            }
        }
    }

    /**
     * RecyclerView supplies a position that is always inside items, so the index lookup stays in
     * range.
     */
    override fun onBindViewHolder(holder: HotelRoomViewHolder, position: Int) =
        holder.bind(items[position])

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelRoomViewHolder =
        HotelRoomViewHolder(
            CheckoutSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
