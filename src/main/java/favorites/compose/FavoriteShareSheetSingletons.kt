/*
 * Holds composable lambdas for the favorite share sheet. lambda1 renders FavoriteShareSheetScreen,
 * lambda2 reuses lambda1 as the content of a Material Card, and lambda3 draws the share icon.
 */
package favorites.compose

import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelrilio.android.dornenex.R

object FavoriteShareSheetSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        // The description passes the new_list_name string as the format argument of add_new_list.
        // Both click handlers are empty, so tapping share or close does nothing here.
        FavoriteShareSheetScreen(
            description = stringResource(id = R.string.add_new_list, stringResource(id = R.string.new_list_name)),
            onShareClick = {

            },
            onCloseClick = {

            }
        )
    }

    val lambda2: @Composable () -> Unit = @Composable {
        Card(
            content =
            lambda1

        )
    }

    val lambda3: @Composable () -> Unit = @Composable {
        // The share string is passed as contentDescription, so the icon has an accessibility
        // label.
        Icon(
            painterResource(id = R.drawable.ic_share),
            stringResource(id = com.pelrilio.android.dornenex.R.string.action_share)
        )
    }
}
