package swipe.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.AnimationSpec

internal object DragSpecSelector {
    // Spec for animating toward a newly started interaction.
    fun positionalSpec(interaction: androidx.compose.foundation.interaction.Interaction): AnimationSpec<Dp>? {
        // Types not listed return null, and the caller then animates without a spec.
        return when (interaction) {
            is androidx.compose.foundation.interaction.PressInteraction.Press -> fastSpec
            is androidx.compose.foundation.interaction.DragInteraction.Start -> fastSpec
            is androidx.compose.foundation.interaction.HoverInteraction.Enter -> fastSpec
            is androidx.compose.foundation.interaction.FocusInteraction.Focus -> fastSpec
            else -> null
        }
    }

    // Spec for animating back once the previous interaction has ended.
    fun velocitySpec(interaction: androidx.compose.foundation.interaction.Interaction): AnimationSpec<Dp>? {
        // Only HoverInteraction.Enter uses the faster eased spec on release; the other listed types use slowSpec.
        return when (interaction) {
            is androidx.compose.foundation.interaction.PressInteraction.Press -> slowSpec
            is androidx.compose.foundation.interaction.DragInteraction.Start -> slowSpec
            is androidx.compose.foundation.interaction.HoverInteraction.Enter -> fastEasedSpec
            is androidx.compose.foundation.interaction.FocusInteraction.Focus -> slowSpec
            else -> null
        }
    }
}
