/*
 * Reads a loyalty card's number and airline name through on each access.
 */
package app.passenger.details

import com.dornenex.model.entity.LoyaltyCard

class LoyaltyCardWrapper(val loyaltyCard: LoyaltyCard) {
    val cardNumber: String
        get() = loyaltyCard.cardNumber

    val cardName: String
        get() = loyaltyCard.airlineName
}
