/*
 * Supplies the shared content lambda for an apply button. It lays out, left-aligned in a
 * full-width row, a bold white "apply" label followed by a white forward arrow. Declared once in
 * an object, so every caller receives the same lambda instance.
 */
package car.search.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R

object CarSearchEditViewSingletons {
     /**
      * The RowScope receiver comes from the calling button. The content still wraps its items in
      * its own full-width Row with Start arrangement, so the label and arrow sit at the left edge.
      */
     val buttonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The font size reuses the dimension resource's dp number as sp, so the label scales
            // with the user's font size setting.
            Text(
                text = stringResource(id = R.string.apply),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.car_text_size_17).value.sp,
                fontWeight = FontWeight.Bold
            )
            // The spacer and the icon's start padding together give a 10dp gap between label and
            // arrow.
            Spacer(modifier = Modifier.width(5.dp))
            // The null contentDescription marks the arrow as decorative, so accessibility services
            // skip it.
            Image(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.padding(start = 5.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}
