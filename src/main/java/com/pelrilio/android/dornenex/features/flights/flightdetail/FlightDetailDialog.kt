/*
 * Shows a flight's details in a bottom-sheet dialog backed by the search ViewModel. onCreate reads
 * the title, price title and top-layout flag from the arguments. onAttach picks a footer callback,
 * and onCreateView inflates the binding and gets the ViewModel. onViewCreated then uses all of
 * these to work out hint flags, embed FlightDetailFragment and fill in the price texts. Confirm
 * and cancel both dismiss the sheet, and they differ in what else they notify.
 */
package com.pelrilio.android.dornenex.features.flights.flightdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.auth.ui.ActionListener
import app.databinding.FlightDetailBinding7
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils

class FlightDetailDialog : BaseSheetDialogFragment(), ActionListener {

    /**
     * Stays null when neither the parent fragment nor the host context implements ActionListener;
     * onCancel then only dismisses.
     */
    private var footerCallback: ActionListener? = null
    private lateinit var binding: FlightDetailBinding7
    private lateinit var searchViewModel: SearchViewModel
    /**
     * Set only in onViewCreated, so getShowSearchHint returns false before the view exists.
     */
    private var showSearchHint = false
    private var showPriceHint = false
    private var searchResultTopLayout = false

    private var title = ""
    private var priceTitle = ""

    companion object Factory {
        fun newInstance(
            title: String,
            priceTitle: String,
            searchResultTopLayout: Boolean = false,
        ) =
            FlightDetailDialog().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("price_title", priceTitle)
                    putBoolean("isSearchResultTopLayout", searchResultTopLayout)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty string or false, so a dialog built without
        // newInstance still runs.
        title = arguments?.getString("title") ?: ""
        priceTitle = arguments?.getString("price_title") ?: ""
        searchResultTopLayout = arguments?.getBoolean("isSearchResultTopLayout") ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // The parent fragment wins when both it and the host context implement ActionListener.
            parentFragment is ActionListener -> footerCallback = parentFragment as ActionListener
            context is ActionListener -> footerCallback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FlightDetailBinding7.inflate(inflater, container, false)
        // Passing this scopes the ViewModel to the dialog's own ViewModel store; onViewCreated
        // relies on it being set here first.
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: on tab 1 with no flight selected the hint shows, while on tab 0 it never shows
        // whatever the selection.
        val showHintInfoCond1 = searchViewModel.getSelectedFlight() == searchViewModel.getOutboundFlight() || searchViewModel.getSelectedFlight() == null
        val showHintInfoCond2 = searchViewModel.selectedTab == 1 || searchViewModel.selectedTab == 2
        showSearchHint = showHintInfoCond1 && showHintInfoCond2

        showPriceHint = !searchViewModel.isReturnDateEmpty() && searchViewModel.selectedTab == 0

        // Replace rather than add, so a recreated view leaves only one detail fragment in the
        // container.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                FlightDetailFragment.newInstance(
                    title,
                    1,
                    true,
                    true,
                    false,
                    showLastSeat = false,
                    showTooltip = searchResultTopLayout
                ),
                null
            )
            .commit()

        // The dialog is the handler for both binding variables, which routes their actions to
        // onConfirm and onCancel.
        binding.setFlightDetail(this)
        binding.setPriceInfo(this)
        // International routes that have a provider package show the package's average price; all
        // other cases show the selected flight's price, or null when nothing is selected.
        binding.setHighlightedText(if (searchViewModel.isInternationalRoute()
                && searchViewModel.hasProviderPackage()
        ) {
            searchViewModel.getSelectedProviderPackage()?.formatAveragePrice(false)
        } else {
            searchViewModel.getSelectedFlight()?.formattedPrice
        })
        binding.setSubtitle(priceTitle)

        // Only round-trip, non-international searches change the action label; tab 2 and any other
        // tab keep the layout's default text.
        if (searchViewModel.isReturnDateEmpty() == false && searchViewModel.isInternationalRoute() == false) {
            if (searchViewModel.selectedTab == 0) {
                binding.includedLayout.setActionText(ResourceUtils.getString(R.string.outbound_flight_price))
            } else if (searchViewModel.selectedTab == 1 && !searchResultTopLayout) {
                binding.includedLayout.setActionText((ResourceUtils.getString(R.string.outbound_flight_price_return)))
            } else if (searchViewModel.selectedTab == 1 && searchResultTopLayout) {
                binding.includedLayout.setActionText(ResourceUtils.getString(R.string.outbound_flight_price))
            }
        }

    }

    /**
     * Dismisses first; on tabs 1 and 2 it also sends a back press to the host activity, and
     * footerCallback is never told of a confirm.
     */
    override fun onConfirm() {
        dismiss()
        if (searchViewModel.selectedTab == 1 || searchViewModel.selectedTab == 2) {
            activity?.onBackPressed()
        }
    }

    /**
     * Notifies the footer callback before dismissing, so it hears the cancel while the dialog is
     * still attached.
     */
    override fun onCancel() {
        footerCallback?.onCancel()
        dismiss()
    }

    fun getShowSearchHint(): Boolean = showSearchHint
}
