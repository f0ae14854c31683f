package app.peltevia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.R

/**
 * The installment table of the installments sheet (PelteViaBottomSheetFragment): under the title, per card its name and one
 * line per plan (installment count, monthly and total price); the close button calls [onDismiss].
 */
@Composable
fun PelteViaScreen(state: PelteViaViewState, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.card_installment_title), fontWeight = FontWeight.SemiBold)
        state.cardData.orEmpty().forEach { card ->
            Text(card.name.orEmpty(), Modifier.padding(top = 12.dp), fontWeight = FontWeight.SemiBold)
            card.installments.orEmpty().forEach { plan ->
                Text(
                    "${plan.installment ?: 0} x ${PriceFormatter.formatPrice(plan.monthlyPrice ?: 0f, "TL")} = " +
                        PriceFormatter.formatPrice(plan.totalPrice ?: 0f, "TL")
                )
            }
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
    }
}
