/*
 * Shows a hotel's full list of facility features in a bottom sheet that can't be dragged, titled
 * with the hotel name and closed by tapping its icon. newInstance stores the name, a copied
 * ArrayList of features and the accessibility flag in the fragment arguments. onViewCreated reads
 * them back, falling back to a null name, an empty list and false when they are missing. It then
 * binds the title and fills the list. The binding must be inflated in onCreateView before
 * onViewCreated uses it.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.FacilityFeatureItem
import app.databinding.RecyclerLayoutBinding2 as RecyclerLayoutBinding // the sheet's binding with icon, list and title (Impl SupportTextBinding)
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.hotel.adapter.FacilityFeatureAdapter
import com.pelrilio.android.dornenex.R
import java.util.ArrayList

class HotelDetailFacilityAllFeaturesBottomSheet : BaseSheetDialogFragment() {

    private lateinit var binding: RecyclerLayoutBinding

    private var facilityFeatures: List<FacilityFeatureItem> = listOf()
    private var hotelName: String? = null
    private var isAccessibilityEnabled: Boolean = false

    companion object {

        fun newInstance(
            facilityFeatures: List<FacilityFeatureItem>,
            isAccessibilityEnabled: Boolean,
            hotelName: String
        ): HotelDetailFacilityAllFeaturesBottomSheet {
            val sheet = HotelDetailFacilityAllFeaturesBottomSheet()
            val bundle = Bundle()
            bundle.putString("hotel_name", hotelName)
            // Copied into an ArrayList so putSerializable receives a Serializable collection
            // whatever List implementation the caller passed.
            bundle.putSerializable("facility_features", ArrayList(facilityFeatures))
            bundle.putBoolean("is_accessibility_enabled", isAccessibilityEnabled)
            sheet.arguments = bundle
            return sheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hotel_detail_simple_facility_bottom_sheet, // recycler_layout: the mapper gives this sheet's binding to this layout
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        // The dialog exists once super.onStart has run; dragging is turned off only when it is a
        // Material BottomSheetDialog, otherwise the cast yields null and nothing happens.
        super.onStart()
        (dialog as? AppBottomSheetDialog)?.behavior?.setDraggable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hotelName = arguments?.getString("hotel_name")
        // A missing key or a value that is not a List yields an empty list, so the adapter always
        // receives a list.
        facilityFeatures = arguments?.getSerializable(
            "facility_features"
        ) as? List<FacilityFeatureItem> ?: listOf()
        isAccessibilityEnabled = arguments?.getBoolean("is_accessibility_enabled", false) ?: false

        bindHotelName()

        setupRecyclerView()

        binding.icon.setOnClickListener(this::dismissSheet)
    }

    private fun dismissSheet(view: View) = this.dismiss()


    private fun setupRecyclerView() {
        // The adapter gets the accessibility flag read from the arguments in onViewCreated.
        val adapter = FacilityFeatureAdapter(isAccessibilityEnabled)

        binding.list.also {
            // This anonymous LinearLayoutManager always reports that it can scroll vertically,
            // whatever the base class would decide.
            it.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically() = true
            }

            // Features are submitted before the adapter is attached to the RecyclerView.
            adapter.submitFeatures(facilityFeatures)
            it.adapter = adapter
        }
    }

    private fun bindHotelName() {
        binding.setTitle(hotelName ?: "") // title: the binding has only its setter
    }
}
