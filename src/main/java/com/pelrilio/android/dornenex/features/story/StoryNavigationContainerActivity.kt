/*
 * Hosts one feature screen, chosen by a menu item id in the launching intent, by placing the
 * matching fragment into nav_host_fragment. openMenuItem checks a fixed list of ids that need a
 * session; for a guest it opens the auth sheet and sets loginPending instead of navigating. A
 * successful login or registration clears the flag and replays the intent's menu item. Dismissing
 * the sheet while the flag is still set resets the session and closes the activity. Check-in
 * launches also carry last name, PNR and button text extras, which the check-in branch reads back.
 */
package com.pelrilio.android.dornenex.features.story

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.auth.SignUpFragment
import app.auth.ui.AuthBottomSheet
import app.databinding.ToolbarBinding7
import app.dialog.BaseActivity
import app.extensions.replaceFragment
import app.login3.LoginFragment
import com.dornenex.common.util.TicketAction
import com.dornenex.common.util.TripTab
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.features.cards.CardsFragment
import com.pelrilio.android.dornenex.features.cards.wallet.WalletFragment
import com.pelrilio.android.dornenex.features.checkin.CheckinFragment
import com.pelrilio.android.dornenex.features.favorites.FavoritesContainerFragment
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment
import com.pelrilio.android.dornenex.features.history.HistoryContainerFragment
import com.pelrilio.android.dornenex.features.history.HistoryFragment
import com.pelrilio.android.dornenex.features.invoice.InvoicesFragment
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.travelguide.TravelGuideFragment
import com.pelrilio.android.dornenex.features.user.profile.ProfileFragment
import com.pelrilio.android.dornenex.ui.common.WebViewFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils

class StoryNavigationContainerActivity : BaseActivity(), SignUpFragment.SignUpCallbacks,
    LoginFragment.LoginFragmentCallbacks, DialogInterface.OnDismissListener {

    lateinit var binding: ToolbarBinding7
    /**
     * Set when the auth sheet is shown for a protected item and cleared by either completion
     * callback; onDismiss closes the screen only while it is still true.
     */
    private var loginPending = false

    /**
     * Registration and login end the same way: the flag is cleared and the intent's menu item goes
     * through openMenuItem again, which re-runs the login check. The extra defaults to -1, and
     * resource ids are positive, so a missing extra fails the > 0 test and nothing opens.
     */
    override fun onRegistrationComplete() {
        loginPending = false
        if(intent.getIntExtra("menu_item_id", -1) > 0) {
            openMenuItem(intent.getIntExtra("menu_item_id", -1))
        }
    }

    override fun onLoginCompleted() {
        loginPending = false
        if(intent.getIntExtra("menu_item_id", -1) > 0) {
            openMenuItem(intent.getIntExtra("menu_item_id", -1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_story_navigation_container)

        // The toolbar from the binding becomes the action bar before the up arrow is enabled;
        // setting it afterwards would leave supportActionBar without this toolbar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The image view closes the whole screen, not just the current fragment.
        binding.imageView.setOnClickListener {
            this@StoryNavigationContainerActivity.finish()
        }

        // Runs only on a fresh start. After recreation savedInstanceState is non-null and the
        // fragment manager restores the shown fragment itself.
        if(savedInstanceState == null && intent.getIntExtra("menu_item_id", -1) > 0) {
            openMenuItem(intent.getIntExtra("menu_item_id", -1))
        }
    }

    /**
     * Sets the pending flag before showing the sheet, with this activity as its dismiss listener,
     * so that closing the sheet reaches onDismiss with the flag already set.
     */
    private fun showLoginForMenuItem(menuItem: Int) {
        loginPending = true
        AuthBottomSheet.createWithoutCallbacks("", true).let {
            it.setDismissListener(this)
            it.show(supportFragmentManager, "login_fragment")
        }
    }
    fun openMenuItem(menuItem: Int) {

        // Only ids in this array require a session. Any other id skips the check, including one
        // with no branch below.
        val menuItemsNeedLogin = intArrayOf(
            R.id.action_bottomNavigationReservations,
            R.id.action_search_flight_to_profile,
            R.id.action_search_flight_to_app_wallet,
            R.id.action_to_cards_dest,
            R.id.action_menu_to_myReservations,
            R.id.action_search_flight_to_invoices,
            R.id.action_menu_flight_prices_to_price_alarm_list
        )

        if(menuItemsNeedLogin.contains(menuItem) && !sessionHelper.isLoggedIn) {
            showLoginForMenuItem(menuItem)
            return
        }

        // Each branch puts a newly built fragment into nav_host_fragment through replaceFragment,
        // passing the className of a fresh instance and true. An id that matches no branch opens
        // nothing, so the screen shows only the toolbar.
        when(menuItem) {
            R.id.action_menu_to_campaigns -> {

                replaceFragment(
                    CampaignsFragment.newInstance(),
                    CampaignsFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            // Cancelling reuses CheckinFragment with reservation code and surname labels and
            // TicketAction.cancelTicket, after logging an analytics event.
            R.id.action_menu_to_cancel_ticket -> {

                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_cancel_ticket))

                replaceFragment(
                    CheckinFragment.newInstance(ResourceUtils.getString(R.string.reservationcode),
                        ResourceUtils.getString(R.string.surname),
                        ResourceUtils.getString(R.string.cancel_ticket), TicketAction.cancelTicket),
                    CheckinFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            // WebViewFragment pages are built from a title and a URL, both taken from string
            // resources.
            R.id.action_menu_to_coronavirus -> {

                replaceFragment(
                    WebViewFragment.newInstance(
                        ResourceUtils.getString(R.string.covid_19_rehberi),
                        ResourceUtils.getString(R.string.covid_19_url)
                    ),
                    WebViewFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_to_favorites -> {
                replaceFragment(
                    FavoritesContainerFragment.createInstance(),
                    FavoritesContainerFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_to_gift_card -> {
                replaceFragment(
                    GiftCardFragment.newInstance(),
                    GiftCardFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            // Reservations here and tickets below both open HistoryFragment and differ only in the
            // TripTab passed to it.
            R.id.action_bottomNavigationReservations -> {

                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_reservations))

                replaceFragment(
                    HistoryFragment.create(
                        TripTab.reservation
                    ),
                    HistoryFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_search_flight_to_profile -> {
                replaceFragment(
                    ProfileFragment.newInstance(),
                    ProfileFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_to_hotels -> {
                replaceFragment(
                    WebViewFragment.newInstance(
                        ResourceUtils.getString(com.pelrilio.android.dornenex.R.string.hotels),
                        ResourceUtils.getString(com.pelrilio.android.dornenex.R.string.hotels_url)
                    ),
                    WebViewFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_to_add_family -> {
                replaceFragment(
                    PassengersFragment.newInstance(),
                    PassengersFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            // The form fields come from extras set by startCheckin. A missing extra becomes an
            // empty string, so start() with this id opens the form with blank fields.
            R.id.action_menu_to_checkin -> {

                replaceFragment(
                    CheckinFragment.newPnrInstance(ResourceUtils.getString(R.string.checkin_),
                        intent.getStringExtra("ARGS_LAST_NAME") ?: "",
                        intent.getStringExtra("ARGS_PNR") ?: "",
                        intent.getStringExtra(CheckinFragment.buttonTextKey) ?: ""
                    ),
                    CheckinFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_to_contact -> {

                // contact_url is a format string, filled here with the fixed argument "7.8.17".
                replaceFragment(
                    WebViewFragment.newInstance(
                        ResourceUtils.getString(R.string.contact),
                        ResourceUtils.getString(R.string.contact_url, "7.8.17")
                    ),
                    WebViewFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_to_hotels_favorites -> {

                replaceFragment(
                    HistoryContainerFragment.create(),
                    HistoryContainerFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            // Listed in menuItemsNeedLogin, so guests reach this branch only after logging in.
            R.id.action_menu_flight_prices_to_price_alarm_list -> {

                replaceFragment(
                    BradaRoListFragment.newInstance(),
                    BradaRoListFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_to_myReservations -> {

                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_tickets))

                replaceFragment(
                    HistoryFragment.create(
                        TripTab.ticket
                    ),
                    HistoryFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_home_to_flight -> {

                replaceFragment(
                    SearchContainerFragment.newInstance(),
                    SearchContainerFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_search_flight_to_invoices -> {

                replaceFragment(
                    InvoicesFragment.create(),
                    InvoicesFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.user_guide -> {

                replaceFragment(
                    WebViewFragment.newInstance(
                        ResourceUtils.getString(R.string.user_guide),
                        ResourceUtils.getString(R.string.user_guide_url)
                    ),
                    WebViewFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            // Saved cards and the wallet each log their own event before the fragment is replaced.
            R.id.action_to_cards_dest -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.saved_cards))
                replaceFragment(
                    CardsFragment.newInstance(),
                    CardsFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_search_flight_to_app_wallet -> {

                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.my_etickets))
                replaceFragment(
                    WalletFragment.create(),
                    WalletFragment().className!!, true, R.id.nav_host_fragment
                )
            }

            R.id.action_menu_flight_prices_to_travel_guide -> {
                replaceFragment(
                    TravelGuideFragment.newInstance(),
                    TravelGuideFragment().className!!, true, R.id.nav_host_fragment
                )
            }
        }
    }

    companion object {

        /**
         * Passes only the menu item id; for protected ids the login sheet appears before any
         * screen opens.
         */
        fun start(context: Context, menuItem: Int) {
            val intent = Intent(context, StoryNavigationContainerActivity::class.java)
            intent.putExtra("menu_item_id", menuItem)

            context.startActivity(intent)
        }

        /**
         * Builds the intent that the check-in branch reads: the menu id is fixed to
         * action_menu_to_checkin and the button text comes from a string resource.
         */
        fun startCheckin(context: Context, lastname: String, pnr: String) {
            val intent = Intent(context, StoryNavigationContainerActivity::class.java)
            intent.putExtra("menu_item_id", R.id.action_menu_to_checkin)
            intent.putExtra("ARGS_LAST_NAME", lastname)
            intent.putExtra("ARGS_PNR", pnr)

            intent.putExtra(CheckinFragment.buttonTextKey, ResourceUtils.getString(R.string.theicket))
            context.startActivity(intent)
        }
    }

    // Closing the login sheet without signing in also closes this screen
    override fun onDismiss(dialog: DialogInterface?) {
        // Runs only while a login started here is still unresolved; a dismiss that comes after a
        // completion callback has cleared the flag leaves the opened screen in place.
        if(loginPending) {
           TextSpanUtils.resetSession(this)
           finish()
        }
    }
}
