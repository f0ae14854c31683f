/*
 * Checks under Robolectric that each layout named in two data-binding mapper tables inflates to a
 * binding, then that chosen layouts and base binding classes give the expected binding classes.
 * The single test prepares shared state first, then inflates every mapped layout into a fresh
 * FrameLayout of one set-up activity, gathers one line per failure and asserts there are none. It
 * then inflates a fixed list of layouts and checks each result by its index, and ends by checking
 * the runtime class that ten base bindings' own inflate methods return.
 */
package com.pelrilio.android.dornenex

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.BusSavedCardsBindingImpl
import app.databinding.BusStorageCardBinding
import app.databinding.ButtonPanelBinding
import app.databinding.CardHeaderBinding2
import app.databinding.CardTabsBinding
import app.databinding.CheckBoxBinding3
import app.databinding.CheckableCardBinding
import app.databinding.CheckboxRowBindingImpl
import app.databinding.ComposeBinding2
import app.databinding.ComposeContainerBinding4
import app.databinding.ConstraintImageTextBinding
import app.databinding.FilterPanelBinding2
import app.databinding.FlightDetailItemBinding2
import app.databinding.FlightDetailItemBinding3
import app.databinding.FlightDetailItemBinding4
import app.databinding.ImageTextItemBinding4
import app.databinding.InputFormBinding4
import app.databinding.PriceSummaryBinding2
import app.databinding.RecyclerHeaderBinding
import app.databinding.ScreenContentBinding
import app.databinding.SearchFormBinding2
import app.databinding.SingleLayoutBinding
import app.databinding.SpannableTextBinding
import app.databinding.SummaryCardBinding
import app.databinding.TermsBodyBinding
import app.databinding.ThankyouItemBinding
import app.databinding.ToolbarContainerBindingImpl
import app.databinding.WebViewBinding3
import app.databinding.WebViewBinding5
import com.pelrilio.android.dornenex.model.FilterHotelManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout the data-binding mappers name inflates to its binding, unless the mapper says its Impl is not in the build yet. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    /**
     * Reads a static Map field by reflection, since get(null) needs a static field; a missing
     * class or field throws and fails the test, and the unchecked cast assumes tag keys and layout
     * id values.
     */
    @Suppress("UNCHECKED_CAST")
    private fun table(cls: String, field: String) =
        Class.forName(cls).getDeclaredField(field).apply { isAccessible = true }.get(null) as Map<String, Int>

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // Acquiring and closing a client makes Robolectric create the Iconics provider, which it
        // creates only on first use, before any layout inflates.
        ApplicationProvider.getApplicationContext<Application>().contentResolver
            .acquireContentProviderClient("com.pelrilio.android.dornenex.iconics.core.provider")?.close()
        // The hotel filter's price holder reads the filter manager that a hotel search sets.
        FilterHotelManager.setSharedFilterManager(FilterHotelManager(emptyList(), emptyList()))
        // setup() takes the activity through create, start and resume, so inflation uses a running
        // activity's inflater and theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With map plus, when both tables hold the same tag, the second table's id wins.
        val layouts = table("com.pelrilio.android.dornenex.DataBinderMapperImpl\$LayoutIdHolder", "layoutIds") +
            table("databinding.AddedLayoutsBinderMapper", "LAYOUTS")
        // Sorting by tag keeps the failure list in a fixed order, and mapNotNull keeps only the
        // failure lines.
        val failed = layouts.toSortedMap().mapNotNull { (tag, id) ->
            try {
                // Each layout gets its own new parent and is attached to it, so no layout sees
                // another's views; a null binding counts as a failure.
                if (DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, FrameLayout(activity), true) == null) "$tag: no binding" else null
            } catch (t: Throwable) {
                var cause = t
                // Walks to the deepest cause and stops on a cause that is itself; for example, an
                // inflate error wrapping a reflection error wrapping a runtime exception yields
                // that innermost exception.
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                // A null message reads as empty, so that failure is reported, not skipped.
                if (cause.message.orEmpty().endsWith("is not in the build yet")) null else "$tag: $cause"
            }
        }
        // Comparing against an empty string prints each failure on its own line in the assertion
        // message.
        assertEquals("", failed.joinToString("\n"))
        // Bindings brought in later build for their layouts, includes bound
        val built = listOf(R.layout.campaign_slider_item, R.layout.view_bus_round_trip, R.layout.fragment_passenger_selection,
            R.layout.en_room_hotel_date_edit_layout, R.layout.fragment_html_bottom_sheet, R.layout.list_item_transit,
            R.layout.list_item_flight_tag, R.layout.list_item_segment_attribute, R.layout.list_item_campaigns_slider).map {
            // The order of the list above fixes the indexes checked below.
            DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, it, FrameLayout(activity), true)
        }
        // Index 0 is campaign_slider_item, and its included button row must be bound through to
        // actionButton.
        assertNotNull((built[0] as CardHeaderBinding2).buttonRow.actionButton)
        assertNotNull((built[0] as CardHeaderBinding2).iconLayout)
        // A wrong binding type fails here as a false check, while the casts used for indexes 0 and
        // 8 throw a ClassCastException instead.
        assertTrue(built[1] is CheckableCardBinding)
        assertTrue(built[2] is SearchFormBinding2)
        assertTrue(built[3] is ThankyouItemBinding)
        assertTrue(built[4] is SingleLayoutBinding)
        assertTrue(built[5] is FlightDetailItemBinding2)
        assertTrue(built[6] is FlightDetailItemBinding3)
        assertTrue(built[7] is FlightDetailItemBinding4)
        assertNotNull((built[8] as CardTabsBinding).tabLayout)
        // Bases whose own inflate the screens call: each inflates the layout that the mapper binds to its Impl
        val inflater = activity.layoutInflater
        // assertEquals on Class wants the exact Impl class, so a subclass or another binding of
        // the same layout fails; RecyclerHeaderBinding's inflate takes only the inflater.
        listOf(CheckBoxBinding3.inflate(inflater, FrameLayout(activity), false) to CheckboxRowBindingImpl::class.java,
            BusStorageCardBinding.inflate(inflater, FrameLayout(activity), false) to BusSavedCardsBindingImpl::class.java,
            FilterPanelBinding2.inflate(inflater, FrameLayout(activity), false) to InputFormBinding4::class.java,
            ButtonPanelBinding.inflate(inflater, FrameLayout(activity), false) to SummaryCardBinding::class.java,
            ComposeBinding2.inflate(inflater, FrameLayout(activity), false) to ComposeContainerBinding4::class.java,
            ConstraintImageTextBinding.inflate(inflater, FrameLayout(activity), false) to ImageTextItemBinding4::class.java,
            RecyclerHeaderBinding.inflate(inflater) to ToolbarContainerBindingImpl::class.java,
            WebViewBinding3.inflate(inflater, FrameLayout(activity), false) to WebViewBinding5::class.java,
            ScreenContentBinding.inflate(inflater, FrameLayout(activity), false) to TermsBodyBinding::class.java,
            SpannableTextBinding.inflate(inflater, FrameLayout(activity), false) to PriceSummaryBinding2::class.java
        ).forEach { (binding, impl) -> assertEquals(impl, binding.javaClass) }
    }
}
