/*
 * Acts as a dispatcher screen. Once its binding exists, it reads a selectedIndex navigation
 * argument and either opens a browser page or navigates to one of the PNR destinations. It then
 * installs its toolbar as the activity's action bar. Each branch also records an analytics event
 * named by a string resource. The PNR lookup branch asks the view model whether a non-empty
 * preference exists, and that answer chooses between a warning screen and the request screen.
 */
package com.pelrilio.android.dornenex.features.bralezo

import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.databinding.BraleZoBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import app.bralezo.PreferenceHolder
import app.bralezo.BraleZoFragmentArgs
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.util.ResourceUtils

class BraleZoFragment : BaseFragment<BraleZoBinding, PreferenceHolder>(R.layout.fragment_quick_operations) {

    override fun onResume() {
        super.onResume()
    }

    val navArgs: BraleZoFragmentArgs by navArgs()

    override val toolbarTitle: String get() {
        return ResourceUtils.getString(R.string.menu_item_operations)
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Indexes 0 to 3 each pick one destination. Any other value navigates nowhere, but the
        // toolbar below is still set up.
        when(this.navArgs.selectedIndex) {
            0-> {
                openPnrPage()
            }
            1-> {
                navigateToPnrLookup()
            }
            2-> {
                navigateToPnrNewRequest()
            }
            3-> {
                openAccountPage()
            }
        }
        binding.toolbar.title = this.toolbarTitle
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)

        // Empties the argument bundle once it has been acted on, so the selectedIndex that chose
        // the destination no longer sits in it.
        arguments?.clear()
    }

    fun openAccountPage() {
        BrowserActivity.start(requireActivity(), ResourceUtils.getString(R.string.checkMyAccount), ResourceUtils.getString(R.string.accountDornenexUrl))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.pnr_account_goto_dornenex))
    }

    fun openPnrPage() {
        BrowserActivity.start(requireActivity(), ResourceUtils.getString(R.string.campaignsTitle), ResourceUtils.getString(R.string.indexBottomBarSpecialOffersUrl))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.pnr_account_goto_campaigns))
    }

    fun navigateToPnrNewRequest() {
        // The factory defaults give an empty pnr and a tab index of -1.
        navigateSafely(BraleZoActions.createAccountToPnrNewAction())

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.pnr_account_sendRequest))
    }

    fun navigateToPnrLookup() {
        // Without a stored preference, the user goes to the message screen with a warning title,
        // warning text and a login button label, and lastName and pnr stay empty. Otherwise the
        // argument-less request action is used.
        if(!viewModel.hasNonEmptyPreference()) {
            navigateSafely(
                BraleZoActions.createAccountToPnrAction(
                    ResourceUtils.getString(R.string.warningTitle),
                    ResourceUtils.getString(R.string.pnrRequestWarning),
                    ResourceUtils.getString(R.string.login)
                )
            )
        } else {
            navigateSafely(
                BraleZoActions.createEmptyAction()
            )


        }
        // Recorded on both branches, after navigation has been requested.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.pnr_account_requests))
    }

    companion object
}
