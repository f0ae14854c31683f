// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** A card stored in the user's Masterpass account. */
data class CardModel(
    val uniqueCardNumber: String = "",
    val cardAlias: String = "",
    val maskedCardNumber: String = "",
    val isExpired: Boolean = false,
)
