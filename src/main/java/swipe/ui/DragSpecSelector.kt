package swipe.ui

import m4.h_2
import w0.i_2

internal object DragSpecSelector {
    // Spec for animating toward a newly started interaction.
    fun positionalSpec(interaction: b1.i_2): i_2<h_2>? {
        // Types not listed return null, and the caller then animates without a spec.
        return when (interaction) {
            is b1.n_2.b_2 -> fastSpec
            is b1.b_2 -> fastSpec
            is b1.g_2 -> fastSpec
            is b1.d_2 -> fastSpec
            else -> null
        }
    }

    // Spec for animating back once the previous interaction has ended.
    fun velocitySpec(interaction: b1.i_2): i_2<h_2>? {
        // Only b1.g_2 uses the faster eased spec on release; the other listed types use slowSpec.
        return when (interaction) {
            is b1.n_2.b_2 -> slowSpec
            is b1.b_2 -> slowSpec
            is b1.g_2 -> fastEasedSpec
            is b1.d_2 -> slowSpec
            else -> null
        }
    }
}
