// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.account

/** Account access result: account state and the stored cards. */
data class CardResponse(
    val accountState: String = "",
    val cards: List<CardModel> = emptyList(),
)
