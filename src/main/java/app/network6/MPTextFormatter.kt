/*
 * Formats digit entry for a Compose text field according to the text type. Card numbers get
 * grouped spaces, OTPs are split in threes, and CVC, CVV, MPIN and RTA are only trimmed to length.
 * Each branch strips non-digits before formatting and returns the display text with an offset
 * mapper built from it. Any other type is shown unchanged.
 */
package app.network6

import com.mirovia.turkiye.view.MPTextType
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.AnnotatedString

class MPTextFormatter(
    val textType: MPTextType
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        when(textType) {
            MPTextType.CARDNUMBER -> {
                val trimmedText = text.text.filter { it.isDigit() }

                // Digits starting with 34 or 37 select the 15-digit layout; fewer than two digits
                // always use the 16-digit one.
                val isAmericanExpressCard = if (trimmedText.length >= 2) (trimmedText[0] == '3' && (trimmedText[1] == '4' || trimmedText[1] == '7')) else false
                val limit = if (isAmericanExpressCard) 15 else 16
                val cardNo = trimmedText.take(limit)

                val builder = StringBuilder()
                for (i in cardNo.indices) {
                    builder.append(cardNo[i])
                    if (isAmericanExpressCard) {
                        // Spaces after the 4th and 10th digits give 4-6-5 groups, e.g. "3782
                        // 822463 10005".
                        if (i == 3 || i == 9) builder.append(' ')
                    } else {
                        // A space follows every fourth digit except the last, so 16 digits read
                        // "1234 5678 9012 3456" with no trailing space.
                        if ((i + 1) % 4 == 0 && i != cardNo.lastIndex) {
                            builder.append(' ')
                        }
                    }

                }

                val formattedCardNo = builder.toString()

                return TransformedText(
                    AnnotatedString(formattedCardNo),
                    MaskedOffsetMapper(isAmericanExpressCard, formattedCardNo, cardNo)
                )
            }
            MPTextType.CVC, MPTextType.CVV, MPTextType.MPIN -> {
                return formatFirstFourDigits(text)
            }
            MPTextType.OTP -> {
                val otp = text.text.filter { it.isDigit() }.take(6)

                val builder = StringBuilder()
                for (i in otp.indices) {
                    builder.append(otp[i])
                    // Six digits become "123 456"; three digits get no space.
                    if ((i + 1) % 3 == 0 && i != otp.lastIndex) {
                        builder.append(' ')
                    }
                }

                val formattedCardNo = builder.toString()

                val offsetMapping = CompactOffsetMapper(otp)

                return TransformedText(AnnotatedString(formattedCardNo), offsetMapping)
            }
            MPTextType.RTA -> {
                // Capped at three digits with no added spacing.
                val rta = text.text.filter { it.isDigit() }.take(3)
                return TransformedText(AnnotatedString(rta), PassThroughOffsetMapper(rta))
            }
            else -> {
                return TransformedText(text, OffsetMapping.Identity)
            }
        }
    }

    companion object {
        fun formatFirstFourDigits(text: AnnotatedString): TransformedText {
            // Non-digits are dropped and at most four digits are kept, e.g. "12a345" shows "1234".
            val credential = text.text.filter { it.isDigit() }.take(4)

            val offsetMapping = LengthBoundedOffsetMapper(credential)

            return TransformedText(AnnotatedString(credential), offsetMapping)
        }
    }
}
