/*
 * Icon slots for the back and share buttons, each drawing a drawable resource with a spoken
 * content description.
 */
package pdf

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelrilio.android.dornenex.R

internal val backIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back_with_wire),
        contentDescription = "Back"
    )
}

internal val shareIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_share_new),
        contentDescription = "Share"
    )
}
