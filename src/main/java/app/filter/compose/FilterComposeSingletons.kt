/*
 * Holds two composable lambdas as object properties, so each is built once and can be reused. The
 * first is a 30 dp tall spacer with a grey background and a 4 dp rectangular border. The second is
 * the text of the filter search button.
 */
package app.filter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import z1.w1_2

object FilterComposeSingletons {
    /**
     * The w1_2 argument is never read, so the spacer looks the same whatever is passed.
     */
    val lambda1: @Composable (w1_2) -> Unit = {
        Spacer(modifier = Modifier
            .height(30.dp)
            .background(color = colorResource(id = R.color.grey_f3f4f6), RectangleShape)
            .border(4.dp, Color.i(), RectangleShape))
    }
    /**
     * Written as a RowScope extension so it can be passed directly as a row content slot, such as
     * a button's content.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.filter_search_button_title),
            modifier = Modifier.padding(vertical = 8.dp),
            color = Color.i(),
            fontSize = dimensionResource(id = 2131166235).value.sp,
            fontWeight = FontWeight.a()
        )
    }
}
