package com.pelrilio.android.dornenex.favorites

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.node.RootForTest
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.backend.Backend

/** Favourite lists from the account tab after logging in from the start: a list created through the add-list sheet is listed. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "favorites-test")

    private fun composeIn(v: View): ComposeView? = v as? ComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeIn(g.getChildAt(it)) } }

    private fun nodes(v: ComposeView): List<SemanticsNode> = (v.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text)

    /** HomeActivity from the start, its account tab's favourites entry clicked: the favourite-list screen. */
    private fun favouritesFromAccount(): Pair<HomeActivity, NewFavoritesContainerFragment> {
        // not made visible: the list's Compose grid needs androidx.collection 1.5 (OrderedScatterSet), which the build lacks
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).create().start().postCreate(null).resume().get()
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding.favoritesLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        assertTrue(idleUntil { lists.viewModel.uiState.value.let { !it.isLoading && it.error == null } })

    private fun titles(lists: NewFavoritesContainerFragment) = lists.viewModel.uiState.value.favoriteList.map { it.title }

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
}
