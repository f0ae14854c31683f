package com.pelrilio.android.dornenex.favorites

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.favorites.FavoriteAddAndUpdateListBottomSheetFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.favorites.favoritelist.NewFavoritesContainerFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import org.junit.Assert.assertEquals
import android.content.pm.ApplicationInfo
import eventlogger.EventLogStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.content.Intent
import com.pelrilio.android.dornenex.features.application.MainActivity
import org.junit.Assert.assertTrue
import org.junit.After
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.texts
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import hotel.autocomplete.HotelLocationItemViewModel
import hotel.searchresult.HotelResultAdapter
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.backend.Backend
import stubs.backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelrilio.android.dornenex.features.favorites.favorites.FavoritesFragment
import calendar.dialog.CalendarDialog
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.flights.layOut
import com.pelrilio.android.dornenex.flights.searchAnkaraIstanbul
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs

/** Favourite lists after logging in from the start: from the account tab, a list is created, opened, renamed and deleted and its hotel removed; from the hotel results, a hotel is added to a list. */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() {
        startApp(app, "favorites-test")
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoEndlessAnimations) }
    }

    @After fun tearDown() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    /**
     * As Compose's own test rule does: an endless animation (the empty lists' Lottie, a progress spinner) is cancelled at its
     * first frame instead of asking for frames for ever, so a visible window's looper goes idle.
     */
    private object NoEndlessAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no endless animations in tests")
    }

    private fun composeIn(v: View): ComposeView? = v as? ComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeIn(g.getChildAt(it)) } }

    /** Laid out first (as CarSearchTest does): Compose lays out a change inside a fixed-size view on its draw pass, which Robolectric does not run. */
    private fun nodes(v: ComposeView): List<SemanticsNode> =
        (v.getChildAt(0) as RootForTest).also { if (v.isLaidOut) it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text)

    /** HomeActivity from the start, its account tab's favourites entry clicked: the favourite-list screen; [afterLogin] runs once the user is signed in. */
    private fun favouritesFromAccount(afterLogin: () -> Unit = {}, visible: Boolean = false): Pair<HomeActivity, NewFavoritesContainerFragment> {
        val intent = homeIntentAfterLogin(app)
        afterLogin()
        // Made visible (its Compose screens then compose and draw) only for the tests that read them.
        val started = Robolectric.buildActivity(HomeActivity::class.java, intent).create().start().postCreate(null).resume()
        val home = (if (visible) started.visible() else started).get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        assertTrue(idleUntil { (host.childFragmentManager.primaryNavigationFragment as? AccountFragment)?.view != null })
        (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding.favoritesLayout.performClick()
        assertTrue(idleUntil { (host.childFragmentManager.primaryNavigationFragment as? NewFavoritesContainerFragment)?.view != null })
        return home to host.childFragmentManager.primaryNavigationFragment as NewFavoritesContainerFragment
    }

    /** The Compose form of the add-list sheet that the list screen's toolbar add item opens. */
    private fun openAddListSheet(home: HomeActivity, lists: NewFavoritesContainerFragment): ComposeView {
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_add)) // the toolbar's add item
        shadowOf(Looper.getMainLooper()).idle()
        return composeIn((home.supportFragmentManager.findFragmentByTag("fragment_add_list") as FavoriteAddAndUpdateListBottomSheetFragment).requireView())!!
    }

    /** Types the name into the form's field; the form's save button. */
    private fun typeName(form: ComposeView, name: String): SemanticsNode {
        nodes(form).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(name))
        idleUntil { nodes(form).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == name } }
        return nodes(form).first { app.getString(R.string.save) in it.texts() && SemanticsActions.OnClick in it.config }
    }

    private fun favouritesLoaded(lists: NewFavoritesContainerFragment) =
        idleUntil { lists.viewModel.uiState.value.let { !it.isLoading && it.error == null } }.let { assertTrue(seen(lists), it) }

    /** A failed wait's message, made after the wait: the list screen's state (when given) and the favourites calls the stand-in has answered. */
    private fun seen(lists: NewFavoritesContainerFragment?) = "${lists?.viewModel?.uiState?.value} ${Backend.get().requests().filter { "favorite" in it }}"

    private fun titles(lists: NewFavoritesContainerFragment) = lists.viewModel.uiState.value.favoriteList.map { it.title }

    /** A call of the signed-in demo user to the stand-in's favourites API (as the app makes it); its answer's data. */
    private fun favouriteApi(path: String, body: String): JsonObject {
        val token = Store.get().issueUserToken(Store.get().userByEmail("demo@example.com").get("id").asString)
        val c = URL(Backend.get().localBaseUrl("uyelik/api/v2/" + path)).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer " + token); c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
    }

    /** The demo user's list [title] with one hotel favourite, added as the hotel results' favourite button sends it (add-favorite); the list's id. */
    private fun listWithHotel(title: String, hotel: String, checkIn: String = "2031-07-10", checkOut: String = "2031-07-14"): Int =
        listWith(title, "hotel", "{\"hotel_id\":7,\"hotel_name\":\"$hotel\",\"destination\":\"Antalya\",\"check_in_date\":\"$checkIn\",\"check_out_date\":\"$checkOut\",\"total_guests\":2,\"total_rooms\":1,\"rooms\":\"2\"}")

    /** The demo user's list [title] with one favourite of [provider] and its [params] (add-favorite); the list's id. */
    private fun listWith(title: String, provider: String, params: String): Int {
        val id = favouriteApi("add-favorite-list", "{\"title\":\"$title\"}").getAsJsonObject("data").get("id").asInt
        favouriteApi("add-favorite", JsonObject().apply {
            addProperty("list", id); addProperty("provider", provider); addProperty("image", ""); addProperty("itemHash", provider + "1")
            addProperty("detailUrl", ""); addProperty("isSearch", false); addProperty("params", params)
        }.toString())
        return id
    }

    private fun screenTexts(v: ComposeView) = nodes(v).flatMap { it.texts() }

    /** Taps the clickable node that holds [text] (a card or button merges its texts into itself). */
    private fun click(v: ComposeView, text: String) =
        nodes(v).first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    /** Taps the card of the list [title] in a grid of lists: the clickable above its caption "title (count)". */
    private fun clickListCard(grid: ComposeView, title: String) {
        idleUntil { nodes(grid).any { n -> n.texts().any { it.startsWith("$title (") } } }.let { assertTrue(seen(null), it) }
        val caption = nodes(grid).first { n -> n.texts().any { it.startsWith("$title (") } }.boundsInRoot
        nodes(grid).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= caption.top + 1 }
            .minBy { abs(it.boundsInRoot.left - caption.left) + abs(it.boundsInRoot.bottom - caption.top) }.config[SemanticsActions.OnClick].action!!()
    }

    /** The list [title] tapped on the favourite-list screen: the list's screen (its Compose view) with its hotels tab chosen. */
    private fun openHotels(lists: NewFavoritesContainerFragment, title: String): Pair<FavoritesFragment, ComposeView> =
        openList(lists, title).also { click(it.second, app.getString(R.string.TabHotel)) }

    /** The list [title] tapped on the favourite-list screen: the list's screen (its Compose view, flights tab) once its opening load is done. */
    private fun openList(lists: NewFavoritesContainerFragment, title: String): Pair<FavoritesFragment, ComposeView> {
        clickListCard(composeIn(lists.requireView())!!, title)
        val host = lists.parentFragmentManager
        assertTrue(idleUntil { (host.primaryNavigationFragment as? FavoritesFragment)?.view != null })
        val screen = host.primaryNavigationFragment as FavoritesFragment
        val view = composeIn(screen.requireView())!!
        // the screen skips a tab's load while another load runs: the hotels tab is chosen once the opening load is done
        assertTrue(idleUntil { nodes(view).any { app.getString(R.string.TabHotel) in it.texts() } && !screen.viewModel.state.value.isLoading })
        return screen to view
    }

    /** The list screen's top-bar icon buttons (back, share, menu), left to right. */
    private fun topBar(view: ComposeView): List<SemanticsNode> {
        val bar = nodes(view).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() && SemanticsProperties.ContentDescription !in it.config }
        val top = bar.minOf { it.boundsInRoot.top }
        return bar.filter { it.boundsInRoot.top == top }.sortedBy { it.boundsInRoot.left }
    }

    /** The list screen's top-bar menu (its rightmost icon button) tapped: the Compose view of the list options sheet. */
    private fun listOptions(screen: FavoritesFragment, view: ComposeView): ComposeView {
        topBar(view).last().config[SemanticsActions.OnClick].action!!()
        assertTrue(idleUntil { screen.childFragmentManager.findFragmentByTag("list_options_dialog")?.view != null })
        return composeIn(screen.childFragmentManager.findFragmentByTag("list_options_dialog")!!.requireView())!!
    }

    private fun demoLists() = Store.get().collection("favorites.lists/" + Store.get().userByEmail("demo@example.com").get("id").asString)

    /** A list opened from the favourite-list screen shows its hotel with the stay's dates; its favourite button, confirmed in the delete sheet, takes the hotel out of the list. */
    @Test fun aListOpensWithItsHotelWhichCanBeRemoved() {
        val (_, lists) = favouritesFromAccount({ listWithHotel("Yaz tatili", "Grand Antalya") }, visible = true)
        val (screen, view) = openHotels(lists, "Yaz tatili")
        assertTrue(idleUntil { screenTexts(view).containsAll(listOf("Grand Antalya", "10.07.2031 - 14.07.2031")) })
        // the hotel card's favourite button (its icon's description)
        nodes(view).first { SemanticsActions.OnClick in it.config && app.getString(R.string.favorites_select) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(idleUntil { screen.childFragmentManager.findFragmentByTag("delete_hotel_item_dialog")?.view != null })
        click(composeIn(screen.childFragmentManager.findFragmentByTag("delete_hotel_item_dialog")!!.requireView())!!, app.getString(R.string.bottom_sheet_delete_hotel))
        assertTrue(idleUntil { "Grand Antalya" !in screenTexts(view) && screen.viewModel.state.value.let { !it.isLoading && it.hotelFavorites.isEmpty() } })
        assertEquals(0, demoLists().values.single().getAsJsonArray("items").size())
    }

    /** The list menu's edit sheet renames the list (the stand-in keeps the new name, the screen's title shows it); its delete sheet deletes it: back on the favourite-list screen, which no longer lists it. */
    @Test fun aListIsRenamedThenDeletedFromItsMenu() {
        val (_, lists) = favouritesFromAccount({ listWithHotel("Yaz tatili", "Grand Antalya") }, visible = true)
        val (screen, view) = openHotels(lists, "Yaz tatili")
        click(listOptions(screen, view), app.getString(R.string.favorites_edit_list))
        assertTrue(idleUntil { screen.childFragmentManager.findFragmentByTag("edit_list_dialog")?.view != null })
        val form = composeIn(screen.childFragmentManager.findFragmentByTag("edit_list_dialog")!!.requireView())!!
        typeName(form, "Kış tatili").config[SemanticsActions.OnClick].action!!()
        assertTrue(idleUntil { "Kış tatili" in screenTexts(view) })
        assertEquals(listOf("Kış tatili"), demoLists().values.map { it.get("title").asString })

        click(listOptions(screen, view), app.getString(R.string.favorites_delete))
        assertTrue(idleUntil { screen.childFragmentManager.findFragmentByTag("delete_list_dialog")?.view != null })
        click(composeIn(screen.childFragmentManager.findFragmentByTag("delete_list_dialog")!!.requireView())!!, "Listeyi sil")
        assertTrue(idleUntil { lists.parentFragmentManager.primaryNavigationFragment === lists && titles(lists).isEmpty() })
        assertTrue(demoLists().isEmpty())
    }

    /** A list's top-bar share sends (through the chooser) the text with the list's share link, made from the key the stand-in keeps for that list. */
    @Test fun aListIsSharedAsItsLinkFromItsTopBar() {
        val (home, lists) = favouritesFromAccount({ listWithHotel("Yaz tatili", "Grand Antalya") }, visible = true)
        val (screen, view) = openHotels(lists, "Yaz tatili")
        val key = demoLists().values.single().get("shareKey").asString
        assertTrue(idleUntil { screen.viewModel.state.value.let { !it.isLoading && it.shareKey == key } })
        topBar(view)[1].config[SemanticsActions.OnClick].action!!()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(app.getString(R.string.share_favorite_content)) && text.endsWith("/favori-paylas/$key"))
    }

    /** A hotel whose stay is past, tapped in its list, opens the date picker; its range as it opens (today to tomorrow), applied, reaches the stand-in as the item's new stay. */
    @Test fun anOutdatedHotelGetsTheStayPickedInTheCalendar() {
        val (_, lists) = favouritesFromAccount({ listWithHotel("Yaz tatili", "Grand Antalya", "2020-07-10", "2020-07-14") }, visible = true)
        val (screen, view) = openHotels(lists, "Yaz tatili")
        assertTrue(idleUntil { "Grand Antalya" in screenTexts(view) })
        click(view, "Grand Antalya")
        val calendar = { screen.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue(idleUntil { calendar()?.view != null })
        calendar()!!.binding.calendarApplyButton.performClick()
        val stay = { demoLists().values.single().getAsJsonArray("items")[0].asJsonObject.getAsJsonObject("params").let { it.get("check_in_date").asString to it.get("check_out_date").asString } }
        val today = LocalDate.now()
        assertTrue(idleUntil { stay() == (today.toString() to today.plusDays(1).toString()) })
    }

    /** A round-trip flight whose departure is past, tapped in its list, opens the range picker; its range as it opens (today to tomorrow), applied, reaches the stand-in as the flight's new days (favorite-change-date), and the reloaded list shows the flight on its new day. */
    @Test fun anOutdatedFlightGetsItsDatesPickedInTheCalendar() {
        val (_, lists) = favouritesFromAccount({ listWith("Yaz tatili", "flight", "{\"origin\":{\"airport_name\":\"Ankara\"},\"destination\":{\"airport_name\":\"İstanbul\"},\"departure_date\":\"2020-07-10\",\"return_date\":\"2020-07-14\",\"is_one_way\":false,\"passenger_count\":1}") }, visible = true)
        val (screen, view) = openList(lists, "Yaz tatili")
        assertTrue(idleUntil { nodes(view).any { "Ankara" in it.texts() && SemanticsActions.OnClick in it.config } })
        click(view, "Ankara")
        val calendar = { screen.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue(idleUntil { calendar()?.view != null })
        calendar()!!.binding.calendarApplyButton.performClick()
        val days = { demoLists().values.single().getAsJsonArray("items")[0].asJsonObject.getAsJsonObject("params").let { it.get("departure_date").asString to it.get("return_date").asString } }
        val today = LocalDate.now()
        assertTrue(seen(null), idleUntil { days() == (today.toString() to today.plusDays(1).toString()) })
        val flight = { screen.viewModel.state.value.flightFavorites.singleOrNull()?.takeIf { !it.isOutDated } }
        assertTrue(idleUntil { flight()?.date?.let { it.isNotEmpty() && it in screenTexts(view) } == true })
        assertFalse(app.getString(R.string.favorites_departure_passed) in screenTexts(view))
    }

    /** After logging in, a flight's favourite button in the one-way results opens the add sheet; the list picked there gets that flight on its day (add-favorite); the share sheet then opens. */
    @Test fun aFlightFromTheResultsIsAddedToTheListPickedInTheAddSheet() {
        val intent = homeIntentAfterLogin(app)
        favouriteApi("add-favorite-list", "{\"title\":\"Yaz tatili\"}")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val results = searchAnkaraIstanbul(home)
        val list = results.binding.recyclerViewFlight.also { layOut(it) }
        (list.findViewHolderForAdapterPosition(0) as OneWaySearchResultsFragment.ViewHolderFlightCard).binding.layoutFlightInfo.imageFavorite.performClick()
        assertTrue(idleUntil { home.supportFragmentManager.findFragmentByTag("favorite_add_bottom_sheet")?.view != null })
        clickListCard(composeIn(home.supportFragmentManager.findFragmentByTag("favorite_add_bottom_sheet")!!.requireView())!!, "Yaz tatili")
        assertTrue(idleUntil { demoLists().values.single().getAsJsonArray("items").size() == 1 })
        val added = demoLists().values.single().getAsJsonArray("items")[0].asJsonObject
        assertEquals(listOf("flight", results.viewModel.getDepartureFlights()[0].flightKey, LocalDate.now().plusDays(1).toString()),
            listOf(added.get("provider").asString, added.get("itemHash").asString, added.getAsJsonObject("params").get("departure_date").asString))
        // then the share sheet, titled for a flight; its share closes it
        val share = { home.supportFragmentManager.findFragmentByTag("ShareFavoriteBottomSheetFragment") }
        assertTrue(idleUntil { share()?.view != null })
        val sheet = composeIn(share()!!.requireView())!!
        assertTrue(idleUntil { app.getString(R.string.favorite_share_bottomsheet_title, app.getString(R.string.flight)) in screenTexts(sheet) })
        click(sheet, app.getString(R.string.share))
        assertTrue(idleUntil { share() == null })
    }

    /** The share sheet after a flight is added from the results (as above), closed by its close button: one dismiss event is logged, not one from the button and one more from the dismissal. */
    @Test fun theShareSheetsCloseButtonLogsOneDismissEvent() {
        val intent = homeIntentAfterLogin(app)
        favouriteApi("add-favorite-list", "{\"title\":\"Yaz tatili\"}")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val list = searchAnkaraIstanbul(home).binding.recyclerViewFlight.also { layOut(it) }
        (list.findViewHolderForAdapterPosition(0) as OneWaySearchResultsFragment.ViewHolderFlightCard).binding.layoutFlightInfo.imageFavorite.performClick()
        assertTrue(idleUntil { home.supportFragmentManager.findFragmentByTag("favorite_add_bottom_sheet")?.view != null })
        clickListCard(composeIn(home.supportFragmentManager.findFragmentByTag("favorite_add_bottom_sheet")!!.requireView())!!, "Yaz tatili")
        val share = { home.supportFragmentManager.findFragmentByTag("ShareFavoriteBottomSheetFragment") }
        assertTrue(idleUntil { share()?.view != null })
        val sheet = composeIn(share()!!.requireView())!!
        assertTrue(idleUntil { app.getString(R.string.favorite_share_bottomsheet_title, app.getString(R.string.flight)) in screenTexts(sheet) })
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // what FeatureFlags.isRelease reads: events reach the dev log store
        EventLogStore.getInstance()!!.clearEvents()
        // the close button: the sheet's only clickable without a text
        nodes(sheet).first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.config[SemanticsActions.OnClick].action!!()
        assertTrue(idleUntil { share() == null })
        assertEquals(1, EventLogStore.getInstance()!!.eventsState.value.count { it.eventName == app.getString(R.string.event_favorites_dismiss) })
    }

    /** The hotel tab's search for Antalya (as HotelSearchTest runs it): the favourite button on the result row of [hotel]; the searched check-in day (yyyy-MM-dd). */
    private fun favouriteButtonInHotelResults(home: HomeActivity, hotel: String): Pair<View, String> {
        assertTrue(idleUntil { home.find<SearchContainerFragment>()?.view != null })
        home.find<SearchContainerFragment>()!!.binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.hotelTabIndex())!!.select()
        val form = { home.find<SearchHotelFragment>()?.takeIf { it.view != null } }
        assertTrue(idleUntil { form()?.binding?.labelFirst?.text?.isNotEmpty() == true })
        form()!!.binding.cardMain.performClick()
        assertTrue(idleUntil { home.find<HotelAutocompleteActivity>()?.view != null })
        val picker = home.find<HotelAutocompleteActivity>()!!
        picker.binding.searchAndFilter.edtSearch.setText("anta")
        val place = { picker.adapter.items.indexOfFirst { it is HotelLocationItemViewModel && it.location.name == "Antalya" } }
        val places = picker.binding.recyclerView
        assertTrue(idleUntil { place() >= 0 })
        places.scrollToPosition(place())
        assertTrue(idleUntil { places.findViewHolderForAdapterPosition(place()) != null })
        places.findViewHolderForAdapterPosition(place())!!.itemView.performClick()
        assertTrue(idleUntil { form()?.binding?.labelFirst?.text?.toString() == "Antalya" })
        form()!!.binding.textEnd.performClick()
        assertTrue(idleUntil { home.find<HotelSearchResultActivity>()?.viewModel?.hotelSearchResponse != null })
        val result = home.find<HotelSearchResultActivity>()!!
        val results = result.binding.searchResultRv
        assertTrue(idleUntil { results.adapter!!.itemCount >= 3 })
        // the rows scrolled into view one by one: the one whose texts name the hotel
        val index = (0 until results.adapter!!.itemCount).first { i ->
            results.scrollToPosition(i)
            idleUntil { results.findViewHolderForAdapterPosition(i) != null }
            hotel in texts(results.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        val row = results.findViewHolderForAdapterPosition(index) as HotelResultAdapter.HotelViewHolder
        return listOf(row.binding.leftIcon, row.binding.rightIcon).single { it.visibility == View.VISIBLE } to
            LocalDate.parse(result.viewModel.getCheckInDate(), DateTimeFormatter.ofPattern("dd.MM.yyyy")).toString()
    }

    /**
     * After logging in, a hotel's favourite button in the hotel results opens the add sheet with the user's lists; the list picked
     * there gets the hotel with the searched stay (add-favorite).
     */
    @Test fun aHotelFromTheResultsIsAddedToTheListPickedInTheAddSheet() {
        val intent = homeIntentAfterLogin(app)
        favouriteApi("add-favorite-list", "{\"title\":\"Yaz tatili\"}")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val (button, checkIn) = favouriteButtonInHotelResults(home, "Kaleiçi Butik Otel")
        button.performClick()
        assertTrue(idleUntil { home.supportFragmentManager.findFragmentByTag("favorite_add_bottom_sheet")?.view != null })
        clickListCard(composeIn(home.supportFragmentManager.findFragmentByTag("favorite_add_bottom_sheet")!!.requireView())!!, "Yaz tatili")
        assertTrue(idleUntil { demoLists().values.single().getAsJsonArray("items").size() == 1 })
        val added = demoLists().values.single().getAsJsonArray("items")[0].asJsonObject.getAsJsonObject("params")
        assertEquals("Kaleiçi Butik Otel", added.get("hotel_name").asString)
        assertTrue(added.get("check_in_date").asString, added.get("check_in_date").asString.startsWith(checkIn))
    }

    /** A guest (the home screen a push opens without logging in) gets the login prompt from a result's favourite button, not the lists. */
    @Test fun aGuestIsAskedToLogInByAResultsFavouriteButton() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("homepage", "hotel")).setup().get()
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        favouriteButtonInHotelResults(home, "Kaleiçi Butik Otel").first.performClick()
        assertTrue(idleUntil { home.supportFragmentManager.findFragmentByTag("favorite_login_bottom_sheet")?.view != null })
        assertNull(home.supportFragmentManager.findFragmentByTag("favorite_add_bottom_sheet"))
    }

    @Test fun aListCreatedFromTheFavouritesScreenIsListed() {
        val (home, lists) = favouritesFromAccount()
        favouritesLoaded(lists)
        assertEquals(emptyList<String>(), titles(lists))

        typeName(openAddListSheet(home, lists), "Yaz tatili").config[SemanticsActions.OnClick].action!!()
        assertTrue(idleUntil { titles(lists) == listOf("Yaz tatili") })
    }

    /** The name rule of the create/rename sheet: at most 40 characters, not blank. */
    @Test fun aListNameOfFortyOneCharactersCannotBeSaved() {
        val (home, lists) = favouritesFromAccount()
        favouritesLoaded(lists)
        val form = openAddListSheet(home, lists)
        assertTrue(SemanticsProperties.Disabled in typeName(form, "x".repeat(41)).config)
        assertTrue(SemanticsProperties.Disabled in typeName(form, "   ").config)
        assertFalse(SemanticsProperties.Disabled in typeName(form, "x".repeat(40)).config)
    }

    /** The app's adjust_favorites link, opened by a signed-in user from the start, shows the favourite-list screen with the user's lists. */
    @Test fun theFavouritesLinkOpensTheFavouriteLists() {
        homeIntentAfterLogin(app)
        listWithHotel("Yaz tatili", "Grand Antalya")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://travelapp.go.example/adjust_favorites")).setClass(app, MainActivity::class.java)
        val start = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val main = start.get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }; next != null })
        // destroyed as it finished (as StartTest's links): a later settings answer of its start path would keep the link for the next test's home
        start.pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(idleUntil { (host.childFragmentManager.primaryNavigationFragment as? NewFavoritesContainerFragment)?.view != null })
        val lists = host.childFragmentManager.primaryNavigationFragment as NewFavoritesContainerFragment
        idleUntil { titles(lists) == listOf("Yaz tatili") }.let { assertTrue(seen(lists), it) }
    }
}
