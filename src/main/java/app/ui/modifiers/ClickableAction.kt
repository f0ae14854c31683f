package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A tap handler on a composable (the car pages' toolbar back arrow). */
fun Modifier.clickableAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
