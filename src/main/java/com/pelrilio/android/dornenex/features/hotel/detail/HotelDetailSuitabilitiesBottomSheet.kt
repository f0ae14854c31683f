/*
 * Shows a hotel's suitability entries in a bottom sheet that can't be dragged, with a rounded top
 * background, titled with the hotel name and closed by tapping its image view. newInstance stores
 * the name and a copied ArrayList of entries in the fragment arguments. onViewCreated reads them
 * back, defaulting to an empty list. It then sets the title and fills an expandable list adapter.
 * Any exception while the list is set up is printed rather than thrown.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.HotelSuitabilityWrapper
import app.databinding.FilterListBinding as ListBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.hotel.adapter.ExpandableItemAdapter
import com.pelrilio.android.dornenex.R

class HotelDetailSuitabilitiesBottomSheet : BaseSheetDialogFragment() {

    private lateinit var binding: ListBinding

    private var suitabilities: List<HotelSuitabilityWrapper> = listOf()
    private var hotelName: String? = null

    companion object {

        fun newInstance(
            suitabilities: List<HotelSuitabilityWrapper>,
            hotelName: String
        ): HotelDetailSuitabilitiesBottomSheet {
            val sheet = HotelDetailSuitabilitiesBottomSheet()
            val bundle = Bundle()
            bundle.putString("hotel_name", hotelName)
            // Copied into an ArrayList so the Bundle receives a Serializable collection.
            bundle.putSerializable("suitabilities", ArrayList(suitabilities))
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
            R.layout.list,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Copied to a local val so the smart cast to the Material dialog holds, which the dialog
        // property itself does not allow.
        val dialog = dialog
        if (dialog is AppBottomSheetDialog) {
            dialog.behavior.setDraggable(false)
            // design_bottom_sheet is the Material container around the sheet content; replacing
            // its background gives the rounded top, and a missing view is skipped.
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.setBackgroundResource(R.drawable.background_round_top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hotelName = arguments?.getString("hotel_name")
        // An absent key or a value that is not a List falls back to an empty list.
        suitabilities = arguments?.getSerializable("suitabilities") as? List<HotelSuitabilityWrapper>
            ?: listOf()

        bindHotelName()

        setupRecyclerView()

        binding.imageView.setOnClickListener(this::dismissSheet)
    }

    private fun dismissSheet(view: View) = this.dismiss()


    private fun setupRecyclerView() {
        // Exceptions from creating the adapter or setting items are only printed, so the title and
        // close handler set in onViewCreated still apply.
        try {
            val adapter = ExpandableItemAdapter()

            binding.itemList.also {
                // This anonymous LinearLayoutManager always reports that it can scroll vertically.
                it.layoutManager = object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically() = true
                }

                adapter.setItems(suitabilities)
                it.adapter = adapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindHotelName() {
        // A null name shows an empty title.
        binding.titleText.text = hotelName ?: ""
    }
}
