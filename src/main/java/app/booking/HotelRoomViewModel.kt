/*
 * Wraps one HotelRoomOffer for display in a booking screen. The constructor fills four lists
 * (amenities, policies, extras, facilities) from the offer once, and the getters return those same
 * list instances. Most other properties read the offer again on each access. The three price
 * methods build Spannables with size or strikethrough spans. The only state that changes after
 * construction is the visible flag, which only setVisible sets.
 */
package app.booking

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import app.hotel.ui.getLastRoomText
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.R
import com.dornenex.model.entity.hotel.room.HotelRoomOffer

class HotelRoomViewModel(
    val offer: HotelRoomOffer,
    private val nights: Int,
    private val roomCount: Int?
) {

    private val amenities       = arrayListOf<InformationItem>()
    private val policies        = arrayListOf<CancellationInfoWrapper>()
    private val extras          = arrayListOf<NoChangeInfo>()
    private val facilities      = arrayListOf<HtmlText>()
    private var   visible    = true

    val price: Double = offer.price

    /**
     * Kotlin runs property initializers in textual order, so the four lists must stay declared
     * above this block. Otherwise the builders would append to lists that are still null. Each
     * builder call appends to its list without clearing it first.
     */
    init {
        buildAmenities()
        buildPolicies()
        buildExtras()
        buildFacilities()
    }

    val roomName: String              get() = offer.hash
    val conceptName: String           get() = offer.concept?.conceptIcon ?: ""
    val roomClassName: String?        get() = offer.roomClass?.code

    val nightsText: String            get() = "$nights gece,"
    /**
     * A null roomCount gives an empty string, not a count of zero.
     */
    val roomCountText: String         get() = roomCount?.let { "$it oda toplam" } ?: ""

    fun getAmenities(): ArrayList<InformationItem> = amenities

    fun getFacilities(): ArrayList<HtmlText> = facilities

    fun getExtras(): ArrayList<NoChangeInfo> = extras

    fun getCancellationRules(): List<String> = offer.cancellationRules ?: emptyList()

    fun getConceptDescription(): String? = offer.concept?.conceptIconColorCode

    private fun getOfferCount(): Int = offer.allotment

    val conceptText: String
        get() {
            val raw = offer.concept?.description ?: ""
            // This splits on single spaces and trims each piece, which removes other whitespace
            // next to a space. For example, "All\n Inclusive" becomes "All Inclusive".
            return raw.split(" ").joinToString(" ") { it.trim() }
        }

    val offerCountText: String
        get() = getLastRoomText(getOfferCount())

    /**
     * Only allotments from 1 to 4 inclusive count; 0 and 5 both give false.
     */
    val isLimitedStock: Boolean
        get() = getOfferCount() in 1..4

    /** Sale price with everything after the first comma shown slightly smaller. */
    fun getFormattedTotal(): Spannable {
        val total = offer.price
        // A zero price produces an empty Spannable instead of a formatted zero amount.
        if (total == 0.0) {
            return SpannableString("")
        }
        val currency = offer.displayedCurrency ?: "TL"
        // The "%,.2f" format uses the default locale. Under a Turkish locale, 1234.5 gives
        // "1.234,50", so the span from the position after the comma shrinks "50 TL". When there is
        // no comma, indexOf returns -1, so the span starts at 0.
        val priceString = String.format("%,.2f", total)
        val formattedPrice = if (priceString.contains(".")) {
            "$priceString $currency"
        } else {
            "$priceString $currency"
        }
        val startIndex = formattedPrice.indexOf(",") + 1
        val ss = SpannableString(formattedPrice)
        ss.setSpan(RelativeSizeSpan(0.8f), startIndex, formattedPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /** Struck-through original price for discounted rooms. */
    fun getStrikethroughPrice(): Spannable {
        val currency = offer.displayedCurrency ?: "TL"
        // discountFrom is converted to Float before formatting, and the whole resulting string is
        // struck through.
        val original = String.format("%s", PriceFormatter.formatter.formatPrice(offer.discountFrom.toFloat(), currency))
        return SpannableString(original).apply {
            setSpan(StrikethroughSpan(), 0, original.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Sale price with the trailing currency shown slightly smaller. */
    fun getPriceWithCurrency(): Spannable {
        val amount = offer.price
        if (amount == 0.0) {
            return SpannableString("")
        }
        val currency = offer.displayedCurrency ?: "TL"
        val priceString = PriceFormatter.formatter.formatPrice(amount.toFloat(), currency)
        return SpannableString(String.format("%s", priceString)).apply {
            // The span covers the last currency.length characters of the formatted string, which
            // is 2 for the "TL" fallback.
            setSpan(
                RelativeSizeSpan(0.8f),
                length - currency.length,
                length,
                0
            )
        }
    }

    @JvmName("getOfferModel") // the property offer already has the getter getOffer()
    fun getOffer(): HotelRoomOffer = offer

    fun getDiscountLabel(): String {
        // This joins the first tag's discountString and label with a single space.
        val first = offer.discountTags?.getOrNull(0)
        return "${first?.discountString} ${first?.label}"
    }

    fun getDiscountDetail(): String {
        val second = offer.discountTags?.getOrNull(1)
        // The second tag is shown only when its label is non-empty. The result then begins with a
        // space; otherwise it is an empty string.
        return if (!second?.label.isNullOrEmpty()) {
            " ${second?.discountString} ${second?.label}"
        } else ""
    }

    /**
     * A null isPossibleChange counts as false, which makes buildExtras add a NoChangeInfo entry.
     */
    val isStandard: Boolean get() = offer.isPossibleChange ?: false
    val isRefundable: Boolean get() = offer.isRefundable
    /**
     * Only a discountFrom above zero counts as a discount.
     */
    val hasDiscount: Boolean get() = offer.discountFrom > 0
    val hasFirstTag: Boolean get() = !offer.discountTags?.getOrNull(0)?.discountString.isNullOrEmpty()
    val hasSecondTag: Boolean get() = !offer.discountTags?.getOrNull(1)?.discountString.isNullOrEmpty()
    /**
     * A null tag list and an empty one both give false.
     */
    val hasDiscountTags: Boolean get() = (offer.discountTags?.size ?: 0) > 0
    val hasPolicies: Boolean      get() = policies.isNotEmpty()
    val isAvailable: Boolean      get() = offer.isSaleable
    val isPromoted: Boolean get() = offer.isCheapestOffer

    fun isVisible(): Boolean = visible

    fun setVisible(value: Boolean) { visible = value }

    fun buildAmenities() {
        // Null alerts leave the list empty. Every alert gets the same info icon.
        offer.alerts?.forEach { text ->
            amenities += InformationItem(R.drawable.ic_info_light_blue_24, text)
        }
    }

    fun buildPolicies(): List<Any> {
        // A non-refundable offer that has a cancellation rule gets one fixed entry instead of its
        // individual rules. Otherwise each rule becomes its own entry.
        if (!isRefundable && offer.hasCancellationRule) {
            policies += CancellationInfoWrapper("İptal edilemez")
        } else {
            offer.cancellationRules?.forEach {
                policies += CancellationInfoWrapper(it)
            }
        }
        return policies
    }

    fun buildExtras(): List<Any> {
        if (!isStandard) {
            extras.add(NoChangeInfo())
        }
        return extras
    }

    fun buildFacilities(): List<Any> {
        // Each button message is wrapped as an HtmlText, in list order.
        offer.buttonMessages.forEach {
            facilities.add(HtmlText(it))
        }
        return facilities
    }
}
