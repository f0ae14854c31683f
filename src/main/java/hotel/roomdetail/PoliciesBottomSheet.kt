/*
 * Shows a hotel's policies in a bottom sheet. The Factory packs the policies and hotel name into
 * the fragment arguments, and onCreate reads them back and wraps the policies in a HotelPolicies
 * model. onCreateView then binds that model and the title into the inflated layout. Because
 * binding is assigned only in onCreateView, onViewCreated must run after it, which the fragment
 * lifecycle guarantees.
 */
package hotel.roomdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.booking.HotelPolicies
import app.databinding.HotelDetailBinding9
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.view.setBottomPadding
import com.dornenex.model.entity.hotel.search.Policies

class PoliciesBottomSheet : BaseSheetDialogFragment() {

    private var policies: Policies? = null
    private var hotelName: String? = null
    private var policiesModel: HotelPolicies? = null

    /**
     * Arguments are kept when the system recreates the fragment, so onCreate can rebuild the same
     * state.
     */
    companion object Factory {
        fun newInstance(policies: Policies, hotelName: String): PoliciesBottomSheet {
            val policiesBottomSheet = PoliciesBottomSheet()
            val bundle = Bundle().apply {
                putParcelable("HOTEL_POLICIES", policies)
                putString("HOTEL_NAME", hotelName)
            }
            policiesBottomSheet.arguments = bundle
            return policiesBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            policies = it.getParcelable<Policies>("HOTEL_POLICIES")
            hotelName = it.getString("HOTEL_NAME")
        }
        // With no parcelable under "HOTEL_POLICIES", policiesModel stays null and setModel
        // receives null.
        policies?.let {
            policiesModel = HotelPolicies(policies = it, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotelDetailBinding9.inflate(inflater, container, false).apply {
            // Tapping imageView dismisses the sheet.
            imageView.setOnClickListener { dismiss() }
            setFlagA(true) // showTitle
            setFlagB(true) // showCloseButton
            setModel(policiesModel)
            // A missing hotel name gives an empty title.
            setTitle(hotelName ?: "")
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The cast succeeds only for a Material bottom sheet dialog; with any other dialog,
        // dragging keeps its default.
        if (dialog is AppBottomSheetDialog) {
            (dialog as AppBottomSheetDialog).behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value 83 is passed to setBottomPadding as it stands.
        binding.scrollView.setBottomPadding(83)
    }

    lateinit var binding: HotelDetailBinding9

}
