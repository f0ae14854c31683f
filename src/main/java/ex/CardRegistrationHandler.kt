/*
 * Holds three composable text slots for a notification-settings dialog: a confirm-button label, a
 * title and a message, each drawing on a string resource. They are stored lambdas, so callers pass
 * them straight into dialog and button content parameters.
 */
package ex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object CardRegistrationHandler {
    /**
     * The RowScope receiver matches the content slot type of TextButton, so the lambda is passed
     * as is.
     */
    val buttonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.card_registration_ok),
            )
        }

    val settingsTitle: @Composable () -> Unit =
        {
            Text(text = stringResource(R.string.card_registration_permission_title))
        }

    val settingsContent: @Composable () -> Unit =
        {
            Text(text = stringResource(R.string.card_registration_permission_message))
        }
}
