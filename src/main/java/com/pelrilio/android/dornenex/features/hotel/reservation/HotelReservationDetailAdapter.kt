/*
 * Renders a reservation detail screen as a RecyclerView list of four kinds of cells: hotel card,
 * contact, guests and price panel. Each cell model is mapped to a view type, that type picks the
 * layout binding to inflate, and the holder's bind copies the model's fields into views. Taps do
 * not change any cell state here. They go out through the constructor callbacks, including the
 * flipped expand flag for contact and guest rows. A row changes only when a new list is passed to
 * setCellViewModels.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import databinding.CardDetailBinding
import databinding.GuestListBinding
import databinding.ListItemBinding
import databinding.PanelBinding
import app.date.DateParser
import com.bumptech.glide.Glide
import app.hotel.reservation.ReservationMarker
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.search.Policies
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * The five callbacks are the adapter's only output. Each holder is an inner class so that its
 * click listeners can reach them.
 */
class HotelReservationDetailAdapter(
    private val onPrivacyTapped: (Policies) -> Unit,
    private val onBrowserLinkTapped: (String, String) -> Unit,
    private val onBottomDialogTapped: (String, String) -> Unit,
    private val onContactExpandTapped: (Boolean) -> Unit,
    private val onGuestExpandTapped: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is the single source for item count, view type and binding. It is replaced as a
     * whole and never edited in place.
     */
    private var hotelInfoCellViewModels: List<ReservationMarker> = emptyList()

    companion object {}

    override fun getItemCount(): Int = hotelInfoCellViewModels.size

    // View types: 0 hotel info, 1 contact info, 2 guest info, 3 price info
    override fun getItemViewType(position: Int): Int {
        // The type checks must stay in step with the view types in onCreateViewHolder and the
        // casts in onBindViewHolder. A new cell class needs a branch in all three places.
        return when (hotelInfoCellViewModels[position]) {
            is HotelInfoCellViewModel -> 0
            is ContactInfoCellViewModel -> 1
            is GuestInfoCellViewModel -> 2
            is PriceInfoCellViewModel -> 3
            else -> 0
        }
    }

    /**
     * The whole list is redrawn on every call. The new list is kept by reference, so changing it
     * later without calling this again leaves the adapter out of sync.
     */
    fun setCellViewModels(cellViewModels: List<ReservationMarker>) {
        this.hotelInfoCellViewModels = cellViewModels
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The throw is reached only by a view type that getItemViewType does not return.
        return when (viewType) {
            0 -> {
                val binding = CardDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HotelInfoViewHolder(binding)
            }
            1 -> {
                val binding = ListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ContactInfoViewHolder(binding)
            }
            2 -> {
                val binding = GuestListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GuestInfoViewHolder(binding)
            }
            3 -> {
                val binding = PanelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PriceInfoViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The holder class was chosen from the view type for this same position, so each cast matches
     * the model that produced that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotelInfoViewHolder -> holder.bind(hotelInfoCellViewModels[position] as HotelInfoCellViewModel)
            is ContactInfoViewHolder -> holder.bind(hotelInfoCellViewModels[position] as ContactInfoCellViewModel)
            is GuestInfoViewHolder -> holder.bind(hotelInfoCellViewModels[position] as GuestInfoCellViewModel)
            is PriceInfoViewHolder -> holder.bind(hotelInfoCellViewModels[position] as PriceInfoCellViewModel)
        }
    }

    inner class HotelInfoViewHolder(private val binding: CardDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: HotelInfoCellViewModel) {
            val hotelInfo = viewModel.hotelInfo

            // Glide ties the image load to the view, so a recycled card gets the new hotel's
            // image.
            Glide.with(binding.root.context).load(hotelInfo.imageUrl).into(binding.imageView)

            binding.detailText11.text = hotelInfo.name
            binding.detailText12.text = hotelInfo.location

            // The date is turned from day.month.year digits into day, full month name and year,
            // with a trailing comma. The weekday in detailText5 follows it.
            binding.detailText4.text = DateParser.reformatDate(hotelInfo.checkInDate, "dd.MM.yyyy", "dd MMMM yyyy,")
            binding.detailText7.text = DateParser.reformatDate(hotelInfo.checkOutDate, "dd.MM.yyyy", "dd MMMM yyyy,")

            binding.detailText5.text = hotelInfo.checkInDay
            binding.detailText8.text = hotelInfo.checkOutDay

            binding.tvCheckInTime.text = hotelInfo.checkInTime
            binding.tvCheckOutTime.text = hotelInfo.checkOutTime

            // Times are hidden only when empty, so an empty check-in time leaves no blank line in
            // the card.
            binding.tvCheckInTime.isVisible = hotelInfo.checkInTime.isNotEmpty()
            binding.tvCheckOutTime.isVisible = hotelInfo.checkOutTime.isNotEmpty()
            // The child row is shown only for one or more children, but detailText10 is still
            // filled in every case.
            binding.childCountLayout.isVisible = hotelInfo.childCount > 0

            // The Turkish labels are built inline around the counts. For example, 2 adults, 3
            // nights and 1 room give "2 yetişkin" and "3 gece 1 oda".
            binding.detailText1.text = "${hotelInfo.adultCount} yetişkin"
            binding.detailText10.text = "${hotelInfo.childCount} çocuk"
            binding.detailText13.text = "${hotelInfo.nightCount} gece ${hotelInfo.roomCount} oda"

            binding.detailText14.text = hotelInfo.roomType
            binding.detailText2.text = hotelInfo.boardType

            // There are three cancellation states. An updated note shows the free-cancellation
            // badge and replaces the policy text. A plain policy shows the text without the badge.
            // With neither, the whole section is hidden. Each branch sets both visibilities, so a
            // recycled card keeps no stale state.
            if (!hotelInfo.updatedCancellationNote.isNullOrEmpty()) {
                binding.includedItem.root.isVisible = true
                binding.cancellationPolicyLayout.isVisible = true
                binding.includedItem.cancellationText.text = ResourceUtils.getString(R.string.free_cancellation)
                binding.includedItem.cancellationIcon.setImageResource(R.drawable.ic_check_circle)
                binding.detailText3.text = hotelInfo.updatedCancellationNote
            } else if (hotelInfo.cancellationPolicy.isNotEmpty()) {
                binding.includedItem.root.isVisible = false
                binding.cancellationPolicyLayout.isVisible = true
                binding.detailText3.text = hotelInfo.cancellationPolicy
            } else {
                binding.cancellationPolicyLayout.isVisible = false
                binding.includedItem.root.isVisible = false
            }

            // For the first label the bold range is 0 to 14 ("Otel Kuralları"). "tıklayın" is
            // found at index 20 and underlined up to 28, the end of the text.
            binding.btnHotelRules.text = buildUnderlinedLabel("Otel Kuralları", "için tıklayın", "tıklayın")
            binding.btnProviderTerms.text = buildUnderlinedLabel("Sağlayıcı Kullanım Koşulları", "için tıklayın", "tıklayın")
            binding.btnReservationNotes.text = buildUnderlinedLabel("Rezervasyon Notları", "için tıklayın", "tıklayın")

            // A button shows only when its content exists. Its listener below checks for null
            // again, so a tap on it does nothing when the content is missing.
            binding.btnHotelRules.isVisible = hotelInfo.privacy != null
            binding.btnProviderTerms.isVisible = !hotelInfo.providerTerms.isNullOrEmpty()
            binding.btnReservationNotes.isVisible = !hotelInfo.reservationNotes.isNullOrEmpty()

            // Hotel rules open through a callback that takes the Policies object. Provider terms
            // and reservation notes instead open a bottom dialog with a fixed title and their
            // text.
            binding.btnHotelRules.setOnClickListener {
                hotelInfo.privacy?.let(onPrivacyTapped)
            }

            binding.btnProviderTerms.setOnClickListener {
                hotelInfo.providerTerms?.let { onBottomDialogTapped("Sağlayıcı Kullanım Koşulları", it) }
            }

            binding.btnReservationNotes.setOnClickListener {
                hotelInfo.reservationNotes?.let { onBottomDialogTapped("Rezervasyon Notları", it) }
            }
        }

        // Bold prefix followed by the action text, with the clickable part underlined
        private fun buildUnderlinedLabel(
            prefix: String,
            actionText: String,
            clickableText: String
        ): SpannableString {
            // The single space joined here is why the action text starts at prefix length plus
            // one.
            val fullText = "$prefix $actionText"
            val spannable = SpannableString(fullText)

            // Only the prefix is bolded. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either
            // edge of the span would not take on its style.
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // indexOf finds the first match in the full text. If the prefix itself contained the
            // clickable word, the underline would land inside the prefix.
            val clickIndex = fullText.indexOf(clickableText)
            if (clickIndex != -1) {
                val clickableLength = clickableText.length
                spannable.setSpan(
                    UnderlineSpan(),
                    clickIndex,
                    clickIndex + clickableLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }
    }

    inner class ContactInfoViewHolder(private val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the email is bound here. The second layout opens or closes from the model's flag.
         */
        fun bind(viewModel: ContactInfoCellViewModel) {
            val contactInfo = viewModel.contactInfo

            binding.label.text = contactInfo.email
            binding.secondLayout.isVisible = contactInfo.isExpanded

            // The arrow turns 180 degrees when the row is open, so it points the other way from
            // the closed state.
            binding.icon.rotation = if (contactInfo.isExpanded) 180f else 0f

            // The toggled value is sent out, not stored. The row stays as it is until the caller
            // binds a model with the new flag.
            binding.firstLayout.setOnClickListener {
                onContactExpandTapped(!contactInfo.isExpanded)
            }
        }
    }

    inner class GuestInfoViewHolder(private val binding: GuestListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each guest holder owns one child adapter for as long as the holder lives. Rebinding only
         * swaps that adapter's guest list.
         */
        private val adapter = GuestListAdapter()

        init {
            binding.guestRecycler.adapter = adapter
        }

        fun bind(viewModel: GuestInfoCellViewModel) {
            val guestInfo = viewModel.guestInfo
            // Adults come first, then children, in a single list. For example, 2 adults and 1
            // child give three rows in that order.
            val combinedGuests = guestInfo.adults + guestInfo.children
            adapter.setGuests(combinedGuests)

            binding.guestRecycler.adapter = adapter
            // Guests are passed to the child adapter even while the container is collapsed, so
            // opening it needs no extra binding.
            binding.guestContainer.isVisible = guestInfo.isExpanded

            binding.expandIcon.rotation = if (guestInfo.isExpanded) 180f else 0f

            // Works like the contact row: the flipped flag is sent out and nothing changes until a
            // new model is bound.
            binding.header.setOnClickListener {
                onGuestExpandTapped(!guestInfo.isExpanded)
            }
        }
    }

    inner class PriceInfoViewHolder(private val binding: PanelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: PriceInfoCellViewModel) {
            val priceInfo = viewModel.priceInfo

            // A total of zero or less hides the first row instead of showing a zero price.
            if (priceInfo.totalPrice.amount > 0) {
                binding.valueSecond.text = PriceFormatter.formatter.formatPrice(
                    priceInfo.totalPrice.amount.toFloat(), priceInfo.totalPrice.currency
                )
                binding.rowFirst.isVisible = true
            } else {
                binding.rowFirst.isVisible = false
            }

            // Each optional discount row is shown with its title and amount, or hidden when the
            // value is null. Both paths set visibility, so no recycled view keeps an old row.
            priceInfo.discountPrice?.let {
                binding.valueSixth.text = it.title
                binding.valueThird.text = PriceFormatter.formatter.formatPrice(it.amount.toFloat(), it.currency)
                binding.rowSecond.isVisible = true
            } ?: run {
                binding.rowSecond.isVisible = false
            }

            priceInfo.discountCoupon?.let {
                binding.valueFifth.text = it.title
                binding.valueFourth.text = PriceFormatter.formatter.formatPrice(it.amount.toFloat(), it.currency)
                binding.rowThird.isVisible = true
            } ?: run {
                binding.rowThird.isVisible = false
            }

            // The final price row is always filled and has no visibility rule of its own.
            binding.valueNinth.text = priceInfo.finalPrice.title
            binding.valueEighth.text = PriceFormatter.formatter.formatPrice(
                priceInfo.finalPrice.amount.toFloat(), priceInfo.finalPrice.currency
            )

            // Each document link shows only for a non-empty value. A view with isVisible set to
            // false is GONE and gets no clicks, so the non-null assertions below run only when the
            // value exists.
            binding.clOtelBrosur.isVisible = !priceInfo.catalog.isNullOrEmpty()
            binding.clOdemeBelgesi.isVisible = !priceInfo.paymentInvoice.isNullOrEmpty()
            binding.clKonaklamaBelgesi.isVisible = !priceInfo.vouceher.isNullOrEmpty()

            binding.clOtelBrosur.setOnClickListener {
                onBrowserLinkTapped("Otel Brosur", priceInfo.catalog!!)
            }
            binding.clOdemeBelgesi.setOnClickListener {
                onBrowserLinkTapped("Ödeme Belgesi", priceInfo.paymentInvoice!!)
            }
            binding.clKonaklamaBelgesi.setOnClickListener {
                onBrowserLinkTapped("Konaklama Belgesi", priceInfo.vouceher!!)
            }

            // Old breakdown rows are cleared first, because the holder may be reused for another
            // price panel. Without this, rows would pile up on every bind.
            binding.priceBreakdowns.removeAllViews()
            val breakdowns = priceInfo.priceBreakdowns
            if (!breakdowns.isNullOrEmpty()) {
                binding.priceBreakdowns.isVisible = true
                val inflater = LayoutInflater.from(binding.root.context)

                // Every breakdown is inflated as a new row, so colour and bold changes never carry
                // over between rows or binds.
                breakdowns.forEach { breakdown ->
                    val breakdownView = inflater.inflate(
                        R.layout.include_json_view_item, binding.priceBreakdowns, false
                    )
                    val titleText = breakdownView.findViewById<TextView>(R.id.price_text)
                    val amountText = breakdownView.findViewById<TextView>(R.id.details_text)

                    val billable = breakdown.billable
                    // Billable rows are used only when the billable price is above zero. Otherwise
                    // the row falls back to the breakdown's own amount.
                    if (billable != null && billable.price > 0) {
                        // Billable amount first, the breakdown's own price in parentheses below
                        val formattedBillable = PriceFormatter.formatter.formatCurrencyFirst(
                            billable.price.toFloat(), billable.currency
                        )
                        // The breakdown amount goes on a second line, in parentheses, under the
                        // billable figure. Billable rows keep the layout's default colour and
                        // weight.
                        val formattedBreakdown = "(${PriceFormatter.formatter.formatPrice(breakdown.amount.toFloat(), breakdown.currency)})"

                        titleText.text = breakdown.title
                        amountText.text = "$formattedBillable\n$formattedBreakdown"
                    } else {
                        titleText.text = breakdown.title
                        amountText.text = PriceFormatter.formatter.formatPrice(
                            breakdown.amount.toFloat(), breakdown.currency
                        )

                        // Negative amounts are shown in the success color and in bold
                        val colorRes = if (breakdown.amount < 0) {
                            R.color.success_700
                        } else {
                            R.color.secondary
                        }
                        // Title and amount share one colour, picked by the sign of the amount. The
                        // secondary colour covers zero and positive amounts.
                        titleText.setTextColor(ContextCompat.getColor(binding.root.context, colorRes))
                        amountText.setTextColor(ContextCompat.getColor(binding.root.context, colorRes))

                        // Bold is added only for negative amounts. No reset is needed because the
                        // row was just inflated.
                        if (breakdown.amount < 0) {
                            titleText.setTypeface(titleText.typeface, Typeface.BOLD)
                            amountText.setTypeface(amountText.typeface, Typeface.BOLD)
                        }
                    }
                    // Rows are added in list order, so the on-screen order matches
                    // priceBreakdowns.
                    binding.priceBreakdowns.addView(breakdownView)
                }
            } else {
                // A null or empty breakdown list hides the container, which was already cleared
                // above.
                binding.priceBreakdowns.isVisible = false
            }
        }
    }
}
