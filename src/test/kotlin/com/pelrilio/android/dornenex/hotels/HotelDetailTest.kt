package com.pelrilio.android.dornenex.hotels

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailFacilityAllFeaturesBottomSheet
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailReviewBottomSheet
import app.hotel.adapter.HotelOfferAdapter
import app.hotel.adapter.HotelReviewAdapter
import app.hotel.review.HotelDetailReviewModel
import android.widget.EditText
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailSuitabilitiesBottomSheet
import app.hotel.adapter.ExpandableItemAdapter
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.touch
import com.pelrilio.android.dornenex.overlaps
import hotel.autocomplete.HotelLocationItemViewModel
import org.junit.Assert.assertEquals
import com.pelrilio.android.dornenex.features.hotel.detail.adapter.HotelDetailAdapter
import hotel.roomdetail.HotelRoomDetailDialogFragment2
import hotel.roomdetail.PoliciesBottomSheet
import hotel.roomdetail.HotelDetailDialog
import com.dornenex.common.util.PriceFormatter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import peltevia.PelteViaBottomSheetFragment
import androidx.databinding.DataBindingUtil
import bindings.RoomOfferBinding

/** The hotel detail from the start: the hotel tab's search, its results, a tapped hotel's detail. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "hotel-detail-test")

    /** The texts of the detail's rows, scrolled into view one by one. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { i ->
        list.scrollToPosition(i)
        idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /**
     * A hotel tapped in the results opens its detail: the detail shows the hotel's name and each of its room types with
     * the price the backend computed for the searched stay (the data set's nightly price times the nights and rooms).
     */
    @Test
    fun aHotelTappedInTheResultsShowsItsDetailWithItsRooms() {
        val (home, result) = searchAntalya(app)
        val detail: HotelDetailActivity? = kaleiciDetail(home, result)
        val rooms = detail!!.binding.recyclerViewHotelDetail
        idleUntil { rooms.adapter!!.itemCount > 3 }
        val shown = rows(rooms)
        assertTrue(shown.toString(), "Kaleiçi Butik Otel" in shown)
        val search = result.viewModel.getSearchParameters()
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val nights = ChronoUnit.DAYS.between(LocalDate.parse(search.checkInDate, day), LocalDate.parse(search.checkOutDate, day))
        val roomCount = search.searchRoomParam.split("|").size
        for ((room, nightly) in mapOf("Standart Oda" to 1150, "Aile Odası" to 1840, "Suit Oda" to 2875)) {
            val at = shown.indexOf(room)
            assertTrue(shown.toString(), at >= 0)
            assertEquals(String.format(Locale.US, "%,.2f TL", nightly * nights * roomCount.toDouble()),
                shown.drop(at).first { it.endsWith(" TL") })
        }
    }

    /**
     * The room row's detail button opens the room sheet: it names the room and shows one offer card per offer of that
     * room with the price the backend computed for the searched stay.
     */
    @Test
    fun aRoomsDetailButtonOpensTheRoomSheetWithItsOffers() {
        val (home, result) = searchAntalya(app)
        val detail: HotelDetailActivity? = kaleiciDetail(home, result)
        val rows = detail!!.binding.recyclerViewHotelDetail
        var holder: HotelDetailAdapter.HotelRoomViewHolder? = null
        idleUntil {
            holder = (0 until rows.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                rows.scrollToPosition(i); idleUntil { rows.findViewHolderForAdapterPosition(i) != null }
                rows.findViewHolderForAdapterPosition(i) as? HotelDetailAdapter.HotelRoomViewHolder
            }
            holder != null
        }
        val room = holder!!.binding.room!!
        holder!!.binding.btnRoomDetail.performClick()
        var sheet: HotelRoomDetailDialogFragment2? = null
        idleUntil { sheet = detail!!.childFragmentManager.findFragmentByTag("hotel_room_detail_fragment") as? HotelRoomDetailDialogFragment2; sheet?.view != null }
        idleUntil { sheet!!.binding.routeText.text.isNotEmpty() }
        assertEquals(room.getRoomTypeName(), sheet!!.binding.routeText.text.toString())
        val offers = room.room!!.offers!!
        val cards = sheet!!.binding.column2
        assertEquals(offers.size, cards.childCount)
        val shown = texts(cards).joinToString(" ")
        for (offer in offers) {
            assertTrue(shown, PriceFormatter.formatter.formatPrice(offer.price.toFloat(), offer.displayedCurrency ?: "TL") in shown)
        }
    }

    /** An offer card tapped in a room row is the detail's active choice: its button then reads as the room choice, and its
     *  alert line asks to confirm that choice. */
    @Test
    fun anOfferTappedInARoomRowLabelsTheButtonAsTheRoomChoice() {
        val (home, result) = searchAntalya(app)
        val detail = kaleiciDetail(home, result)
        val offers = row<HotelDetailAdapter.HotelRoomViewHolder>(detail).binding.layoutRoomOffers
        DataBindingUtil.getBinding<RoomOfferBinding>(offers.getChildAt(0))!!.cardOffer.performClick()
        assertTrue(idleUntil { detail.binding.chooseRoom.text.toString() == "Odayı Seç" })
        assertEquals("Oda seçiminizi onaylayın", detail.binding.alertOld.text.toString())
        assertTrue(detail.binding.alertOld.isShown)
    }

    /** The first detail row held by an H, scrolled into view. */
    private inline fun <reified H> row(detail: HotelDetailActivity): H {
        val rows = detail.binding.recyclerViewHotelDetail
        var holder: H? = null
        assertTrue(idleUntil {
            holder = (0 until rows.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                rows.scrollToPosition(i); idleUntil { rows.findViewHolderForAdapterPosition(i) != null }
                rows.findViewHolderForAdapterPosition(i) as? H
            }
            holder != null
        })
        return holder!!
    }

    /** The sheet shown under [tag], once its view is there and [ready] holds. */
    private inline fun <reified S : androidx.fragment.app.Fragment> sheet(home: HomeActivity, tag: String, crossinline ready: (S) -> Boolean = { true }): S {
        var sheet: S? = null
        assertTrue(idleUntil { sheet = home.supportFragmentManager.findFragmentByTag(tag) as? S; sheet?.let { it.view != null && ready(it) } == true })
        return sheet!!
    }

    /** The detail's row of its boards' features opens the all-features sheet: each board of the hotel with the room type offering it. */
    @Test
    fun theFeaturesRowOpensTheSheetOfTheHotelsBoards() {
        val (home, result) = searchAntalya(app)
        row<HotelDetailAdapter.HotelFacilityFeaturesViewHolder>(kaleiciDetail(home, result)).binding.priceView.performClick()
        val sheet = sheet<HotelDetailFacilityAllFeaturesBottomSheet>(home, "hotel_detail_simple_facility_bottom_sheet") { texts(it.requireView()).size > 6 }
        val shown = texts(sheet.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Kaleiçi Butik Otel", "Oda Kahvaltı", "Standart Oda", "Yarım Pansiyon", "Aile Odası", "Her Şey Dahil", "Suit Oda")))
    }

    /**
     * The header's reviews and their see-all link open the review sheet: the hotel's reviews of the stand-in, newest first,
     * and for a search text only those that hold it.
     */
    @Test
    fun theHeadersSeeAllReviewsOpensTheSheetOfTheHotelsReviews() {
        val (home, result) = searchAntalya(app)
        val rows = kaleiciDetail(home, result).binding.recyclerViewHotelDetail
        var header: HotelDetailAdapter.HotelHeaderViewHolder? = null
        assertTrue(idleUntil { header = rows.findViewHolderForAdapterPosition(0) as? HotelDetailAdapter.HotelHeaderViewHolder; header != null })
        header!!.binding.layoutReviewsToggle.performClick()
        header!!.binding.txtSeeAllReviews.performClick()
        var sheet: HotelDetailReviewBottomSheet? = null
        val authors = { (sheet?.view?.findViewById<RecyclerView>(R.id.item_list)?.adapter as? HotelOfferAdapter)?.currentList?.map { it.author } }
        assertTrue(idleUntil { sheet = home.supportFragmentManager.findFragmentByTag("hotel_detail_review_bottom_sheet") as? HotelDetailReviewBottomSheet
            authors()?.size == 4 })
        assertEquals(listOf("Zeynep Kaya", "Ayşe Yılmaz", "Mehmet Demir", "Can Öztürk"), authors())
        sheet!!.requireView().findViewById<EditText>(R.id.last_name_input).setText("çocuk")
        assertTrue(idleUntil { authors() == listOf("Mehmet Demir") })
    }

    /**
     * The all-reviews list (HotelReviewAdapter, as the detail's all-reviews row fills it), given two reviews and then five: the
     * changes it reports to its list add up to its rows (the score header, the title, up to three reviews, the see-all button).
     */
    @Test
    fun theAllReviewsListReportsTheRowsItsReviewsGive() {
        val reviews = HotelReviewAdapter {}
        var rows = reviews.itemCount
        reviews.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = reviews.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        val review = { n: Int -> HotelDetailReviewModel("Yazar $n", null, null, "Yorum $n", "Y", null, null, "9", null, null, null, null, null, null, null) }
        reviews.submitList((1..2).map(review))
        assertEquals(4, rows)
        reviews.submitList((1..5).map(review))
        assertTrue(idleUntil { reviews.currentList.size == 5 })
        assertEquals(6, rows)
    }

    /** The detail's list ends above its bottom bar, and the header's gallery arrow and favourite lie apart: a finger on
     *  the next arrow shows the second image, on the favourite marks (or unmarks) the hotel. */
    @Test
    fun theHeadersNextImageAndFavouriteAnswerAFinger() {
        val (home, result) = searchAntalya(app)
        val detail = kaleiciDetail(home, result)
        val header = row<HotelDetailAdapter.HotelHeaderViewHolder>(detail).binding
        detail.binding.appBar.setExpanded(false, false)
        idleUntil { header.imgNextImage.isShown && header.imgNextImage.height > 0 }
        assertTrue(overlaps(listOf(detail.binding.coordinator, detail.binding.flChooseButtonContainer)).isEmpty())
        touch(header.imgNextImage)
        assertTrue(idleUntil { header.header!!.getCurrentIndex() == 1 })
        val favourite = header.viewModel!!.isFavorite.value == true
        touch(header.imgBtnHotelFav)
        assertTrue(idleUntil { header.viewModel!!.isFavorite.value == !favourite })
    }

    /** The suitabilities row's see-all link opens the sheet of the hotel's suitabilities; a tapped one shows its description. */
    @Test
    fun theSuitabilitiesRowOpensTheSheetOfTheHotelsSuitabilities() {
        val (home, result) = searchAntalya(app)
        row<HotelDetailAdapter.HotelSuitabilitiesViewHolder>(kaleiciDetail(home, result)).binding.subtitleView.performClick()
        var sheet: HotelDetailSuitabilitiesBottomSheet? = null
        val list = { sheet?.view?.findViewById<RecyclerView>(R.id.recycler_outbound) }
        assertTrue(idleUntil { sheet = home.supportFragmentManager.findFragmentByTag("hotel_detail_suitabilities_bottom_sheet") as? HotelDetailSuitabilitiesBottomSheet
            list()?.findViewHolderForAdapterPosition(2) != null })
        assertTrue(texts(sheet!!.requireView()).toString(), texts(sheet!!.requireView()).containsAll(listOf("Kaleiçi Butik Otel", "Aileye uygun", "İş seyahati", "Çiftlere uygun")))
        (list()!!.findViewHolderForAdapterPosition(2) as ExpandableItemAdapter.ExpandableViewHolder).binding.layout.performClick()
        assertTrue(idleUntil { "Kaleiçi'nde sessiz, deniz manzaralı odalar." in texts(sheet!!.requireView()) })
    }

    /** The rules row names its links; its hotel-rules link opens the policies sheet: the hotel's check-in hours, check-out, minimum age and rule as the stand-in serves them. */
    @Test
    fun theRulesRowOpensTheSheetOfTheHotelsPolicies() {
        val (home, result) = searchAntalya(app)
        val links = row<HotelDetailAdapter.HotelRulesViewHolder>(kaleiciDetail(home, result)).binding
        // the facilities link shows only for a hotel with facility groups, which the stand-in's hotels have none of
        assertEquals(listOf(app.getString(R.string.hotel_rules_text), "Önemli bilgiler", "Otel olanakları"),
            texts(links.root) + links.txtHotelFacilities.text.toString())
        links.txtHotelRules.performClick()
        val shown = texts(sheet<PoliciesBottomSheet>(home, "hotel_rules_fragment").requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Kaleiçi Butik Otel", "14:00 - 23:00", "12:00", "18", "Odalarda sigara içilmez.")))
    }

    /** The rules row's important-information link opens the hotel's important-information sheet: its name and the information the stand-in serves. */
    @Test
    fun theRulesRowsImportantInfoOpensTheSheetOfTheHotelsImportantInfo() {
        val (home, result) = searchAntalya(app)
        row<HotelDetailAdapter.HotelRulesViewHolder>(kaleiciDetail(home, result)).binding.txtImportantInfo.performClick()
        val sheet = sheet<HotelDetailDialog>(home, "hotel_important_fragment") { it.binding.mTitleView.text.isNotEmpty() }
        assertEquals("Kaleiçi Butik Otel", sheet.binding.mTitleView.text.toString())
        assertEquals("Otelin otoparkı yoktur. Evcil hayvan kabul edilmez.", sheet.binding.mSubtitleView.text.toString().trim())
    }

    /** The texts of the Compose nodes under v. */
    private fun composeTexts(v: View): List<String> = when (v) {
        is ComposeView -> (v.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until v.childCount).flatMap { composeTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The detail's installments row opens the installment sheet: per card of the stand-in its plans of the shown total
     * (Bonus: 2 without interest, 6 at 6 %), each installment the plan's total over the count.
     */
    @Test
    fun theInstallmentsRowSplitsTheShownTotalPerCard() {
        val (home, result) = searchAntalya(app)
        val detail = kaleiciDetail(home, result)
        val search = result.viewModel.getSearchParameters()
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val total = 1150.0 * ChronoUnit.DAYS.between(LocalDate.parse(search.checkInDate, day), LocalDate.parse(search.checkOutDate, day)) *
            search.searchRoomParam.split("|").size
        fun price(p: Double) = PriceFormatter.formatPrice(p.toFloat(), "TL")
        assertTrue(idleUntil { detail.binding.clInstallment.isShown && detail.binding.totalPriceOld.text.toString() == price(total) })
        detail.binding.clInstallment.performClick()
        var sheet: PelteViaBottomSheetFragment? = null
        assertTrue(idleUntil { sheet = home.supportFragmentManager.findFragmentByTag("fragment_card_installment") as? PelteViaBottomSheetFragment
            sheet?.view?.let { composeTexts(it).isNotEmpty() } == true })
        val shown = composeTexts(sheet!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Bonus", "World", "2 x ${price(total / 2)} = ${price(total)}",
            "6 x ${price(total * 1.06 / 6)} = ${price(total * 1.06)}")))
    }
}
