package price

import androidx.compose.ui.text.AnnotatedString

/** A price already formatted and styled for display (see CurrencyFormatter.formatPrice). */
typealias FormattedPrice = AnnotatedString
