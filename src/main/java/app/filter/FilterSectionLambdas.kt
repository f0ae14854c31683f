package app.filter

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import w2.t1_2

internal object FilterSectionLambdas {
  /**
   * The icon is decorative: a null contentDescription makes accessibility services skip it.
   */
  val content: @Composable () -> Unit = {
    Icon(
      v1.n_2.a(t1.a_2.a.a()),
      contentDescription = null,
      tint = t1_2.b.a()
    )
  }
}
