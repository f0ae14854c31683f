/*
 * Holds reusable Compose content lambdas for a title and several buttons. Their strings and icon
 * are read from resources when they are composed. The first and second buttons both show the bold
 * "complete" string, and the third and fourth both show the bold "done" string. The RowScope
 * receiver lets them be passed as row-scoped slot content, for example a Button's content.
 */
package app.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R

object RefundOtpSingletons {

    val buttonTwoContent: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(id = R.string.complete),
			fontWeight = FontWeight.Bold
		)
    }

    /**
     * The share icon has no content description, so accessibility services skip it. The "share"
     * text next to it after a 4 dp gap provides the label.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
		Icon(
			painter = painterResource(id = R.drawable.ic_share_gray),
			contentDescription = null,
			modifier = Modifier.size(16.dp)
		)
		Spacer(modifier = Modifier.width(4.dp))
		Text(text = stringResource(id = R.string.share))
	}

    val titleContent: @Composable () -> Unit = {
		Text(text = stringResource(id = R.string.payment_transactions))
	}

    val buttonFourContent: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(id = R.string.done),
			fontWeight = FontWeight.Bold
		)
	}

    val buttonThreeContent: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(id = R.string.done),
			fontWeight = FontWeight.Bold
		)
	}

    val buttonOneContent: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(id = R.string.complete),
			fontWeight = FontWeight.Bold
		)
    }
}
