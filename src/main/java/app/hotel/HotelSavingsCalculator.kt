/*
 * Computes the member savings banner for a single room offer or for a whole hotel, and returns
 * null whenever nothing should be shown. Both public entry points first require a logged-in
 * session through SessionHelper. They then gather savings amounts, check whether discount tags
 * exist and pass both to buildSavingsInfo. That method keeps the valid amounts, totals them and
 * formats the result into MemberDiscountInfo.
 */
package app.hotel

import app.hotel.model.MemberDiscountInfo
import app.support.SessionHelper
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.room.HotelDiscountTag
import com.dornenex.model.entity.hotel.room.HotelRoom
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.dornenex.model.entity.hotel.room.HotelRoomSavingAmount
import com.dornenex.model.entity.hotel.search.Hotel
import javax.inject.Inject

class HotelSavingsCalculator @Inject constructor(
    private val userRepository: SessionHelper,
) {
    /**
     * Returns null when no amount is valid or when the valid amounts total zero. Otherwise it sums
     * their whole-number prices: valid amounts of 50 and 30 plus an invalid 20 give 80.
     */
    private fun buildSavingsInfo(
        savingsAmounts: List<HotelRoomSavingAmount>,
        hasDiscountTags: Boolean,
    ): MemberDiscountInfo? {
        val validAmounts: List<HotelRoomSavingAmount> = savingsAmounts.filter { it.valid == true };
        if (validAmounts.isEmpty()) {
            return null;
        }
        // A missing integer price counts as 0, so a valid amount without one adds nothing to the
        // total.
        val totalInt: Int = validAmounts.sumOf { it.priceInt?.price ?: 0 };
        if (totalInt == 0) {
            return null;
        }
        // A single amount labelled "campaign" is enough to choose the first label for the whole
        // total.
        val label: String = if (validAmounts.any { it.label == "campaign" }) {
            "Sana özel"
        } else {
            "Üyelere"
        };
        // The currency comes from the first valid amount only, and falls back to "TRY" when its
        // price or currency is missing.
        val amountFormatted: String = PriceFormatter.formatWholeNumber(totalInt.toFloat(), validAmounts.firstOrNull()?.price?.currency ?: "TRY");
        return MemberDiscountInfo(label, amountFormatted, hasDiscountTags);
    }

    fun getOfferSavings(
        roomOffer: HotelRoomOffer,
    ): MemberDiscountInfo? {
        if (!this.userRepository.isLoggedIn()) {
            return null;
        }
        val savingsAmounts = roomOffer.savingsAmounts;
        if (savingsAmounts == null || savingsAmounts.isEmpty()) {
            return null;
        }
        val discountTags = roomOffer.discountTags;
        // The discount-tag flag is true only when the offer has a non-null, non-empty tag list.
        return this.buildSavingsInfo(savingsAmounts, !(discountTags == null || discountTags.isEmpty()));
    }

    fun getHotelSavings(
        hotel: Hotel,
    ): MemberDiscountInfo? {
        if (!this.userRepository.isLoggedIn()) {
            return null;
        }
        val rooms: List<HotelRoom>? = hotel.rooms;
        if (rooms == null) {
            return null;
        }
        // Savings from every offer of every room are pooled into one total, and rooms or offers
        // with null lists add nothing.
        val allSavings: List<HotelRoomSavingAmount> = rooms
            .flatMap { it.offers ?: emptyList() }
            .flatMap { it.savingsAmounts ?: emptyList() };
        if (allSavings.isEmpty()) {
            return null;
        }
        // Discount tags are taken from the first offer of the first room only
        val firstOffer: HotelRoomOffer? = hotel.rooms?.firstOrNull()?.offers?.firstOrNull();
        val discountTags: List<HotelDiscountTag>? = if (firstOffer != null) firstOffer.discountTags else null;
        return this.buildSavingsInfo(allSavings, !(discountTags == null || discountTags.isEmpty()));
    }
}
