/*
 * Provides reusable composable lambdas for a dialog-style screen: title, body text, a close icon
 * and two button labels. Each one reads its text from string resources when it is composed.
 */
package car.thankYou.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pelrilio.android.dornenex.R

internal object CymeVelViewKt {
    val titleLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.thank_you))
    }
    val bodyLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.thank_you_text))
    }
    /**
     * The icon is tinted white whatever the theme. Its contentDescription comes from a resource,
     * so accessibility services announce a close label.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.Close,
            contentDescription = stringResource(R.string.cd_close),
            tint = Color.White
        )
    }
    /**
     * The RowScope receiver lets these lambdas be passed directly as button content, since
     * Material buttons lay out their content in a Row.
     */
    val textButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.continue_string))
    }
    val textButtonIconLambda: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.pay_at_the_select_office))
    }

}
