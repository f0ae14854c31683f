/*
 * Holds entered card details; number and CVV remain nullable EditText views, not plain strings.
 */
package app.login2

sealed class CardResult {
    data class Success(
        val cardNumber: android.widget.EditText?,
        val cardName: String,
        val expireMonth: Int,
        val expireYear: Int,
        val cvv: android.widget.EditText?
    ) : CardResult()
}
