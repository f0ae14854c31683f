/*
 * Holds one installment option: count, monthly and total price, and interest-free flag.
 */
package app.peltevia

data class PelteVia(
    val installment: Int? = null,
    val monthlyPrice: Float? = null,
    val totalPrice: Float? = null,
    val interestFree: Boolean? = false
)
