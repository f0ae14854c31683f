/*
 * Wraps Material 3's ModalBottomSheet for the app's sheets. BaseBottomSheet puts a title row with
 * a close icon above the caller's content. AppBottomSheet is the same sheet with the white default
 * background. AppFixedBottomSheet shows only the content. In each one, onDismiss is the sheet's
 * dismiss request, so swiping the sheet away or tapping outside it ends in the same callback.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The car screens' modal sheet: a title row with the close icon (closing calls onDismiss) above the content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color = Color.White,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, containerColor = backgroundColor) {
        Column {
            Row(Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the title all the free width, which pushes the close icon to the
                // end of the row.
                Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // Tapping the icon calls onDismiss directly, the same callback the sheet's own
                // dismiss request uses.
                Row(Modifier.clickable(onClick = onDismiss)) { BottomSheetSingletons.closeIconLambda() }
            }
            content()
        }
    }
}

/**
 * Takes no background parameter, so this sheet is always Color.White from BaseBottomSheet's
 * default.
 */
@Composable
fun AppBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) = BaseBottomSheet(modifier = modifier, title = title, onDismiss = onDismiss, content = content)

/** A modal sheet without a title row (the map sheet draws its own). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppFixedBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, containerColor = Color.White) { content() }
}
