/*
 * Style flags read by CurrencyFormatter.formatPrice, which accepts any combination of them.
 */
package app.support

enum class TextStyle {
    STRIKETHROUGH,
    BOLD,
    SMALL_CURRENCY,
    SMALL_DECIMALS,
    WITHOUT_DECIMALS,
}
