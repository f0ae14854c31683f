/*
 * Shows the change-password form under a collapsing, black-styled toolbar, and draws the form in
 * Compose from the view model's state. Form callbacks turn user input into ChangePasswordAction
 * values passed to viewModel.onEvent, and updated state comes back through stateFlow. One-shot
 * ChangePasswordEffect values arrive through eventFlow and are handled only while the view is at
 * least started, either as a message dialog or as a back navigation.
 */
package com.pelrilio.android.dornenex.features.user.profile.password

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.user.profile.ProfileFragment
import app.databinding.ChangePasswordBinding
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import passwordform.changePasswordContent
import app.dialog.AppTheme
import util.BundleUtil

class ChangePasswordFragment : BaseFragment<ChangePasswordBinding, ChangePasswordViewModel>(R.layout.fragment_change_password) {
    override val toolbarTitle: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        configureBlackCollapsedStyle(
            appBarLayout = binding.appBar,
            toolbar = binding.toolbar,
            collapsingToolbarLayout = binding.toolbarLayout,
            coordinatorLayout = binding.rootCoordinator
        )
        binding.toolbar.title = getString(R.string.change_password)

        binding.composeView.setContent {
            AppTheme {
                // Called without an initial value, collectAsState needs stateFlow to be a
                // StateFlow, so each recomposition reads its current value.
                val state by viewModel.stateFlow.collectAsState()
                
                // Each callback is remembered with the fragment as key, so the same lambda
                // survives recomposition; back is handled here directly, and the rest only forward
                // to onEvent.
                changePasswordContent(
                    state = state,
                    onBackClick = remember(this) { { navigateBack() } },
                    onCurrentChanged = remember(this) { { viewModel.onEvent(ChangePasswordAction.OnCurrentChanged(it)) } },
                    onNewChanged = remember(this) { { viewModel.onEvent(ChangePasswordAction.OnNewChanged(it)) } },
                    onConfirmChanged = remember(this) { { viewModel.onEvent(ChangePasswordAction.OnConfirmChanged(it)) } },
                    onToggleVisibility = remember(this) { { viewModel.onEvent(ChangePasswordAction.ToggleVisibility(it)) } },
                    onSubmit = remember(this) { { viewModel.onEvent(ChangePasswordAction.Submit) } }
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // dialog is opened while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // receiveAsFlow delivers each effect to one collector once, and never replays it
                // on restart.
                viewModel.eventFlow.receiveAsFlow().collect { event ->
                    when (event) {
                        is ChangePasswordEffect.ShowMessage -> {
                            val title = if (event.isError) getString(R.string.error) else getString(R.string.info)
                            showTitledMessageDialog(
                                title,
                                event.message,
                                { _, _ ->
                                    // On success, return to the profile screen
                                    if (!event.isError) {
                                        // Only a success dialog navigates, to the profile route
                                        // with an empty bundle; an error dialog just closes and
                                        // leaves the form open.
                                        navigateBack(ProfileFragment.profileRoute(), BundleUtil.empty())
                                    }
                                }
                            )
                        }
                        // Close pops back without naming a destination, unlike the success path,
                        // which names the profile route.
                        ChangePasswordEffect.Close -> navigateBack()
                    }
                }
            }
        }
    }
}
