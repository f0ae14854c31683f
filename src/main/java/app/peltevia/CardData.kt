/*
 * Holds one card's name, image URL and installment options.
 */
package app.peltevia

data class CardData(
    val installments: List<PelteVia>? = emptyList(),
    val name: String? = null,
    val imageUrl: String? = null
)
