/*
 * Renders a notification settings screen from a view model's UI state flow. The push-enabled flag
 * is re-synced on first composition and on each resume, so coming back from system settings
 * refreshes the switch. Toggling the switch hands the new value, the caller's permission flag and
 * the permission callback to the view model. The state then decides whether the explanatory text
 * shows and whether a dialog, built from the shared text slots, appears.
 */
package ex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import notifications.NotificationSettingsUiState
import notifications.NotificationSettingsViewModel

/**
 * Reading value during composition subscribes the caller, so every read through this helper
 * recomposes when the flow emits.
 */
private fun State<NotificationSettingsUiState>.currentState(): NotificationSettingsUiState = value

@Composable
fun NotificationSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationSettingsViewModel,
    onBack: () -> Unit = {},
    onPermissionGranted: () -> Unit = {},
    isPushEnabled: Boolean = false,
) {
    // Collection pauses while the lifecycle is below STARTED; the latest value is picked up again
    // on return.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.syncPushNotificationsEnabled()
    }

    // Re-check the system notification setting whenever the screen resumes
    DisposableEffect(lifecycleOwner) {
        // Keyed on the lifecycle owner: a new owner disposes this observer and registers a fresh
        // one. A lifecycle already resumed replays ON_RESUME to a newly added observer, so on
        // first entry this sync can run alongside the launched effect.
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.syncPushNotificationsEnabled()
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer stops the lifecycle from holding the view model callback after
            // the screen leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Both outside dismissal and the confirm button call dismissSettingsDialog. The dialog stays
    // shown only while the state flag is true.
    if (uiState.currentState().showSettingsDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissSettingsDialog() },
            confirmButton = {
                TextButton(
                    onClick = { viewModel.dismissSettingsDialog() },
                    content = CardRegistrationHandler.buttonLabel,
                )
            },
            title = CardRegistrationHandler.settingsTitle,
            text = CardRegistrationHandler.settingsContent,
        )
    }

    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description shows only while push notifications are reported off.
        if (uiState.currentState().isPushNotificationsEnabled == false) {
            Text(
                text = stringResource(R.string.settings_push_notification_description),
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                color = colorResource(R.color.notification_description_text),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .shadow(elevation = 10.dp, shape = RoundedCornerShape(8.dp)),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.notification_card_background)),
        ) {
            // SpaceBetween keeps the title at the start and the switch at the end of the card's
            // full width.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.settings_push_notification_title),
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
                )
                // The switch is controlled: checked comes from state, and a tap only forwards the
                // request. It therefore flips only once the view model changes
                // isPushNotificationsEnabled. For example, tapping while off passes enabled = true
                // with hasPermission = isPushEnabled, and checkNotificationPermission decides
                // whether to invoke onPermissionGranted. The unchecked border uses the track
                // color, so no separate outline shows.
                Switch(
                    checked = uiState.currentState().isPushNotificationsEnabled,
                    onCheckedChange = { isChecked ->
                        viewModel.checkNotificationPermission(
                            enabled = isChecked,
                            hasPermission = isPushEnabled,
                            onRequestPermission = onPermissionGranted,
                        )
                    },
                    colors =
                        SwitchDefaults.colors(
                            checkedThumbColor = colorResource(R.color.switch_thumb),
                            checkedTrackColor = colorResource(R.color.switch_checked_track),
                            uncheckedThumbColor = colorResource(R.color.switch_thumb),
                            uncheckedTrackColor = colorResource(R.color.switch_unchecked_track),
                            uncheckedBorderColor = colorResource(R.color.switch_unchecked_track),
                        ),
                )
            }
        }
    }
}
