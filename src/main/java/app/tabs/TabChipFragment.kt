/*
 * Shows two pages in a ViewPager2 and switches between them with chips. create stores isWhiteStyle
 * in the arguments. onViewCreated reads it and passes it to the adapter, so both pages get the
 * same style. It then shows the page for the initially checked chip and gives each chip a click
 * listener. A click unchecks all chips, checks the clicked one and moves to its page. The binding
 * exists only between onCreateView and onDestroyView, so b throws outside that window.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.databinding.ChipPagerBinding
import app.dialog.BaseFragment2
import app.favorite.flight.FavoriteFlightFragment
import app.hotel.detail2.HotelDetailFragment
import com.google.android.material.chip.Chip
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabChipFragment : BaseFragment2() {

    companion object FACTORY {
        /**
         * The "isWhiteStyle" key must match the key read in onViewCreated, or the style falls back
         * to false.
         */
        fun create(isWhiteStyle: Boolean): TabChipFragment {
            val args = Bundle()
            args.putBoolean("isWhiteStyle", isWhiteStyle)
            val fragment = TabChipFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: ChipPagerBinding? = null
    /**
     * The !! throws if this is used before onCreateView or after onDestroyView.
     */
    private val b get() = binding!!

    /**
     * Each createFragment call builds a new page. Position 0 is shown for firstChip and position 1
     * for secondChip, so their order must match selectTab.
     */
    class TabPagerAdapter(private val isWhiteStyle: Boolean, f: TabChipFragment) : FragmentStateAdapter(f) {
        override fun createFragment(position: Int): Fragment =
            if (position == 0) FavoriteFlightFragment.newInstance(isWhiteStyle = isWhiteStyle)
            else HotelDetailFragment.newInstance(isWhiteStyle = isWhiteStyle)
        /**
         * Two pages, matching positions 0 and 1 in selectTab.
         */
        override fun getItemCount(): Int = 2
    }

    override fun getToolbarTitle() = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChipPagerBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the style defaults to false.
        val isWhiteStyle = arguments?.getBoolean("isWhiteStyle", false) ?: false
        b.pager.adapter = TabPagerAdapter(isWhiteStyle, this)
        // Syncs the page with the chip checked in the layout. If no chip is checked, the id
        // matches neither chip and page 0 is shown.
        selectTab(b.chipGroup.checkedChipId)

        for(i in 0 until b.chipGroup.childCount) {
            // Every child of chipGroup must be a Chip, or this cast throws ClassCastException.
            val chip = b.chipGroup.getChildAt(i) as Chip
            // The listener sets the checked state itself, so the clicked chip ends up as the only
            // checked one.
            chip.setOnClickListener { v ->
                clearChipChecks()
                (v as Chip).isChecked = true
                selectTab(v.id)
            }
        }
    }

    private fun selectTab(@IdRes id: Int) {
        // Any id other than the two chips falls back to page 0.
        when(id) {
            b.firstChip.id -> b.pager.setCurrentItem(0, true)
            b.secondChip.id -> b.pager.setCurrentItem(1, true)
            else -> b.pager.setCurrentItem(0, true)
        }
    }

    /**
     * Unchecks every child before the clicked chip is checked again.
     */
    private fun clearChipChecks() {
        (0 until b.chipGroup.childCount).forEach {
            val chip = b.chipGroup.getChildAt(it) as Chip
            chip.isChecked = false
        }
    }
}
