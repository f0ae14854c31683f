/*
 * Lets the user search for and pick a transfer location, returning the choice to the caller as an
 * activity result. onCreate reads the title, prefix, excluded ids and direction from intent
 * extras, fetches the activity-scoped view model, builds the views, and then loads saved search
 * history. Typed text goes to the view model's search, and each true value from its loading
 * LiveData pushes the view model's items into the adapter. Tapping a history entry returns it
 * directly, while a location is first saved on an io thread and then returned. binding and the
 * view model must be set before setupViews and the observers run.
 */
package com.pelrilio.android.dornenex.features.transfer.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseActivity
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.transfer.SearchTransferHistory
import com.dornenex.model.entity.transfer.TransferLocation
import com.dornenex.model.entity.transfer.TransferPopularRouteData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SearchListBinding
import filter.FilterItem2
import app.transfer.model.TransferHistoryItem
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.ui.search.SearchResultAdapter
import app.ui.search.TransferSearchViewModel
import app.favorite.ToolbarType

/**
 * Also acts as the touch listener for the result list and as the listener for the search field.
 */
class SearchTransferLocationActivity : BaseActivity(), View.OnTouchListener, SearchAndFilterView.SearchAndFilterListener {
  @Inject
  lateinit var viewModel: TransferSearchViewModel

  lateinit var adapter: SearchResultAdapter
  lateinit var binding: SearchListBinding
  var menu: Menu? = null

  private var title: String = ""
  private var prefixTitle: String = ""

  /**
   * The "selected_history" key must match what the caller reads from the result.
   */
  private fun finishWithHistory(history: SearchTransferHistory) {
    setResult(
      Activity.RESULT_OK,
      Intent().apply {
        putExtra("selected_history", history)
      },
    )
    finish()
  }

  private fun loadSearchHistory() {
    setRefreshing(true)
    // A new observer is registered on every call, and each history emission replaces the routes
    // and refreshes the view model's items.
    viewModel.loadHistory()
    viewModel.history.observe(this) { history: List<SearchTransferHistory> ->
      // One entry per search key
      viewModel.routes = history.distinctBy { it.uniqueIdentifiers }.map { TransferHistoryItem(it) }
      viewModel.refreshItems()
    }
  }

  private fun setupViews() {
    binding.swipeRefresh.let {
      // Pull-to-refresh stays off; setRefreshing turns the view on only while the spinner is meant
      // to show.
      it.isEnabled = false
    }

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // The title is used as the toolbar's key, so onCreate must set it before calling this.
    setupToolbar(
      rootLayout = binding.root as ViewGroup,
      titleKey = title,
      toolbarType = ToolbarType.WHITE_TOOLBAR_WITH_CLOSE_BUTTON,
    )

    binding.terminalSearchAndFilterView.apply {
      configure(
        hintText = ResourceUtils.getString(R.string.activity_search_hint),
        prefixText = prefixTitle,
      )
      searchAndFilterListener = this@SearchTransferLocationActivity
    }

    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(this@SearchTransferLocationActivity)
      // setHasFixedSize tells the list that its own size does not depend on how many items the
      // adapter holds.
      setHasFixedSize(true)
      setOnTouchListener(this@SearchTransferLocationActivity)
    }

    val onNavigate: (item: Any) -> Unit = { item ->
      handleSelectedItem(item)
    }

    adapter = SearchResultAdapter(onNavigate)
    binding.recyclerView.adapter = adapter
  }

  /**
   * Tied to the RESUMED state, so the menu is added while the activity is resumed and removed when
   * it leaves that state.
   */
  private fun setupMenuProvider() {
    addMenuProvider(
      object : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
          when (menuItem.itemId) {
            android.R.id.home -> {
              finish()
              true
            }
            // This item does not clear anything; it reloads the history.
            R.id.menu_item_clear_search_history -> {
              loadSearchHistory()
              true
            }
            else -> true
          }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
          // Kept so hideClearHistoryItem can find the item later; it stays null until the menu is
          // created.
          this@SearchTransferLocationActivity.menu = menu
          menuInflater.inflate(R.menu.menu_search, menu)
          hideClearHistoryItem()
        }
      },
      this@SearchTransferLocationActivity,
      Lifecycle.State.RESUMED,
    )
  }

  private fun hideClearHistoryItem() {
    menu?.findItem(R.id.menu_item_clear_search_history)?.let {
      it.isVisible = false
    }
  }

  private fun setRefreshing(isRefreshing: Boolean) {
    binding.swipeRefresh.apply {
      // The view is enabled only while refreshing, so the user cannot start a refresh with a
      // swipe.
      isEnabled = isRefreshing
      this.isRefreshing = isRefreshing
    }
  }

  @SuppressLint("CheckResult")
  private fun selectLocation(location: TransferLocation) {
    // saveLocation runs on an io thread because of subscribeOn. The result and finish run on the
    // main thread because of observeOn.
    Completable.fromAction {
      viewModel.saveLocation(location)
    }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe {
        setResult(
          Activity.RESULT_OK,
          Intent().apply {
            putExtra("selected_car_location", location)
          },
        )
        finish()
      }
  }

  private fun handleSelectedItem(item: Any?) {
    when (item) {
      is SearchTransferHistory -> finishWithHistory(item)
      is TransferPopularRouteData -> {
        // A popular route with no placeId or title is ignored, and the screen stays open.
        val placeId = item.placeId ?: return
        val title = item.title ?: return
        // Only the id and name come from the route; every other field is given an empty or zero
        // value.
        val location = TransferLocation(
          placeId = placeId,
          placeName = title,
          address = "",
          locationType = 0,
          priority = 0,
          providerId = 0,
        )
        selectLocation(location)
      }
      else -> {
        // Any item that is not one of the two types above must be a TransferLocation, or this cast
        // throws.
        val location = item as TransferLocation
        selectLocation(location)
      }
    }
  }

  override fun onItemsSelected(selectedItems: List<FilterItem2>) {
  }

  override fun onSearchTextChanged(searchedValue: String) {
    viewModel.search(searchedValue)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // When the base class reports a restored state, none of the setup below runs.
    if (isRestoredFromState()) return

    binding = DataBindingUtil.setContentView(this, R.layout.search_list)
    setupMenuProvider()

    // Each extra falls back to a string resource when the caller does not supply it.
    title = intent.getStringExtra("title") ?: ResourceUtils.getString(R.string.select_return_location)
    prefixTitle = intent.getStringExtra("prefixTitle")
      ?: (ResourceUtils.getString(R.string.to) + ": ")

    // The injected instance is replaced by the one the provider keeps for this activity.
    viewModel = ViewModelProvider(this, viewModelFactory)[TransferSearchViewModel::class.java]

    // The "exludeSlugs" key must be spelled this way to match what callers put in the intent.
    viewModel.excludedIds = intent.getStringArrayListExtra("exludeSlugs") ?: arrayListOf()

    val searchType = intent.getStringExtra("searchType")
    if (!searchType.isNullOrEmpty()) {
      // valueOf throws if the extra does not exactly match a FlightLegType constant name.
      viewModel.direction = FlightLegType.valueOf(searchType)
    }

    productType = ServiceType.Bus

    setupViews()

    viewModel.progressState.observe(this) { isRefreshing ->
      setRefreshing(isRefreshing)
    }

    viewModel.loading.observe(this) { isLoading ->
      if (!isLoading) return@observe
      setRefreshing(false)
      adapter.submitList(viewModel.items as ArrayList<Any>, term = viewModel.query)
      // The adapter is set again after submitting, and the empty-state text follows hasNoItems.
      binding.recyclerView.adapter = adapter
      binding.txtResultNotFound.visibility = if (viewModel.hasNoItems()) View.VISIBLE else View.GONE
    }

    loadSearchHistory()

    // Focus starts on the search field so the user can type right away.
    binding.terminalSearchAndFilterView.edtSearch.requestFocus()
  }

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    when (v.id) {
      R.id.recycler_view -> {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Any touch on the list hides the soft keyboard opened for the search field.
        imm?.hideSoftInputFromWindow(binding.terminalSearchAndFilterView.edtSearch.windowToken, 0)
      }
    }
    // Returning false lets the list still handle the touch for scrolling and clicks.
    return false
  }
}
