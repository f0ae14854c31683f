package interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Represents whether the [InteractionSource] currently has focus, that is, whether it has emitted
 * a [Focus] that has not yet been ended by a matching [Unfocus].
 *
 * @return [State] representing whether the [InteractionSource] currently has focus.
 */
@Composable
fun InteractionSource.collectIsFocusedAsState(): State<Boolean> {
    val isFocused = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        // Each Focus stays counted until an Unfocus naming that same instance arrives; an Unfocus
        // with null or an unseen Focus removes nothing.
        val interactions = mutableListOf<Focus>()
        this@collectIsFocusedAsState.interactions.collect { interaction ->
            when (interaction) {
                is Focus -> interactions.add(interaction)
                is Unfocus -> interactions.remove(interaction.focus)
            }
            // Stays true while any Focus remains, so two Focus and one Unfocus still read as
            // focused.
            isFocused.value = interactions.isNotEmpty()
        }
    }
    return isFocused
}
