/*
 * Hosts the check-in tabs for a logged-in user as a pager with one list page per name in the
 * flight tabs array. A view model's events drive the loading indicator, the toolbar title and
 * opening a redirect URL in the browser activity. The observers are tied to the view lifecycle, so
 * they end when the view is destroyed.
 */
package com.pelrilio.android.dornenex.features.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.checkin.CheckinLoggedInFragmentArgs
import app.checkin.CheckinViewModel
import app.databinding.MainTabsBinding
import app.dialog.BaseFragment2
import app.listener.FilterSelectionListener
import app.response.RedirectResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class CheckinLoggedInFragment : BaseFragment2(), FilterSelectionListener {

    lateinit var viewModel: CheckinViewModel

    val args: CheckinLoggedInFragmentArgs by navArgs()

    /**
     * The title comes from the navigation argument, or from the check-in string when that argument
     * is null.
     */
    override fun getToolbarTitle(): String = args.title ?: ResourceUtils.getString(R.string.check_in)

    lateinit var binding: MainTabsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainTabsBinding.inflate(inflater, container, false)

        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // by the activity.
        val sectionsPagerAdapter = CheckinTabsAdapter(
            childFragmentManager,
            resources.getStringArray(R.array.flight_tabs)
        )
        binding.viewPager.adapter = sectionsPagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckinViewModel::class.java)
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer { show ->
            setLoading(show)
        })
        viewModel.titleEvent.observe(viewLifecycleOwner, Observer { title ->
            showTitle(title)
        })
        viewModel.flightResult.observe(viewLifecycleOwner, Observer{ flightResult ->
            openBrowser(flightResult)
        })
        return binding.root
    }

    private fun setLoading(show: Boolean) {
        showLoading(show)
    }

    private fun showTitle(title: String) {
        updateTitle(title)
    }

    private fun openBrowser(flightResult: RedirectResponse?) {
        // A null result or a detached fragment is skipped. The isAdded check must come before
        // activity!!, which would throw when the fragment is not attached.
        if (flightResult == null || !isAdded) {
            return
        }
        // The redirect URL is opened with an empty title.
        BrowserActivity.start(activity!!, "", flightResult.redirectTo)
    }

    companion object {
        private const val ARGS_TITLE_KEY = "ARGS_TITLE"
    }
}
