/*
 * Shows the user's past transfer searches as a list, built on BaseListFragment with
 * TransferSearchViewModel. Tapping an item tracks a click and asks the view model to search again.
 * The answer comes back through searchResults, and when it carries a non-empty url the fragment
 * opens a web payment screen. That observer is added on each resume and removed on each stop. An
 * options menu holds a delete-all item that is visible only while the view model's loading value
 * is true, and the loading observer rebuilds the menu on each change. Single entries are deleted
 * through a confirm dialog. An empty list sends an analytics event and shows a no-record view.
 */
package app.transfer2

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.core.app.ActivityCompat as KeyboardUtils
import app.analytics.EventTracker
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.busticket.TransferWebPaymentActions
import app.date.DateFormats
import app.dialog.BaseListFragment
import app.support.InsiderAnalytics
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.transfer.TransferSearchInfo
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import org.joda.time.DateTime

class TransferSearchHistoryFragment : BaseListFragment<TransferSearchHistoryUiModel, TransferSearchViewModel>() {

  override fun getEmptySubtitle(): String = ""

  override fun getToolbarTitle(): String = ""

  override fun getItemLayoutRes(): Int = R.layout.item_transfer_search_history

  override fun isHeaderEnabled(): Boolean = false

  override fun onHeaderClick() {}

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the base class already sees it while it creates itself.
    shouldRefresh = true
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Paired with removeTransferObservers in onStop; without that, every resume would add another
    // observer and one result would navigate several times.
    observeSearchSelection()
  }

  override fun onStop() {
    super.onStop()
    removeTransferObservers()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setHasOptionsMenu(true)
    setupMenuProvider()
    // Rebuild the menu whenever the delete-all visibility changes
    viewModel.loading.observe(viewLifecycleOwner) {
      KeyboardUtils.invalidateOptionsMenu(activity)
    }
    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.screen_ts_membership_search_history))
  }

  override fun onDetach() {
    viewModel.loading.removeObservers(this)
    super.onDetach()
  }

  /**
   * Only starts the search; any navigation happens later in observeSearchSelection when
   * searchResults emits.
   */
  fun onHistoryItemSelected(historyUiModel: TransferSearchHistoryUiModel) {
    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ts_membership_search_history_clicked))
    viewModel.searchTransfer(historyUiModel)
  }

  private fun observeSearchSelection() {
    viewModel.searchResults.observe(viewLifecycleOwner) { event ->
      if (event != null) {
        val uiModel = event.uiModel
        val url = event.url

        // A null or empty url leaves the user on the list with nothing opened.
        if (!url.isNullOrEmpty()) {
          // The item's date is read as epoch milliseconds by Joda DateTime and formatted with the
          // shared locale date pattern for the payment screen.
          navigateTo(
              TransferWebPaymentActions.Factory.create(
                  ResourceUtils.getString(R.string.text_transfer_title),
                  url,
                  false,
                  TransferSearchInfo(
                      dateIso = DateTime(uiModel.date).toString(DateFormats.DATE_LOCALE_DATE_STRING),
                      pickupLocation = uiModel.originTitle,
                      dropoffLocation = uiModel.destinationTitle
                  ))
          )
        }
      }
    }
  }

  private fun removeTransferObservers() {
    // Only observers registered with viewLifecycleOwner are removed, which matches the owner used
    // in observeSearchSelection.
    viewModel.searchResults.removeObservers(viewLifecycleOwner)
  }

  private fun setupMenuProvider() {
    // Bound to viewLifecycleOwner at RESUMED, so the menu appears only while the fragment is
    // resumed and is dropped when its view is destroyed.
    requireActivity().addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.transfer_search_history_menu, menu)
      }

      override fun onPrepareMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_transfer_delete_all)
        // A null or false loading value hides the item; only an exact true shows it.
        menuItem?.isVisible = viewModel.loading.value == true
        val title = menuItem.title.toString()
        // The span covers the whole title, from 0 to its length, so the entire label takes the
        // tr162 colour.
        val spannableTitle = SpannableString(title)
        spannableTitle.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tr162
                )
            ), 0, spannableTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        menuItem.title = spannableTitle
        super.onPrepareMenu(menu)
      }

      override
      fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
          // Returning false leaves up navigation to the activity or other handlers.
          android.R.id.home -> {
            return false
          }
          // The proceed callback calls viewModel.loadHistory and the cancel callback does nothing.
          R.id.menu_transfer_delete_all -> {
            val title = ResourceUtils.getString(R.string.text_transfer_tab_delete_all_title)
            val message = ResourceUtils.getString(R.string.alert_transfer_history_delete_all_message)
            showConfirmDialog(
                title,
                message,
                ResourceUtils.getString(R.string.cta_general_proceed),
                ResourceUtils.getString(R.string.text_general_cancel),
                { _, _ ->
                  viewModel.loadHistory()
                },
                { _, _ ->
                },
                false
            )

          }
          else -> {
            // Any other id is reported as handled.
            return true
          }
        }
        return true
      }

    }, viewLifecycleOwner, Lifecycle.State.RESUMED)
  }

  override fun onEmpty() {
    super.onEmpty()
    val propertyMap = HashMap<String, Any?>()
    // The count is always 0 here because this path runs only for an empty list.
    propertyMap["count"] = 0
    InsiderAnalytics.sendEvent(Insider.Instance, "ts_membership_search_history", propertyMap)
    // The no-record view is bound onto the list view itself rather than a separate container.
    val emptyContainer = recyclerView
    val noRecordDataSomething = NoRecordData(
        title = ResourceUtils.getString(R.string.alert_no_record_found_title),
        detail = ResourceUtils.getString(R.string.alert_no_record_found_detail),
        buttonTitle = ResourceUtils.getString(R.string.cta_no_record_bus_start),
        animationFile = R.raw.ill_empty_state_travel,
        message = ""
    )
    emptyContainer.bindNoRecordData(noRecordDataSomething,
        onButtonClick = {
          if (context != null) {
            navigateToSearchResult(SearchContainerViewModel.TAB_TRANSFER)
          }
        })
  }

  /**
   * Asks for confirmation before deleting one entry; on proceed the item's id goes to
   * viewModel.deleteHistory, and cancel does nothing.
   */
  fun showDeleteDialog(transferSearchUiModel: TransferSearchHistoryUiModel) {
    showConfirmDialog(ResourceUtils.getString(R.string.text_transfer_tab_delete_all_title),
        ResourceUtils.getString(R.string.text_transfer_tab_delete_risk),
        ResourceUtils.getString(R.string.cta_general_proceed),
        ResourceUtils.getString(R.string.text_transfer_cancel), { _, _ ->
      viewModel.deleteHistory(transferSearchUiModel.id)
    },
        { _, _ ->
        },
        false)

  }

  companion object {
    fun create() = TransferSearchHistoryFragment()
  }
}
