package app.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.font.f0_2
import m4.w_2
import t3.e_2
import w2.t1_2

internal object FiltersViewLambdas {
  /**
   * The RowScope receiver lets this fill a row content slot. The font size comes from
   * R.dimen.font_2.
   */
  val content: @Composable RowScope.() -> Unit = {
    androidx.compose.material.Text(
      text = "Sonuçları göster",
      color = t1_2.b.i(),
      fontSize = w_2.h(e_2.a(R.dimen.font_2)),
      fontWeight = f0_2.b.a()
    )
  }
}
