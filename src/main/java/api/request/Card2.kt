/*
 * Gson request body that pairs a card number with an airline code; Card2 is another name for the
 * same class.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("cardNumber") private val cardNumber: String,
    @SerializedName("airlineCode") private val airlineCode: String
)
typealias Card2 = Card
