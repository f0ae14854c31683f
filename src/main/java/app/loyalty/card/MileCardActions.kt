/*
 * Callbacks reporting a mile card added, updated or deleted, by id.
 */
package app.loyalty.card

interface MileCardActions {
    fun onCardAdded(cardId : Int)
    fun onCardUpdated(cardId : Int)
    fun onCardDeleted(cardId : Int)
}
