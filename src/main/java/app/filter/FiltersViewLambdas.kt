package app.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.graphics.Color

internal object FiltersViewLambdas {
  /**
   * The RowScope receiver lets this fill a row content slot. The font size comes from
   * R.dimen.font_2.
   */
  val content: @Composable RowScope.() -> Unit = {
    androidx.compose.material.Text(
      text = "Sonuçları göster",
      color = Color.b.i(),
      fontSize = TextUnitKt.h(PrimitiveResources_androidKt.a(R.dimen.font_2)),
      fontWeight = FontWeight.b.a()
    )
  }
}
