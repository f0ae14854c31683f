package interaction

// The interaction types these classes build on are the Compose foundation library's.
typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias Press = androidx.compose.foundation.interaction.PressInteraction.Press
