/*
 * Renders a list of detail entries inside a bottom sheet with a fixed title. The sheet lays out a
 * padded column whose inner column scrolls vertically and draws one item per entry, in list order.
 * Each item shows a bold title above a description that is passed to an HTML-capable text
 * component. Both texts take their size from the same dimension resource.
 */
package car.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.components.BaseBottomSheet
import app.ui.components.DornenexHtmlText

@Composable
fun showCarDetailsBottomSheet(
    details: List<CarDetailsUiModel>,
    onDismiss: () -> Unit,
) {
    // Remembered across recompositions so the scroll offset survives when the list is redrawn.
    val scroll = rememberScrollState()

    BaseBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        title = stringResource(R.string.car_rental_details_title),
        onDismiss = onDismiss,
        content = {
            Box {
                Column(
                    modifier = Modifier.padding(horizontal = 15.dp)
                ) {
                    Spacer(modifier = Modifier.height(10.dp))

                    // Only this inner column scrolls, so the top spacer stays fixed above it;
                    // entries are spaced 20 dp apart.
                    Column(
                        modifier = Modifier.verticalScroll(scroll),
                        verticalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // An empty list leaves the scrolling column with no children.
                        details.forEach {
                            showCarDetailsItem(it)
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun showCarDetailsItem(detail: CarDetailsUiModel) {
    Column(
        modifier = Modifier
    ) {
        // The dimension's raw value is reused as sp, so a dimension of 14 dp gives 14 sp text.
        Text(
            text = detail.title,
            fontSize = dimensionResource(id = R.dimen.car_details_text_size).value.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(5.dp))

        DornenexHtmlText(
            htmlText = detail.description,
            fontSize = dimensionResource(id = R.dimen.car_details_text_size).value.sp
        )
    }
}
