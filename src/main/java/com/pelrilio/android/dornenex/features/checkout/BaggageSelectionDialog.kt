/*
 * Hosts one or two BaggageChoicesFragment pages in a view pager, departure on page 0 and return on
 * page 1, and relays the first selection made on either page to its own listener before dismissing
 * itself. The option lists arrive through the arguments and are read in onCreate, and the pager
 * adapter builds each page's fragment from them on demand. Because the child pages check their
 * parent fragment first, this dialog receives their selections, and it resolves its own listener
 * the same way from its parent fragment or host context.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.PagerTabsBinding
import app.dialog.BaseSheetDialogFragment

class BaggageSelectionDialog : BaseSheetDialogFragment(), BaggageChoicesFragment.BaggageSelectionListener {

    lateinit var departureBaggageChoices: List<BaggageInfoWrapper>
    /**
     * Null when the arguments carry no return list; a null or empty list limits the pager to the
     * departure page.
     */
    var returnBaggageChoices: List<BaggageInfoWrapper>? = null
        private set
    lateinit var binding: PagerTabsBinding

    private var listener: BaggageChoicesFragment.BaggageSelectionListener? = null

    /**
     * The page direction arrives as position and is passed on unchanged; the dialog closes after
     * every forwarded selection, even when no listener is attached.
     */
    override fun onBaggageSelected(position: Int, baggage: BaggageInfoWrapper) {
        listener?.onBaggageSelected(position, baggage)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is BaggageChoicesFragment.BaggageSelectionListener) {
            listener = parent
        } else {
            if (context is BaggageChoicesFragment.BaggageSelectionListener) {
                listener = context
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The departure list is required and fails with a NullPointerException if absent, while
        // the return list may be missing.
        departureBaggageChoices = arguments!!.getParcelableArrayList("departure-flight")!!
        returnBaggageChoices = arguments!!.getParcelableArrayList("return-flight")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PagerTabsBinding.inflate(inflater, container, false)
        // With three departure options and no return list the adapter yields one page and the
        // start page stays 0; with one departure option and two return options it yields two pages
        // and the dialog opens on page 1.
        binding.viewPager.adapter = BaggagePagerAdapter(childFragmentManager)
        binding.tabStrip.setViewPager(binding.viewPager)
        // Open on the return tab when only the return flight offers a real choice
        binding.viewPager.currentItem =
            if (departureBaggageChoices.size <= 1 && (returnBaggageChoices?.size ?: 0) > 1) 1 else 0
        return binding.root
    }

    inner class BaggagePagerAdapter(private val fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {
        /**
         * Returns 2 only for a non-null, non-empty return list, otherwise 1; an empty return list
         * therefore yields 1.
         */
        override fun c(): Int {
            return if (returnBaggageChoices != null && returnBaggageChoices!!.isNotEmpty()) 2 else 1
        }

        /**
         * Position 0 is titled as the departure flight and position 1 as the return flight.
         */
        override fun e(position: Int): CharSequence {
            return when (position) {
                0 -> ResourceUtils.getString(R.string.departure_flight)
                1 -> ResourceUtils.getString(R.string.return_flight)
                else -> ""
            }
        }

        /**
         * Position 0 builds the departure page with direction 0; any other position builds the
         * return page with direction 1, which relies on the non-empty return list that makes such
         * a position exist.
         */
        override fun q(position: Int): Fragment {
            return if (position == 0) {
                BaggageChoicesFragment.newInstance(0, departureBaggageChoices)
            } else BaggageChoicesFragment.newInstance(1, returnBaggageChoices!!)
        }
    }

    companion object
}
