/*
 * Holds two separate composable lambdas with identical bodies, each showing a Text with the
 * action_add string, kept as object properties so each is created once.
 */
package favorites.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object FavoriteListCreateScreenSingletons {
  val lambda1: @Composable () -> Unit = @Composable {
    Text(stringResource(id = com.pelrilio.android.dornenex.R.string.action_add))
  }


  val lambda2: @Composable () -> Unit = @Composable {
    Text(stringResource(id = com.pelrilio.android.dornenex.R.string.action_add))
  }

}
