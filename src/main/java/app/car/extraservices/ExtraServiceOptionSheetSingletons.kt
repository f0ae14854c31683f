package app.car.extraservices

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer item shown at the top of the option sheet list.
 */
object ExtraServiceOptionSheetSingletons {

    object OptionSheetSpacer10Item {
        @Composable
        fun LazyItemScope.content() {
            // Matches the 10 dp leading spacer that CarExtraServiceOptionSheet draws inline.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
