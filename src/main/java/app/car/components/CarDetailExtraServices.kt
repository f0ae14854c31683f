/*
 * Renders a rounded light-gray card listing two groups of services, each row a 16dp check icon
 * beside the item's title. The included group comes first and the extra group second. Each group
 * is drawn only when its list is non-empty, so two empty lists leave just the padded, empty card.
 * The extra group's heading is the caller's title when given, otherwise a string resource. Gaps of
 * 10dp sit between rows but not after a group's last row, and a further 10dp gap separates the
 * groups only when both appear.
 */
package app.car.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.car.ui.TotalPriceExtraServiceUiModel

@Composable
fun CarDetailExtraServicesView(
    advantagesAndIncludedExtraServices: List<TotalPriceExtraServiceUiModel>,
    extraServices: List<TotalPriceExtraServiceUiModel>,
    modifier: Modifier = Modifier,
    extraServicesTitle: String? = null,
) {
    // Clipping comes before the background so the gray fill follows the rounded corners, and
    // padding comes after it so the gray extends under the space around the content.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(colorResource(R.color.gray_light))
            .padding(horizontal = 10.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (advantagesAndIncludedExtraServices.isNotEmpty()) {
            // The dimension's numeric dp value is reused as sp, so a resource of N dp yields N sp
            // text that scales with the user's font setting.
            Text(
                text = stringResource(id = R.string.carinfo_label_included_services),
                fontSize = dimensionResource(id = R.dimen.car_text_size_13).value.sp,
                fontWeight = FontWeight.Black
            )
            Spacer(modifier = Modifier.height(10.dp))
            advantagesAndIncludedExtraServices.forEach {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null content description leaves the check icon unannounced by
                    // accessibility services.
                    Image(
                        painter = painterResource(id = R.drawable.ic_included_service_check),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = it.title,
                        fontSize = dimensionResource(id = R.dimen.car_text_size_13).value.sp
                    )
                }
                // last() cannot throw here because the list was checked non-empty. The test uses
                // equals, so any earlier item equal to the last one also gets no trailing gap.
                if (advantagesAndIncludedExtraServices.last() != it) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }

        if (extraServices.isNotEmpty()) {
            if (advantagesAndIncludedExtraServices.isNotEmpty()) {
                // The group gap is added only when the included group was drawn, so a lone extra
                // group starts right at the top padding.
                Spacer(modifier = Modifier.height(10.dp))
            }
            Text(
                text = extraServicesTitle ?: stringResource(id = R.string.carinfo_title_extra_services),
                fontSize = dimensionResource(id = R.dimen.car_text_size_13).value.sp,
                fontWeight = FontWeight.Black
            )
            Spacer(modifier = Modifier.height(8.dp))
            extraServices.forEach {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_included_service_check),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = it.title,
                        fontSize = dimensionResource(id = R.dimen.car_text_size_13).value.sp
                    )
                }
                if (extraServices.last() != it) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
