/*
 * Shows a hotel's name, an optional HTML description and its facility groups in a bottom sheet
 * whose description can be expanded or collapsed. newInstance packs the three inputs into the
 * fragment arguments, and onViewCreated reads them back into fields before setupViews and
 * setupFacilities use them. Both setup methods depend on that read happening first. The
 * description and its expand toggle (filterLayout, labelled through priceText) appear only when
 * the description is non-empty. Each tap flips descriptionExpanded and switches between full text
 * and three lines.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.app.Dialog
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ResultsListBinding3
import app.dialog.BaseSheetDialogFragment
import app.extensions.fromHtml2
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import app.hotel.adapter.FacilityExpandableAdapter
import com.dornenex.model.entity.hotel.search.HotelFacilityGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import java.util.ArrayList

class HotelFacilitiesBottomSheet :
    BaseSheetDialogFragment() {

    companion object {

        fun newInstance(
            facilityGroups: List<HotelFacilityGroup>?,
            infoDescription: String?,
            hotelName: String
        ): HotelFacilitiesBottomSheet {
            return HotelFacilitiesBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("hotel_name", hotelName)
                    putString("info_description", infoDescription)
                    // A null list is stored as an empty java.util.ArrayList, which is Serializable
                    // where a plain List reference is not guaranteed to be.
                    putSerializable("facilities_group", ArrayList(facilityGroups ?: emptyList()))
                }
            }
        }
    }

    //<editor-fold desc="Properties">
    private lateinit var binding: ResultsListBinding3
    private lateinit var facilityAdapter: FacilityExpandableAdapter
    private var hotelName: String? = null
    private var infoDescription: String? = null
    private var facilityGroups: List<HotelFacilityGroup>? = null
    /**
     * Starts false, so the first tap on filterLayout expands the description.
     */
    private var descriptionExpanded = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            // Open the sheet expanded at 90% of the screen height and keep it fixed
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as DorneNexBottomSheetDialog
                // This is the Material container view of the sheet. If it is not found, the sheet
                // keeps its default size and behaviour.
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.let { sheet ->
                    val screenHeight = resources.displayMetrics.heightPixels
                    // For example, a 2000 px tall screen gives a 1800 px sheet.
                    val desiredHeight = (screenHeight * 0.9).toInt()

                    val layoutParams = sheet.layoutParams
                    layoutParams.height = desiredHeight
                    sheet.layoutParams = layoutParams

                    val behavior = bottomSheetDialog.behavior
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = false
                    // With dragging off, the sheet cannot be swiped down and is closed through
                    // closeImage.
                    behavior.isDraggable = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultsListBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hotelName = arguments?.getString("hotel_name")
        infoDescription = arguments?.getString("info_description")
        // The safe cast yields null when the key is missing or holds another type, and
        // setupFacilities then shows an empty list.
        facilityGroups =
            arguments?.getSerializable("facilities_group") as? List<HotelFacilityGroup>
        // The views must be set up after the fields above are filled, because both setup methods
        // read them.
        setupViews()
        setupFacilities()
    }

    private fun setupFacilities() {
        binding.resultList.apply {
            layoutManager = LinearLayoutManager(context)
            facilityAdapter = FacilityExpandableAdapter()
            facilityAdapter.setFacilityGroups(facilityGroups ?: emptyList())
            adapter = facilityAdapter
        }
    }

    private fun setupViews() {
        binding.apply {
            durationText.text = hotelName ?: ""
            // A null description becomes empty text before the visibility check below decides
            // whether to show it.
            titleText.text = infoDescription.orEmpty().fromHtml2(true) as Spanned

            // With no description, both the text and its expand toggle are hidden, so
            // toggleDescription can never be reached.
            if (infoDescription.isNullOrEmpty()) {
                binding.titleText.visibility = View.GONE
                binding.filterLayout.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.filterLayout.visibility = View.VISIBLE
            }
            closeImage.setOnClickListener { dismiss() }
            filterLayout.setOnClickListener {
                toggleDescription()
            }
        }
    }

    private fun toggleDescription() {
        // The flag is inverted first, and the branch then applies the new state: full text and the
        // "less" label when expanded, three lines and the "more" label when collapsed.
        descriptionExpanded = !descriptionExpanded
        if (descriptionExpanded) {
            binding.filterLayout.visibility = View.VISIBLE
            binding.titleText.maxLines = Int.MAX_VALUE
            binding.priceText.text = getString(R.string.text_hotel_facility_less)
        } else {
            binding.filterLayout.visibility = View.VISIBLE
            binding.titleText.maxLines = 3
            binding.priceText.text = getString(R.string.text_hotel_facility_more)
        }
    }
}
