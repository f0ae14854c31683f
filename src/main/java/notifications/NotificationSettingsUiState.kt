/*
 * Immutable snapshot of the notification settings screen; each change replaces it using copy.
 */
package notifications

data class NotificationSettingsUiState(
    val isPushNotificationsEnabled: Boolean = false,
    val showSettingsDialog: Boolean = false,
    val isLoading: Boolean = false
)
