/*
 * Shows a bottom sheet with a passenger list for a PNR and one or two flight detail panels, and
 * lets the user retry or cancel the payment. show is the entry point: it packs the PNR, the
 * passengers and the one-way flag into arguments, and onViewCreated reads them back before
 * building the views. The two buttons report to the parent fragment through PaymentActionListener
 * and then dismiss the sheet, while the close icon only dismisses it.
 */
package com.pelrilio.android.dornenex.features.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilio.android.dornenex.R
import app.databinding.PanelBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper
import util.ScrollUtils
import java.util.ArrayList

class PaymentBackInfoDialog : BaseSheetDialogFragment() {
    private lateinit var binding: PanelBinding
    private var passengers: List<SearchDetailPassengerWrapper> = emptyList()
    private var isOneWay: Boolean = false
    private var pnr: String = ""

    private var listener: PaymentActionListener? = null

    companion object {
        /**
         * The simple class name serves as the fragment tag passed to show.
         */
        private val TAG: String = PaymentBackInfoDialog::class.java.simpleName
        fun show(
            fragmentManager: FragmentManager,
            passengers: List<SearchDetailPassengerWrapper>,
            pnr: String,
            isOneWay: Boolean?
        ) {
            val instance = PaymentBackInfoDialog()
            val args = Bundle()
            args.putString("ARG_PNR", pnr)
            args.putParcelableArrayList("ARG_PASSENGERS", ArrayList(passengers))
            // A null isOneWay is stored as false, so the second flight panel is shown in that
            // case.
            args.putBoolean("ARG_IS_ONE_WAY", isOneWay ?: false)
            instance.arguments = args
            instance.show(fragmentManager, TAG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked. When it does not implement PaymentActionListener,
        // listener stays null and both buttons just dismiss.
        if (this.parentFragment is PaymentActionListener) {
            listener = this.parentFragment as PaymentActionListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.BaseSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty PNR, no passengers and a trip that is not
        // one-way.
        pnr = arguments?.getString("ARG_PNR") ?: ""
        passengers =
            arguments?.getParcelableArrayList("ARG_PASSENGERS")
                ?: emptyList()
        isOneWay = arguments?.getBoolean("ARG_IS_ONE_WAY") ?: false

        ScrollUtils.setMaxHeight(
            binding.scrollView, 70
        )

        val instanceO = FlightDetailFragment
            .newInstance(tripType = 2)
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, instanceO, "origin")
            .commit()

        // The second panel is added only when the trip is not one-way; otherwise its container
        // stays empty.
        if (!isOneWay) {
            val instanceD = FlightDetailFragment
                .newInstance(tripType = 3)
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container_return, instanceD, "destination")
                .commit()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = PassengerAdapter(passengers, pnr, true)

        binding.imageView.setOnClickListener {
            dismiss()
        }


        binding.primaryButton.setOnClickListener {
            // The listener is called before dismiss, so the parent handles the retry while the
            // sheet is still showing.
            listener?.onPaymentRetried()

            dismiss()
        }

        binding.secondaryButton.setOnClickListener {
            listener?.onPaymentCancelled()

            dismiss()
        }
    }
}
