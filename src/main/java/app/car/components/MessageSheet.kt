/*
 * Shows one message in a Material 3 modal bottom sheet. A swipe down or an outside tap only calls
 * onDismiss, so the caller must drop the sheet from composition to hide it.
 */
package app.car.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A sheet showing one message (the result screen's loading sheet). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageSheet(message: String, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) { Text(message, Modifier.padding(15.dp)) }
}
