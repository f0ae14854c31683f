/*
 * Holds three ready-made composable icon slots, each a black-tinted Icon: a mirrored back arrow, a
 * menu drawable and a close-panel drawable. Because they are vals on an object, each lambda is
 * created once and can be passed as-is to any slot that takes a composable with no parameters.
 */
package favorites.compose2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

@Suppress("UnknownNull")
internal object FavoritesScreenSingletons {
    val lambda1: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
            tint = colorResource(R.color.black)
        )
    }
    /**
     * Unlike the other two icons, this content description is a fixed literal rather than a string
     * resource.
     */
    val lambda2: @Composable (() -> Unit) = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_menu_white),
            contentDescription = "Menü",
            tint = colorResource(R.color.black)
        )
    }
    val lambda3: @Composable (() -> Unit) = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_panelclose),
            contentDescription = stringResource(R.string.yourflights_cheapfly_close),
            tint = colorResource(R.color.black)
        )
    }
}
