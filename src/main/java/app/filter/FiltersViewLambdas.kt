/*
 * Holds a composable lambda for a RowScope slot that shows a bold white label. Its font size reads
 * the font_2 dimension resource and reuses that Dp number as sp, which makes the size follow font
 * scaling.
 */
package app.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.graphics.Color

internal object FiltersViewLambdas {
  val content: @Composable RowScope.() -> Unit = {
    androidx.compose.material.Text(
      text = "Sonuçları göster",
      color = Color.White,
      fontSize = dimensionResource(R.dimen.font_2).value.sp,
      fontWeight = FontWeight.Bold
    )
  }
}
