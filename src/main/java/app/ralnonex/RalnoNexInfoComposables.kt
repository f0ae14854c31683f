/*
 * Holds three composable lambdas, each drawing one tinted icon with no content description; the
 * three bodies are identical, so all three render the same.
 */
package app.ralnonex

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.IconKt

internal object RalnoNexInfoComposables {

    val firstIcon: @Composable () -> Unit = {
        IconKt.b(v1.a_2.a(androidx.compose.material.icons.Icons.a.a()), null, tint = Color.b.a())
    }

    val secondIcon: @Composable () -> Unit = {
        IconKt.b(v1.a_2.a(androidx.compose.material.icons.Icons.a.a()), null, tint = Color.b.a())
    }

    val thirdIcon: @Composable () -> Unit = {
        IconKt.b(v1.a_2.a(androidx.compose.material.icons.Icons.a.a()), null, tint = Color.b.a())
    }
}
