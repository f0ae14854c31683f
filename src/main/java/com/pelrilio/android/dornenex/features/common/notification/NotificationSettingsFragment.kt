/*
 * Hosts the notification settings screen: it sets up the collapsing toolbar, then renders a
 * Compose screen bound to the view model. When the screen asks for the post-notification
 * permission, the request goes through a registered launcher. The launcher hands the grant result
 * and the current rationale flag back to the view model.
 */
package com.pelrilio.android.dornenex.features.common.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.CollapsingToolbarBinding2
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import app.dialog.setAppContent as setDornenexContent
import com.pelrilio.android.dornenex.R
import ex.NotificationSettingsScreen
import notifications.NotificationSettingsViewModel

class NotificationSettingsFragment :
    BaseFragment<CollapsingToolbarBinding2, NotificationSettingsViewModel>(R.layout.fragment_notifications_settings) {

    override val toolbarTitle: String
        get() = getString(R.string.menu_notification_settings)

    /**
     * Registered as a property initializer, because AndroidX requires result launchers to be
     * registered before the fragment is created. The callback also passes whether a rationale
     * would now be shown, which is false when the fragment has no activity.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.handlePermissionResult(isGranted, activity?.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) == true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps use the view binding, so they run after the base onViewCreated.
        setupToolbar()
        setupComposeContent()
    }

    private fun setupComposeContent() {
        binding.composeView.setDornenexContent {
            // The rationale check result is handed in as isPushEnabled, and the screen calls
            // requestNotificationPermission when it wants the permission.
            NotificationSettingsScreen(
                viewModel = viewModel,
                onBack = { activity?.onBackPressed() },
                onPermissionGranted = { requestNotificationPermission() },
                isPushEnabled = checkPermissionRationale()
            )
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu). Below that,
        // nothing is launched and the launcher callback never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun checkPermissionRationale(): Boolean {
        // Below API 33 there is no notification permission to explain, so false is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            false
        }
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        // Only a BaseActivity adopts this toolbar as its support action bar. The title and back
        // navigation are set on the toolbar in every case.
        if (activity is BaseActivity) {
            activity.setSupportActionBar(binding.toolbar)
        }
        binding.toolbar.title = toolbarTitle
        binding.toolbar.setNavigationOnClickListener { this@NotificationSettingsFragment.activity?.onBackPressed() }
        configureBlackCollapsedStyle(
            binding.appBar,
            binding.toolbar,
            binding.toolbarLayout,
            binding.rootCoordinator,
        )
    }
}
