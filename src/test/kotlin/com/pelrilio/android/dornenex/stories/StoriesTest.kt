package com.pelrilio.android.dornenex.stories

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import api.request.SearchLink
import app.mapper2.toCampaignUiModel
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.campaigns.CampaignCategory
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.story.StoryViewerFragment
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import story.campaign.model.StoryCampaignButtonDto
import story.campaign.model.StoryCampaignResponse
import story.campaign.model.StoryImageDto

/** The home screen's story strip, logged in from the start, against the stand-in HighlightsApi. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "stories-test")

    private fun composeIn(v: View): AbstractComposeView? = v as? AbstractComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeIn(g.getChildAt(it)) } }

    private fun nodes(v: View?): List<SemanticsNode> =
        (v?.let(::composeIn)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    /** The texts of the Compose nodes placed under v within its width (a pager composes its next page ahead, unplaced or beside it). */
    private fun texts(v: View?): List<String> = nodes(v).filter { it.layoutInfo.isPlaced && it.boundsInRoot.width > 0f && it.boundsInRoot.left >= 0f && it.boundsInRoot.left < v!!.width }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun theStripShowsTheUsersHighlightsAndATapOpensTheirFirstPage() {
        val home = homeAfterLogin(app)
        val strip = home.find<SearchContainerFragment>()!!.binding.storyView
        // the demo user's ticketed flights went to Antalya, then Ankara: one page each, under the campaign's button
        assertTrue(idleUntil { strip.isShown && "Deniz, yolculukların" in texts(strip) })

        nodes(strip).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        var viewer: StoryViewerFragment? = null
        assertTrue(idleUntil { viewer = home.find(); viewer?.dialog?.isShowing == true && "Antalya" in texts(viewer?.view) })
        assertTrue("Ankara" !in texts(viewer?.view))
    }

    /** The strip's story opened on its first page (Antalya). */
    private fun openedStory(home: HomeActivity): StoryViewerFragment {
        val strip = home.find<SearchContainerFragment>()!!.binding.storyView
        assertTrue(idleUntil { strip.isShown && "Deniz, yolculukların" in texts(strip) })
        nodes(strip).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        var viewer: StoryViewerFragment? = null
        assertTrue(idleUntil { viewer = home.find(); "Antalya" in texts(viewer?.view) })
        return viewer!!
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun aPagesButtonOpensItsLinkThroughTheDeepLinkHandler() {
        val home = homeAfterLogin(app)
        val viewer = openedStory(home)
        // the page's button carries the stand-in's hotel campaigns link: the story closes on the campaigns tab's hotel tab
        nodes(viewer.view).first { "Antalya" in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertTrue("campaigns tab", idleUntil { home.navController().currentDestination?.id == R.id.nav_campaigns && home.find<CampaignsFragment>()?.viewModel?.selectedTab == CampaignCategory.Hotel })
        assertTrue(viewer.dialog?.isShowing != true)
    }

    /** A link with the airport word only in its query, no last path segment: parsed with an empty slug. */
    @Test
    fun anAirportLinkWithoutAPathSegmentParsesToAnEmptySlug() {
        assertEquals("", SearchLink.Parser.parse(Uri.parse("https://www.example.com/?from=havalimani")).slug)
    }

    @Test
    fun sharingAPageWhoseImageDoesNotDownloadShowsTheDownloadError() {
        val viewer = openedStory(homeAfterLogin(app))
        // the share button (beside the page's button, at the bottom); the stand-in serves no images
        nodes(viewer.view).filter { SemanticsActions.OnClick in it.config && it.texts() == listOf("") }.maxBy { it.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == app.getString(R.string.story_download_error) })
    }

    @Test
    fun aCampaignWhoseImagesHaveNoAddressIsNotShown() {
        val button = StoryCampaignButtonDto("Keşfet", null, "#1E6FD9", null, null, null)
        assertNull(StoryCampaignResponse(button, listOf(StoryImageDto(null, true, null))).toCampaignUiModel())
        assertEquals(1, StoryCampaignResponse(button, listOf(StoryImageDto(null, true, null), StoryImageDto("https://img.example/a.jpg", true, null))).toCampaignUiModel()?.images?.size)
    }
}
