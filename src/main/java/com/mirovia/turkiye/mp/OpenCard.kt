/*
 * Plain-text card data returned by MPCard.getOpenCard, where cvv and cardHolder may be null.
 */
package com.mirovia.turkiye.mp

data class OpenCard(
    var cardNo: String,
    var cvv: String?,
    var cardHolder: String?,
    var date: String
)
