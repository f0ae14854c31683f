/*
 * Holds a card reward amount with its currency and names, and only amount can be changed.
 */
package app.response

data class CardPointWrapper(
    var amount: Double?,
    val currency: String?,
    val name: String?,
    val rewardName: String?
)
