package app.ralnonex

import androidx.compose.runtime.Composable
import w2.t1_2
import z1.k0_2

/**
 * The three icons make identical calls, so a change to one does not reach the others.
 */
internal object RalnoNexInfoComposables {

    val firstIcon: @Composable () -> Unit = {
        k0_2.b(v1.a_2.a(t1.a_2.a.a()), null, tint = t1_2.b.a())
    }

    val secondIcon: @Composable () -> Unit = {
        k0_2.b(v1.a_2.a(t1.a_2.a.a()), null, tint = t1_2.b.a())
    }

    val thirdIcon: @Composable () -> Unit = {
        k0_2.b(v1.a_2.a(t1.a_2.a.a()), null, tint = t1_2.b.a())
    }
}
