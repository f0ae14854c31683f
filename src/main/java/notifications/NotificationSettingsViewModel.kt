/*
 * Holds the notification toggle screen state in a StateFlow that mirrors whether the system
 * currently allows this app's notifications. Toggle changes arrive through
 * checkNotificationPermission, which either asks the caller to request the runtime permission,
 * opens system notification settings or shows a dialog. Permission outcomes come back through
 * handlePermissionResult. The enabled flag changes only when syncPushNotificationsEnabled re-reads
 * the system value.
 */
package notifications

import app.analytics.EventTracker
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.dialog.BaseViewModel
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.core.app.NotificationManagerCompat as NotificationHelper

class NotificationSettingsViewModel : BaseViewModel() {
    
    /**
     * Built from the application context, and each enabled check queries it afresh.
     */
    private val notificationHelper = NotificationHelper.from(DorneNexApplication.instance)
    
    /**
     * Seeded with the system value at construction, with the dialog and loading flags false.
     */
    private val uiState = MutableStateFlow(
        NotificationSettingsUiState(
            isPushNotificationsEnabled = notificationHelper.areNotificationsEnabled()
        )
    )
    
    val uiStateFlow: StateFlow<NotificationSettingsUiState> = uiState.asStateFlow()
    
    fun syncPushNotificationsEnabled() {
        uiState.update { currentState ->
            currentState.copy(isPushNotificationsEnabled = notificationHelper.areNotificationsEnabled())
        }
    }
    
    fun dismissSettingsDialog() {
        uiState.update { currentState ->
            currentState.copy(showSettingsDialog = false)
        }
    }
    
    /**
     * A grant refreshes the flag, while a denial opens settings only when wasPermissionRequested
     * is false and otherwise changes nothing.
     */
    fun handlePermissionResult(isGranted: Boolean, wasPermissionRequested: Boolean) {
        if (isGranted) {
            syncPushNotificationsEnabled()
        } else if (!wasPermissionRequested) {
            openNotificationSettings()
        }
    }
    
    fun openNotificationSettings() {
        try {
            // API 26 and later open the app's own notification screen, and older versions fall
            // back to the app details page addressed by a package URI.
            val intent = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, DorneNexApplication.instance.packageName)
                    }
                }
                else -> {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", DorneNexApplication.instance.packageName, null)
                    }
                }
            }
            
            // Needed because the activity is started from the application context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            DorneNexApplication.instance.startActivity(intent)
        } catch (e: Exception) {
        }
        
        // Runs whether or not the launch succeeded, because any exception above is caught.
        dismissSettingsDialog()
    }
    
    fun showSettingsDialog() {
        uiState.update { currentState ->
            currentState.copy(showSettingsDialog = true)
        }
    }
    
    /**
     * For example, with enabled true on API 33, notifications off and POST_NOTIFICATIONS denied,
     * this calls onRequestPermission when hasPermission is false and otherwise opens settings. If
     * the permission is granted but notifications are still off, nothing opens. An analytics event
     * is tracked on every call.
     */
    fun checkNotificationPermission(enabled: Boolean, hasPermission: Boolean, onRequestPermission: () -> Unit) {
        if (enabled && !notificationHelper.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        DorneNexApplication.instance,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (hasPermission) {
                        openNotificationSettings()
                    } else {
                        onRequestPermission()
                    }
                }
            } else {
                openNotificationSettings()
            }
        } else if (!enabled && notificationHelper.areNotificationsEnabled()) {
            showSettingsDialog()
        }
        
        if (enabled) {
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.enable_push))
        } else {
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.disable_push))
        }
    }
}
