/*
 * Drives the hotel screens under Robolectric, from a push-opened home screen through a location
 * search to a hotel's detail. `MainActivity` is started only to capture the `HomeActivity` it
 * launches. After that, each screen is found as a fragment under the nav host, so every lookup is
 * re-run inside `idleUntil` polls until its view, and any data waited on, is present.
 * `searchAntalya` must run before `kaleiciDetail`, whose inputs are the pair it returns.
 */
package com.pelrilio.android.dornenex.hotels

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.texts
import hotel.autocomplete.HotelLocationItemViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The hotel tests' shared steps: Antalya's hotels searched from the hotel tab, a hotel's detail opened from the results. */

internal fun <T> current(home: HomeActivity, type: Class<T>): T? =
    (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        .primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

/**
 * Goes from the nav host to the `SearchContainerFragment`, then to its `SearchHotelFragment`
 * child, and returns null until that child has a view, so polls can read its binding without
 * failing.
 */
internal fun searchForm(home: HomeActivity): SearchHotelFragment? =
    (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments
        .filterIsInstance<SearchContainerFragment>().firstOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<SearchHotelFragment>()?.firstOrNull()?.takeIf { it.view != null }

/**
 * Scrolling comes first because a `RecyclerView` only has holders for laid-out rows; an off-screen
 * row returns null until the scroll's layout pass, which the poll waits for.
 */
internal fun tap(list: RecyclerView, row: Int) {
    list.scrollToPosition(row)
    idleUntil { list.findViewHolderForAdapterPosition(row) != null }
    list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
}

/**
 * Uses the same scroll-then-wait steps as `tap`, but returns the row's texts.
 */
internal fun rowTexts(list: RecyclerView, i: Int): List<String> {
    list.scrollToPosition(i)
    idleUntil { list.findViewHolderForAdapterPosition(i) != null }
    return texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
}

/** The HomeActivity that MainActivity's "homepage" push extra opens at its hotel tab. */
internal fun hotelTab(app: Context): HomeActivity {
    // Only the "hotel" value of the extra is set here; `MainActivity` is expected to start
    // `HomeActivity` rather than show the tab itself.
    val main = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra("homepage", "hotel")).setup().get()
    // Peeking leaves the intent in the queue, so the next line can still take it and start
    // `HomeActivity` with its extras.
    idleUntil { shadowOf(main).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}

/** Antalya's hotels searched from the hotel tab (MainActivity's "homepage" push extra), as HotelSearchTest does; [beforeSearch] runs on the form before its search. */
internal fun searchAntalya(app: Context, beforeSearch: (HomeActivity) -> Unit = {}): Pair<HomeActivity, HotelSearchResultActivity> =
    searchAntalya(hotelTab(app), beforeSearch)

/** The same search from the hotel tab of [home]'s search screen. */
internal fun searchAntalya(home: HomeActivity, beforeSearch: (HomeActivity) -> Unit = {}): Pair<HomeActivity, HotelSearchResultActivity> {
    // Waits until the location label has text, which means the form is showing its data.
    idleUntil { searchForm(home)?.binding?.labelFirst?.text?.isNotEmpty() == true }
    searchForm(home)!!.binding.cardMain.performClick()
    var picker: HotelAutocompleteActivity? = null
    // The assignment inside the poll leaves `picker` holding the found fragment once the poll
    // ends.
    idleUntil { picker = current(home, HotelAutocompleteActivity::class.java); picker?.view != null }
    picker!!.binding.searchAndFilter.edtSearch.setText("anta")
    // Re-read on every call because the adapter's items change as query results arrive; it gives
    // -1 until an Antalya row exists.
    val place = { picker!!.adapter.items.indexOfFirst { it is HotelLocationItemViewModel && it.location.name == "Antalya" } }
    idleUntil { place() >= 0 }
    tap(picker!!.binding.recyclerView, place())
    idleUntil { searchForm(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
    // Runs after the location is chosen and before the search is started, so form changes made
    // here are part of the search.
    beforeSearch(home)
    searchForm(home)!!.binding.textEnd.performClick()
    var result: HotelSearchResultActivity? = null
    // Holds until the result screen has both a view and a search response.
    idleUntil { result = current(home, HotelSearchResultActivity::class.java); result?.view != null && result!!.viewModel.hotelSearchResponse != null }
    return home to result!!
}

/** Kaleiçi Butik Otel (or the hotel named) tapped in the results: its detail, once its room offers are there. */
internal fun kaleiciDetail(home: HomeActivity, result: HotelSearchResultActivity, name: String = "Kaleiçi Butik Otel"): HotelDetailActivity {
    val list = result.binding.searchResultRv
    idleUntil { list.adapter!!.itemCount >= 3 }
    // Matches a row only if one of its texts equals `name` exactly; `first` throws when no row
    // does.
    tap(list, (0 until list.adapter!!.itemCount).first { name in rowTexts(list, it) })
    var detail: HotelDetailActivity? = null
    // Returns only after the room offers have loaded and are non-empty.
    idleUntil { detail = current(home, HotelDetailActivity::class.java); detail?.view != null && detail!!.viewModel.roomOffers.value?.isNotEmpty() == true }
    return detail!!
}
