/*
 * Supplies a 15.dp-tall Spacer as a LazyItemScope lambda. The lambda is built once in a private
 * field, and getSpacerLambda returns that same instance, which matches the content type that
 * LazyListScope.item takes.
 */
package app.car.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CarReviewsSheetComposables {
    
    private val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        CarReviewsSheetSpacer.renderSpacer(this)
    }
    
    object CarReviewsSheetSpacer {
        @Composable
        fun renderSpacer(lazyItemScope: LazyItemScope) {
            Spacer(
                modifier = Modifier.height(15.dp)
            )
        }
    }
    
    fun getSpacerLambda() = spacerLambda
}
