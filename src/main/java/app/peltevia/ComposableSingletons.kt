/*
 * Holds composable lambdas used to preview the installment UI. previewTitle renders the
 * installment title string as small grey centred text. previewInstallments builds a PelteViaScreen
 * from a fixed PelteViaViewState with one sample card. The object keeps each lambda in a single
 * place, so they are created once rather than rebuilt at each use.
 */
package app.peltevia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R

object ComposableSingletons {

    /**
     * Public, so code outside this object can render this title text; the fixed 8.sp size and line
     * height keep it to a compact label.
     */
    val previewTitle = @Composable {
        Text(
            text = stringResource(R.string.card_installment_title),
            modifier = Modifier.padding(2.dp),
            color = colorResource(R.color.grey_54),
            fontSize = 8.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 8.sp,
        )
    }

    /**
     * Sample state: one card with four installments at 1000 per month, so each total is
     * installment times monthly price, e.g. 3 × 1000 = 3000. Only the second option is
     * interestFree. allCardsHaveInterestFreeInstallment is set to true directly rather than
     * derived, and the trailing lambda passed to PelteViaScreen does nothing.
     */
    private val previewInstallments = @Composable {
        PelteViaScreen(
            state = PelteViaViewState(
                cardData = listOf(
                    CardData(
                        name = "Axcess",
                        installments = listOf(
                            PelteVia(
                                installment = 1,
                                monthlyPrice = 1000f,
                                totalPrice = 1000f
                            ),
                            PelteVia(
                                installment = 2,
                                monthlyPrice = 1000f,
                                totalPrice = 2000f,
                                interestFree = true
                            ),
                            PelteVia(
                                installment = 3,
                                monthlyPrice = 1000f,
                                totalPrice = 3000f
                            ),
                            PelteVia(
                                installment = 4,
                                monthlyPrice = 1000f,
                                totalPrice = 4000f
                            )
                        )
                    )
                ),
                allCardsHaveInterestFreeInstallment = true
            )
        ) {

        }
    }

}
