package app.support

/** The price styles a plain formatted price uses: none, the default of [CurrencyFormatter.formatPrice] (price with its decimals). */
fun defaultPriceStyles(): List<TextStyle> = emptyList()
