/*
 * Looks up the percentage of a valid "login" saving, for one room offer or across all offers of a
 * hotel, while the cached access token is blank. Each method returns null once a token is stored,
 * when nothing matches, or when the matching amount has no percentage.
 */
package app.hotel

import app.cache.PreferencesCache
import com.dornenex.model.entity.hotel.room.HotelRoom
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.dornenex.model.entity.hotel.room.HotelRoomSavingAmount
import com.dornenex.model.entity.hotel.search.Hotel
import javax.inject.Inject

class LoginSavingsProvider @Inject constructor(
    private val preferencesCache: PreferencesCache,
) {
    fun getLoginSavingAmount(hotelRoomOffer: HotelRoomOffer?): Int? {
        // Only applies while the stored token is blank
        if (!this.preferencesCache.accessToken.isBlank()) {
            return null;
        }
        val savingsAmounts: List<HotelRoomSavingAmount>?;
        if (hotelRoomOffer != null) {
            savingsAmounts = hotelRoomOffer.savingsAmounts;
        } else {
            savingsAmounts = null;
        }
        // Only the first matching amount is used, and a null offer or null savings list leads
        // straight to null.
        val amount: HotelRoomSavingAmount? = savingsAmounts?.firstOrNull { it.valid == true && it.label == "login" }
        if (amount != null) {
            return amount.percentage;
        }
        return null;
    }

    fun getLoginSavingAmountForHotel(hotel: Hotel): Int? {
        if (!this.preferencesCache.accessToken.isBlank()) {
            return null;
        }
        val rooms: List<HotelRoom>? = hotel.rooms;
        // Offers are scanned room by room in list order, so the first match decides the
        // percentage. Null offer or savings lists are skipped, and a null room list yields null.
        val savingsAmounts: List<HotelRoomSavingAmount>? = rooms
            ?.flatMap { it.offers ?: emptyList() }
            ?.flatMap { it.savingsAmounts ?: emptyList() };
        // Like the single-offer lookup, this one matches only login savings marked as valid
        val amount: HotelRoomSavingAmount? = savingsAmounts?.firstOrNull { it.valid == true && it.label == "login" };
        if (amount != null) {
            return amount.percentage;
        }
        return null;
    }
}
