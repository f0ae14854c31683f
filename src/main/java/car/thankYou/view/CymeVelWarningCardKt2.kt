/*
 * Builds a warning card's content as a ColumnScope lambda, so it fits into any Column-scoped
 * content slot. A padded Row puts an error-tinted warning icon on a faint rounded badge at the
 * start, with a Column of bold heading and explanatory paragraphs beside it. All colors and text
 * sizes are resolved from resources during composition.
 */
package car.thankYou.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.pelrilio.android.dornenex.R
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Warning

internal object CymeVelWarningCardKt2 {
    val cardLambda: @Composable (ColumnScope.() -> Unit) = {
        Row(
            modifier = Modifier.padding(15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping comes before the background so the fill stays inside the 8dp corners. The
            // fill is the icon's error color at 10% alpha.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(id = R.color.color_c_error).copy(alpha = 0.1f)),
                contentAlignment = Alignment.TopStart
            ) {
                // contentDescription is null, so accessibility services skip the icon and leave
                // the heading to convey the warning.
                Image(modifier = Modifier.padding(5.dp), imageVector = androidx.compose.material.icons.Icons.Default.Warning, contentDescription = null, colorFilter = ColorFilter.tint(colorResource(id = R.color.color_c_error)))
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // dimensionResource returns a Dp. Its raw value is rewrapped as sp, so a 12dp
                // resource becomes 12sp and then follows the user's font scale.
                Text(text = stringResource(R.string.res_0x7f140cc3), modifier = Modifier.padding(horizontal = 15.dp), fontSize = dimensionResource(R.dimen.s1_5).value.sp, color = colorResource(
                    id = R.color.color_c_error), fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(10.dp))
                // This uses the same Dp-to-sp conversion as the heading, with a smaller size
                // resource. Each "\n\n" renders as a blank line between paragraphs.
                Text(text = "Aracı teslim alabilmeniz için yanınızda kimliğiniz, sürücü ehliyetiniz ve üzerinde adınız ve soyadınızın yazdığı bir kredi kartı bulunmalıdır.\n\nEk sürücü satın aldıysanız, sürücü bilgileri ofiste istenecektir.\n\nKiralama pakedinizi ek hizmetler ile yükseltmek isterseniz ofiste ödeme yapabilirsiniz. ", modifier = Modifier.padding(horizontal = 15.dp), fontSize = dimensionResource(R.dimen.s1_25).value.sp, color = colorResource(
                    id = R.color.color_c_black_2))
            }
        }
    }
}
