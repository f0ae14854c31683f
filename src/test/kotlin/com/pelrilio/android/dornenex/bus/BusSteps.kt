package com.pelrilio.android.dornenex.bus

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.busstations.BusStationsActivity
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.touch
import org.junit.Assert.assertTrue

/* The home bus tab's steps that the bus tests and the search history test share. */

fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
fun current(home: HomeActivity): Fragment? = navHost(home).childFragmentManager.primaryNavigationFragment

/** The bus form on screen (the tab pager may hold a new instance after the picker). */
fun form(home: HomeActivity): SearchBusFragment? =
    (current(home) as? SearchContainerFragment)?.childFragmentManager?.fragments?.filterIsInstance<SearchBusFragment>()?.firstOrNull { it.view != null }

/** Logged in from the start (or on the [home] given), the user taps the bus tab of the home search. */
fun openBusTab(app: Context, home: HomeActivity = homeAfterLogin(app)): HomeActivity {
    idleUntil { (current(home) as? SearchContainerFragment)?.view != null }
    (current(home) as SearchContainerFragment).binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.busTabIndex())!!.select()
    idleUntil { form(home) != null }
    return home
}

/**
 * Taps the form's [field], types [text] into the station picker once it shows its own list, and picks the first station listed.
 * The picker's own list (its stations request, sent as it opens) replaces whatever the list shows when its answer comes: typed
 * before that, a late answer put the own list back over the typed text's stations, and the wait for them never ended.
 */
fun pick(home: HomeActivity, field: View, text: String) {
    field.performClick()
    idleUntil { (current(home) as? BusStationsActivity)?.view != null }
    val picker = current(home) as BusStationsActivity
    val list = picker.binding.recyclerView
    assertTrue(idleUntil { list.adapter === picker.searchBusStationDefaultAdapter })
    picker.binding.searchAndFilter.edtSearch.setText(text)
    assertTrue(idleUntil { list.adapter === picker.searchBusStationAdapter && picker.searchBusStationAdapter.itemCount > 0 })
    assertTrue(idleUntil { list.getChildAt(0)?.isShown == true })
    touch(list.getChildAt(0))
    idleUntil { form(home) != null }
}
