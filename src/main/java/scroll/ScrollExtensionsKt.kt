/*
 * Stops an ongoing scroll by claiming scrolling at scrollPriority with an empty block.
 */
package scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

suspend fun ScrollableState.stopScroll(scrollPriority: MutatePriority = MutatePriority.Default) =
    scroll(scrollPriority) {}
