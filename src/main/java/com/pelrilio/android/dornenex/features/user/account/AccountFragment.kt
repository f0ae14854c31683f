/*
 * Builds the account screen. The header switches between signed-in and signed-out layouts, and a
 * list of cross-app entries opens a redirection dialog. Menu rows go through onItemClicked. Rows
 * in loginRequiredIds open a login bottom sheet while the user is signed out, and the sheet's
 * success callbacks replay the row through handleMenuAction. Logout is confirmed in a dialog, then
 * signs out of the view model and, where Google services exist, of Google. The toolbar menu comes
 * from a MenuProvider bound to the view lifecycle, and its contents are picked by login state.
 */
package com.pelrilio.android.dornenex.features.user.account

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.analytics.EventTracker
import app.auth.ui.AuthBottomSheet
import com.dornenex.common.util.AccessibilityChecker
import com.dornenex.common.util.ConfigStrings
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.ServiceType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.buildRoundImage
import q10.AccountViewModel
import q10.CrossAppAdapter
import app.databinding.AccountFragmentBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import com.google.android.gms.tasks.Task
import com.amulyakhare.textdrawable.TextDrawable
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import services.NetworkUtils
import services.MobileServices as PlayServicesType

/**
 * Reads login state, header texts, cross-app items and the active segment from AccountViewModel,
 * and sends every row to a destination from AccountDirections through navigateSafely.
 */
class AccountFragment : BaseFragment<AccountFragmentBinding, AccountViewModel>(R.layout.fragment_account) {
    /**
     * Assigned only inside initGoogleSignIn, and only when Google services are reported. Reading
     * it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Stays null until setupCrossAppList builds the adapter and attaches it to listView.
     */
    private var crossAppAdapter: CrossAppAdapter? = null
    /**
     * Set in onBindingCreated. setupCrossAppList hands its current value to the adapter, so the
     * adapter sees false if the list is built before onBindingCreated runs.
     */
    private var accessibilityChecked: Boolean = false

    // Menu entries that open the login sheet first when the user is signed out
    private val loginRequiredIds = intArrayOf(
        R.id.loginHistoryLayout,
        R.id.invoiceLayout,
        R.id.addressBookLayout,
        R.id.messagesLayout,
        R.id.ticketsLayout,
        R.id.walletLayout,
        R.id.priceAlertLayout,
        R.id.orderLayout
    )

    /**
     * The toolbar text is also set directly from a resource in onBindingCreated.
     */
    override val toolbarTitle: String
        get() = "Account Fragment"

    /**
     * Fills the title with the user name and builds the cross-app list. Tapping an item shows
     * CrossAppRedirectionFragment for it in the child fragment manager, with an empty tag.
     */
    private fun setupCrossAppList() {
        binding.titleText.text = viewModel.userName()
        // A null item list becomes an empty list, so the adapter shows no rows instead of failing.
        val list = viewModel.crossAppItems().orEmpty()
        crossAppAdapter = CrossAppAdapter(accessibilityChecked, list)  { item ->
            CrossAppRedirectionFragment.newInstance(item).show(childFragmentManager, "")
        }.also {
            binding.listView.adapter = it
            // Tells the RecyclerView that adapter content changes do not change its own size, so
            // it can skip relayout of itself.
            binding.listView.setHasFixedSize(true)
        }
    }

    /**
     * Used as the register button's click handler. It opens the sheet in signup mode with no
     * pending row, so nothing is replayed after login.
     */
    private fun openLoginDialog(v: View) {
        showLoginSheet(showSignup = true, menuItemId = null)
    }

    /**
     * Shared by the menu header tap and the actionProfile menu item. Both lead to
     * AccountDirections.toSupport.
     */
    fun navigateToProfile() {
        val profileAction = AccountDirections.toSupport()
        navigateSafely(profileAction)
    }

    /**
     * A null action view, or a headerText that is not a TextView, makes the as? cast null, so
     * every following ?. call does nothing. The header is visible only when menuHeaderText is
     * non-empty; for example, "" hides it.
     */
    private fun bindMenuHeader(actionView: View?) {
        val headerText = actionView?.findViewById<View>(R.id.headerText) as? TextView
        headerText?.text = viewModel.menuHeaderText()
        headerText?.isVisible = viewModel.menuHeaderText().isNotEmpty()

        actionView?.setOnClickListener {
            navigateToProfile()
            // The header stays hidden after a tap until the menu is created again and onCreateMenu
            // rebinds it.
            headerText?.isVisible = false
        }
    }

    // ---------------------------
    // LOGOUT DIALOG
    // ---------------------------
    private fun showLogoutDialog() {
        // The positive button logs out and then, only while the fragment still has a context, runs
        // the Google sign-out and reports the segment. The negative button does nothing, and the
        // dialog can be cancelled.
        showConfirmDialog(
            title = ResourceUtils.getString(R.string.message_are_you_sure_logout),
            message = ResourceUtils.getString(R.string.dialog_message_logout),
            positiveText = ResourceUtils.getString(R.string.dialog_action_yes),
            cancelTitle = ResourceUtils.getString(R.string.dialog_action_cancel),
            onPositiveCallback = { _, _ ->
                viewModel.logout()
                if (context != null) {
                    initGoogleSignIn()
                    // Sends the flow's value as read at this moment, after logout has been called.
                    sendActiveSegment(viewModel.activeSegmentFlow().value)
                }
            },
            onNegativeCallback = { _, _ -> },
            isCancelable = true
        )
    }

    // ---------------------------
    // ITEM MENU CLICK HANDLER
    // ---------------------------
    fun onItemClicked(view: View) {
        // Gated rows tapped while signed out pass their id to the sheet. For example, walletLayout
        // while signed out opens the sheet, and a successful login then navigates to toWallet.
        // Other rows, or any row while signed in, run at once.
        val viewId = view.id
        if (viewId in loginRequiredIds && !viewModel.isLoggedIn()) {
            showLoginSheet(showSignup = true, menuItemId = viewId)
        } else {
            handleMenuAction(viewId)
        }
    }

    /**
     * Maps a row id to its action. The when has no else branch, so an unknown id does nothing.
     * Some branches also record an analytics event, placed before or after the navigation.
     */
    private fun handleMenuAction(itemId: Int) {
        when (itemId) {
            R.id.filterLayout -> {
                val data = AccountDirections.campaigns(true, true, null)
                navigateSafely(data)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.category_account_page))
            }

            R.id.settingsLayout -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.category_settings))
                ResourceUtils.getString(R.string.settings_title)
            }

            R.id.privacyLayout -> {
                val action = AccountDirections.collapsableWebview(
                    ResourceUtils.getString(R.string.privacy),
                    ResourceUtils.getString(R.string.privacy_url),
                    true,
                    true
                )
                navigateSafely(action)
            }

            R.id.couponsLayout -> {
                // Opens coupons on the tab that SearchContainerViewModel marks as default.
                val action = AccountDirections.coupons(SearchContainerViewModel.DEFAULT_TAB)
                navigateSafely(action)
            }

            // walletLayout is in loginRequiredIds, so this branch runs only when signed in or as a
            // replay after login.
            R.id.walletLayout -> {
                val action = AccountDirections.toWallet()
                navigateSafely(action)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.category_profile))
            }

            R.id.termsLayout -> {
                val action = AccountDirections.collapsableWebview(ResourceUtils.getString(R.string.term_and_condition_title), ResourceUtils.getString(R.string.term_and_condition_url), true, true)
                navigateSafely(action)
            }

            R.id.passwordLayout -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.category_change_password))
                val action = AccountDirections.toChangePassword()
                navigateSafely(action)
            }

            R.id.toursLayout -> {
                val action = AccountDirections.toTickets()
                navigateSafely(action)
            }

            R.id.orderLayout -> {
                val action = AccountDirections.toOrders()
                navigateSafely(action)
            }

            R.id.myInfoLayout -> {
                val action = AccountDirections.toBillingInfo()
                navigateSafely(action)
            }

            R.id.invoiceLayout -> {
                val action = AccountDirections.invoices(false)
                navigateSafely(action)
            }

            // Logout does not navigate; it waits for confirmation in showLogoutDialog.
            R.id.logoutLayout -> showLogoutDialog()

            R.id.reviewsLayout -> {
                val action = AccountDirections.toReviews()
                navigateSafely(action)
            }

            R.id.addressBookLayout -> {
                val action = AccountDirections.toAddressBook()
                navigateSafely(action)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.category_account_address_book))
            }

            R.id.messagesLayout -> {
                val action = AccountDirections.toMessages()
                navigateSafely(action)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.category_messages))
            }

            R.id.ticketsLayout -> {
                val action = AccountDirections.myTickets(true)
                navigateSafely(action)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.category_my_ticket_header))
            }

            R.id.myTicketLayout -> {
                val action = AccountDirections.toBookmarks()
                navigateSafely(action)
            }

            R.id.savedCardsLayout -> {
                val action = AccountDirections.toSavedCards()
                navigateSafely(action)
            }

            R.id.priceAlertLayout -> {
                // priceAlertLayout is gated by login, while myAlarmsLayout below reaches the same
                // bradaRo(1) destination without a login check.
                val action = AccountDirections.bradaRo(1)
                navigateSafely(action)
            }

            R.id.loginHistoryLayout -> {
                val action = AccountDirections.toLoginHistory()
                navigateSafely(action)
            }

            R.id.myAlarmsLayout -> {
                navigateSafely(AccountDirections.bradaRo(1))
            }

            R.id.contactLayout -> {
                val url = ResourceUtils.getString(R.string.ticket_contact_url)
                val title = ResourceUtils.getString(R.string.title_contact_choice)
                // Uses the two-argument form, unlike privacy and terms, which pass two extra true
                // flags.
                val action = AccountDirections.collapsableWebview(title, url)
                navigateSafely(action)
            }

            R.id.bookmarksLayout -> {
                navigateSafely(AccountDirections.favorite())
            }
        }
    }

    /**
     * Called from onBindingCreated only when accessibilityChecked is false. It gives fixed rows
     * and header texts descriptions from string resources.
     */
    private fun setContentDescriptions() =
        binding.run {
            termsLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_terms_and_conditions_click_desc)
            aboutLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_about)
            helpLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_destination_area_click_desc)
            profileLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_profile_desc)
            privacyLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_destination_about_dornenex_arrow_desc)
            notificationsLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_setting_notification_title)
            topLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_login_click_desc)
            contactLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_customer_service)
            historyLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_setting_notification_title)
            passwordLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_change_password_click_desc)
            favoritesLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_price_alert_title)
            languageLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_select_language_click_desc)
            currencyLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_select_currency_click_desc)
            addressLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_address_book_click_desc)
            balanceLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_balance_click_desc)
            logoutLayout.contentDescription = ResourceUtils.getString(R.string.account_screen_logout_click_desc)
            headerView.nameText.contentDescription = ResourceUtils.getString(R.string.account_screen_header_name_desc)
            headerView.descriptionText.contentDescription = ResourceUtils.getString(R.string.account_screen_header_login_desc)
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so its menu is shown only while the
     * view is resumed and is dropped when the view is destroyed.
     */
    private fun setupMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                // The logged-in or logged-out menu is picked from login state at the moment
                // onCreateMenu runs.
                if (viewModel.isLoggedIn()) {
                    inflater.inflate(R.menu.account_loggedin_menu, menu)
                } else {
                    inflater.inflate(R.menu.account_loggedout_menu, menu)
                }

                // The header is bound only when actionProfile has an action view; otherwise the
                // let block is skipped.
                menu.findItem(R.id.actionProfile).actionView?.let { actionView ->
                    bindMenuHeader(actionView)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handled ids return true; any other id returns false so other handlers can
                // process the selection.
                return when (menuItem.itemId) {
                    R.id.actionProfile -> {
                        navigateToProfile()
                        true
                    }

                    R.id.actionLogin -> {
                        navigateToLogin()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun onGoogleSignInComplete(result: Task<Void>) {
    }

    /**
     * Builds sign-in options that ask for an ID token and email. On devices reporting Google
     * services, it creates the client and signs it out, passing the finished task to
     * onGoogleSignInComplete. On other devices nothing happens and the client stays unassigned.
     */
    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(ConfigStrings.unobfuscate(DateUtils.homeTag))
            .requestEmail()
            .build()

        if (NetworkUtils.getMobileServices(requireActivity()) == PlayServicesType.GOOGLE_SERVICES) {
            googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
            googleSignInClient.signOut().addOnCompleteListener { res ->
                onGoogleSignInComplete(res)
            }
        }
    }

    // ---------------------------
    // NAVIGATION & UI HELPERS
    // ---------------------------
    fun navigateToLogin() {
        val action = AccountDirections.toLoginHistory()
        navigateSafely(action)
    }

    /**
     * Both success callbacks refresh the header and, if a row id was given, replay that row. The
     * third callback does nothing.
     */
    private fun showLoginSheet(showSignup: Boolean, menuItemId: Int?) {
        parentFragmentManager.findFragmentByTag("accountLogin")?.let {
            // The removal is queued before show() commits its own transaction on the same manager,
            // so at most one sheet tagged "accountLogin" is left.
            parentFragmentManager.beginTransaction().remove(it).commit()
        }
        AuthBottomSheet.create("", showSignup, {
            updateHeaderVisibility()
            menuItemId?.let(::handleMenuAction)
        }, {
            updateHeaderVisibility()
            menuItemId?.let(::handleMenuAction)
        }, {}, true, false).show(parentFragmentManager, "accountLogin")
    }


    /**
     * Runs from onViewCreated and from the login sheet callbacks. It toggles the header, footer,
     * logout row and divider by login state, then wires the click handlers for that state.
     */
    private fun updateHeaderVisibility() {
        val isLoggedIn = viewModel.isLoggedIn()
        binding.headerView.accountHeaderLoginRootLayout.isVisible = isLoggedIn
        binding.footerView.accountHeaderNonLoginRootLayout.isVisible = !isLoggedIn
        binding.logoutLayout.isVisible = isLoggedIn
        binding.topDivider.isVisible = isLoggedIn

        if (isLoggedIn) {
            // Skipped when detached. It draws a round TextDrawable from avatarUrl on a grey_pale
            // fill.
            context?.apply {
                val placeholderColor = getColor(R.color.grey_pale)
                binding.headerView.avatarImage
                    .setImageDrawable(TextDrawable.builder().round().build(viewModel.avatarUrl(), placeholderColor))
            }

            binding.headerView.nameText.text = viewModel.headerTitle()
            binding.headerView.descriptionText.text = viewModel.headerDescription()

            binding.headerView.accountHeaderLoginRootLayout.setOnClickListener { navigateToLogin() }
        } else {
            // The login button opens the sheet without signup; the register button opens it with
            // signup through openLoginDialog.
            binding.footerView.loginButton.setOnClickListener { showLoginSheet(showSignup = false, menuItemId = null) }
            binding.footerView.registerButton.setOnClickListener { openLoginDialog(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getBaseActivity returns null, the product type is not set.
        getBaseActivity()?.productType = ServiceType.Flight
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The status bar animation runs on every resume as well as in onViewCreated.
        animateStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header and list are filled before the toolbar becomes the action bar and the menu
        // provider is registered, so the menu attaches to this toolbar.
        animateStatusBarColor()
        updateHeaderVisibility()
        setupCrossAppList()
        val activity = requireActivity() as? BaseActivity
        // If the host is not a BaseActivity, the toolbar is not installed as the action bar.
        activity?.setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        setupMenu()
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        hideBanner()
        // The binding flag comes from a non-empty user name, while the header and menu use
        // viewModel.isLoggedIn().
        binding.setIsLoggedIn(viewModel.userName().isNotEmpty())

        val ctx = requireContext()
        // Stored for the adapter, and used to decide whether setContentDescriptions runs.
        accessibilityChecked = AccessibilityChecker(ctx).isAccessibilityServiceEnabled()
        if (!accessibilityChecked) setContentDescriptions()

        binding.toolbar.title = ResourceUtils.getString(R.string.accessibility_tabbar_more)
    }

    fun hideBanner() {
        binding.rewardsLayout.isVisible = false
    }

    companion object
}
