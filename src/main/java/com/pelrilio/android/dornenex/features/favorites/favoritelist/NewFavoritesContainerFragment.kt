/*
 * Shows the user's favorite groups as a Compose list inside a collapsing app bar, and turns UI
 * callbacks into view model actions or navigation. onViewCreated styles the toolbar, adds the
 * options menu only if the view model reports a logged-in user, keeps the events flow collected,
 * sets the Compose content and listens for refresh requests from other fragments. Login, list
 * creation and flagged refresh results each end in a RefreshAction, so the list reloads after each
 * change. The menu and result listener are bound to viewLifecycleOwner and go away with the view.
 */
package com.pelrilio.android.dornenex.features.favorites.favoritelist

import app.analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.favorites.FavoriteAddAndUpdateListBottomSheetFragment
import app.auth.ui.AuthBottomSheet
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.CollapsingAppBarBinding
import favorites.compose.FavoriteGroupListScreen
import kotlinx.coroutines.launch

class NewFavoritesContainerFragment :
    BaseFragment<CollapsingAppBarBinding, NewFavoritesContainerViewModel>(
        layoutId = R.layout.fragment_new_favorites_container
    ) {

    override val toolbarTitle: String
        get() = ResourceUtils.getString(R.string.title_favorites)

    /**
     * If the activity is not a BaseActivity, the safe cast yields null and the toolbar is still
     * titled and styled, just not installed as the support action bar.
     */
    private fun setupToolbar() {
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        
        binding.toolbar.title = toolbarTitle
        
        animateStatusBarColor()
        
        binding.toolbar.setNavigationOnClickListener {
            // Uses the nullable activity, so a click while detached does nothing instead of
            // throwing.
            activity?.onBackPressed()
        }
        
        configureBlackCollapsedStyle(
            appBarLayout = binding.appBar,
            toolbar = binding.toolbar,
            collapsingToolbarLayout = binding.collapsingToolbar,
            coordinatorLayout = binding.coordinator
        )
    }

    private fun setupComposeView() {
        binding.composeView.setContent {
            // Recomposes the screen on each new uiState, collecting only while the view lifecycle
            // is at least STARTED.
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            FavoriteGroupListScreen(
                state = state,
                onItemClick = { item ->
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_value_favorites_group_clicked))
                    navigateSafely(
                        NewFavoritesContainerFragmentDirections.toFavoritesFragment(item.id)
                    )
                },
                onLoadMore = {
                    viewModel.onEvent(FavoritesAction.RetryAction)
                },
                onReload = {
                    viewModel.onEvent(FavoritesAction.RefreshAction)
                },
                onLogin = {
                    showLoginDialog(true)
                }
            )
        }
    }

    private fun showLoginDialog(withLogout: Boolean) {
        // Removes any earlier sheet under the same tag so only one login sheet is shown at a time.
        val fragment = parentFragmentManager.findFragmentByTag("accountLogin")
        if (fragment != null) {
            parentFragmentManager.beginTransaction().remove(fragment).commit()
        }

        AuthBottomSheet.Factory.create(
            email = "",
            showSignup = withLogout,
            onLogin = {
                setupMenu()
                sendRefreshAction()
            },
            onRegister = {},
            onCancel = {},
            isFullScreen = true,
            showStatusBar = true
        ).show(parentFragmentManager, "accountLogin")
    }

    private fun sendRefreshAction() {
        viewModel.onEvent(FavoritesAction.RefreshAction)
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the collection when the view stops and starts it again on each return to
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Keeps the events flow collected while started; the events need no handling here
                    viewModel.events.collect { }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Logged-out users get no add-list menu until they log in through the sheet.
        if (viewModel.isLoggedIn()) {
            setupMenu()
        }

        observeViewModel()

        setupComposeView()

        registerRefreshListener()

        viewModel.progressState.observe(viewLifecycleOwner) {
            isRefreshing(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so anything the screen keeps only in remembered composition state
        // is dropped each time.
        binding.composeView.disposeComposition()
    }
    
    private fun registerRefreshListener() {
        // Scoped to the view lifecycle, so results sent while the view is destroyed are not
        // delivered to this listener.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_REFRESH_LIST",
            viewLifecycleOwner
        ) { _, bundle ->
            onRefreshRequested(bundle)
        }
    }

    private fun onRefreshRequested(bundle: Bundle) {
        // A bundle without the flag reads as false, and no refresh is sent.
        if (bundle.getBoolean("BUNDLE_KEY_REFRESH_NEEDED", false)) {
            viewModel.onEvent(FavoritesAction.RefreshAction)
        }
    }

    private fun setupMenu() {
        // The menu is visible only while RESUMED; onMenuItemSelected returns true for every item,
        // so unmatched items are consumed too.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when(menuItem.itemId) {
                    R.id.action_add  -> {
                        showAddListDialog()
                    }
                }
                return true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_favorites_list, menu)
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showAddListDialog() {
        // Sends AddListAction, then RefreshAction, so the list reloads once the new list is added.
        val callback = { listName: String ->
            viewModel.onEvent(FavoritesAction.AddListAction(listName))
            viewModel.onEvent(FavoritesAction.RefreshAction)
        }

        // Shown on activityFragmentManager, whereas the login sheet uses parentFragmentManager.
        FavoriteAddAndUpdateListBottomSheetFragment.Factory.create(onCreateList = callback)
            .show(activityFragmentManager, "fragment_add_list")
    }
}
