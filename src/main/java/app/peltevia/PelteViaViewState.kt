/*
 * Holds the card list and the all-cards interest-free flag for the screen.
 */
package app.peltevia

data class PelteViaViewState(
    val cardData: List<CardData>?,
    val allCardsHaveInterestFreeInstallment: Boolean?
)
