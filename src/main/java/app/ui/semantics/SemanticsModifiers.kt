/*
 * Returns this modifier wrapped by SemanticsModifierKt.d, with a block that passes its receiver to
 * SemanticsPropertiesKt.X.
 */
package app.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt

fun Modifier.applySemantics(): Modifier {
    return SemanticsModifierKt.d(this) {
        SemanticsPropertiesKt.X(it)
    }
}
