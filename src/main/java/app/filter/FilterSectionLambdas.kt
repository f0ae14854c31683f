/*
 * Holds one reusable composable lambda that draws a decorative Icon, with no content description
 * and a fixed tint.
 */
package app.filter

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object FilterSectionLambdas {
  val content: @Composable () -> Unit = {
    Icon(
      v1.n_2.a(androidx.compose.material.icons.Icons.a.a()),
      contentDescription = null,
      tint = Color.b.a()
    )
  }
}
