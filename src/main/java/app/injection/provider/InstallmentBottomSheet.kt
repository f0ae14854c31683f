/*
 * Shows the installment groups of a hotel reservation in a bottom sheet list. newInstance packs
 * the search parameters and reservation response into the fragment arguments. onCreateView unpacks
 * them, then builds the list from the reservation's installments. The close icon dismisses the
 * sheet. The arguments must be read before setupList runs, because setupList reads the lateinit
 * reservationResponse.
 */
package app.injection.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListContainerBinding
import app.hotel.installment.InstallmentGroupAdapter
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InstallmentBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: ListContainerBinding
    private lateinit var hotelAdapter: InstallmentGroupAdapter
    lateinit var searchParameters: HotelSearchParameters
    lateinit var reservationResponse: HotelReservationResponse

    companion object {
        /**
         * The "search_parameters" and "reservation_parameters" keys must match the ones
         * onCreateView reads back.
         */
        fun newInstance(
            hotelSearchParameters: HotelSearchParameters,
            isBottomDialog: Boolean,
            reservationResponse: HotelReservationResponse
        ):
            InstallmentBottomSheet {
            val fragment = InstallmentBottomSheet()
            val args = Bundle()
            args.putBoolean("isBottomDialog", isBottomDialog)
            args.putParcelable("search_parameters", hotelSearchParameters)
            args.putParcelable("reservation_parameters", reservationResponse)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            hotelAdapter = InstallmentGroupAdapter()
        }
        // When the booking information or its installments are null, an empty list is passed, so
        // the sheet shows no rows.
        hotelAdapter.setInstallmentGroups(reservationResponse.bookInformation?.installments ?: ArrayList())
        binding.recyclerView.adapter = hotelAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListContainerBinding.inflate(inflater, container, false)
        if (arguments != null) {
            arguments?.let {
                // A missing parcel makes !! throw here. With null arguments both properties stay
                // unset, and setupList then fails on reservationResponse.
                searchParameters = requireArguments().getParcelable("search_parameters")!!
                reservationResponse = requireArguments().getParcelable("reservation_parameters")!!
            }
        }
        // Runs after the arguments block so that reservationResponse is assigned before the
        // adapter is filled.
        setupList()
        binding.iconView.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
