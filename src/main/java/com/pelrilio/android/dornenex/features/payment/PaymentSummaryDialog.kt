/*
 * Shows a bottom sheet summarising a booking: the total price as a title, flight summaries and a
 * passenger list. newInstance packs the passengers, pnr and optional price into arguments.
 * onCreate unpacks them before onCreateView builds the views. The flight summary fragments are
 * child fragments added only on first creation, and a return summary appears only for trips that
 * are not one-way.
 */
package com.pelrilio.android.dornenex.features.payment

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper
import com.pelrilio.android.dornenex.util.hide
import app.databinding.FragmentListBinding
import app.dialog.BaseSheetDialogFragment
import util.ScrollUtils
import javax.inject.Inject

class PaymentSummaryDialog : BaseSheetDialogFragment() {
    private var pnr: String = ""
    /**
     * After onCreate reads the arguments this is never null, because a missing price is read as
     * 0.0.
     */
    private var totalPrice: Double? = null
    private var passengers = emptyList<SearchDetailPassengerWrapper>()

    private lateinit var binding: FragmentListBinding
    /** Injected when the dialog attaches; onCreateView reads it. */
    @Inject
    lateinit var searchViewModel : SearchViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListBinding.inflate(inflater, container, false)
        // Adds bottom padding to the scroll container.
        ScrollUtils.addBottomPadding(binding.scrollContainer, 70)
        // A price of zero, including one that was never passed in, hides the title instead of
        // showing a zero amount.
        if (totalPrice != null && totalPrice.toString() != "0.0") {
            binding.titleText.text = formatTotalPrice()
        } else {
            binding.titleText.hide()
        }
        // On first creation the origin summary is always added. The return summary is added only when search
        // parameters exist and the trip is not one-way.
        if (savedInstanceState == null) {
            val originFlightSummaryFragment = FlightDetailFragment.newInstance(tripType = 2)
            childFragmentManager.beginTransaction().add(R.id.summary_container, originFlightSummaryFragment, "origin").commit()
            searchViewModel.searchParameters?.let {
                if(!it.isOneWay){
                    val returnFlightSummaryFragment = FlightDetailFragment.newInstance(tripType = 3)
                    childFragmentManager.beginTransaction().add(R.id.return_summary_container, returnFlightSummaryFragment, "destination").commit()
                }
            }
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerList.adapter = PassengerAdapter(passengers, pnr)
        binding.backImage.setOnClickListener(::onCloseButtonClicked)
        return binding.root
    }

    private fun onCloseButtonClicked(view: View) {
        dismiss()
    }

    /**
     * A missing price is formatted as 0.0. The span shrinks everything from the first comma to the
     * end to 80%, so formatted text like "1.234,56 TL" shows ",56 TL" smaller.
     */
    fun formatTotalPrice(): Spannable {
        val decimalFormat = PriceFormatter.formatter.decimalFormat
        val totalPriceAmount = String.format("%s %s", decimalFormat.format(totalPrice?:0.0), "TL")
        val spanText = SpannableString(totalPriceAmount)
        spanText.setSpan(
                RelativeSizeSpan(0.8f), totalPriceAmount.indexOf(','), totalPriceAmount.length, 0
        )

        return spanText
    }

    companion object {
        fun newInstance(
            passengers: List<SearchDetailPassengerWrapper>,
            pnr: String = "",
            totalPrice: Double? = null
        ): PaymentSummaryDialog =
                PaymentSummaryDialog().apply {
                    val args = Bundle()
                    args.putString("pnr", pnr)
                    // The price is stored only when one is given, so onCreate falls back to 0.0
                    // for it.
                    totalPrice?.apply {
                        args.putDouble("total_price", this)
                    }
                    // The list is copied into an ArrayList because the Bundle method takes that
                    // type.
                    args.putParcelableArrayList(
                        "passengers",
                        ArrayList(passengers)
                    )
                    arguments = args
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Defaults keep the fields usable when a key is absent. If the passenger list is
            // missing, the empty default is kept.
            pnr = it.getString("pnr", "")
            totalPrice = it.getDouble("total_price", 0.0)
            it.getParcelableArrayList<SearchDetailPassengerWrapper>("passengers")?.let { result ->
                passengers = result.toList()
            }
        }
    }
}
