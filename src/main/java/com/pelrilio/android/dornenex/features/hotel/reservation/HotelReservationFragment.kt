/*
 * Shows the reservation detail sheet. The UI model arrives in the arguments bundle and is handed
 * to the injected view model, which builds the cell list that the RecyclerView adapter displays.
 * Adapter callbacks open the policies sheet, a browser screen or a web page dialog, or toggle the
 * contact and guest sections through the view model. Each toggle fires the view model's updates
 * LiveData, and the fragment then pushes the item list to the adapter again.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerLayoutBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.WebPageFragment
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import hotel.roomdetail.PoliciesBottomSheet
import util.ScrollUtils
import javax.inject.Inject

class HotelReservationFragment : BaseSheetDialogFragment() {

    @Inject
    lateinit var viewModel: ReservationViewModel

    private lateinit var binding: RecyclerLayoutBinding
    private lateinit var adapter: HotelReservationDetailAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ScrollUtils.addBottomPadding(binding.root, 90)

        // Without the "ui_model" argument the view model keeps its empty items list, so the sheet
        // shows no cells.
        arguments?.getParcelable<HotelReservationDetailUIModel>("ui_model")?.let { uiModel ->
            viewModel.setUiModel(uiModel)
        }

        // Order matters: the model must be set before the adapter gets its first list, and the
        // lateinit adapter must exist before observeResults can call setCellViewModels on it.
        setupRecyclerView()
        observeResults()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        binding.image.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun observeResults() {
        viewModel.updates.observe(viewLifecycleOwner) {
            // The emitted Unit carries no data, so the adapter is refreshed from viewModel.items.
            adapter.setCellViewModels(viewModel.items)
        }
    }

    private fun setupRecyclerView() {
        adapter = HotelReservationDetailAdapter(
            { policies ->
                val hotelName = viewModel.hotelInfo?.name.orEmpty()
                PoliciesBottomSheet.newInstance(policies, hotelName)
                    .show(parentFragmentManager, "hotel_rules_fragment")
            },
            {title, url ->
                BrowserActivity.start(requireActivity(), title, url)
            },
            { title, content ->
                WebPageFragment.newInstance(title, "", content)
                    .show(childFragmentManager, "BottomWebViewDialog")
            },
            { isChecked ->
                viewModel.setContactChecked(isChecked)
            },
            { isChecked ->
                viewModel.setGuestChecked(isChecked)
            }
        )
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because a bare adapter inside run would refer to the
            // RecyclerView's own adapter property.
            adapter = this@HotelReservationFragment.adapter
        }
        adapter.setCellViewModels(viewModel.items)
    }

    companion object {
        fun newInstance(uiModel: HotelReservationDetailUIModel) =
            HotelReservationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ui_model", uiModel)
                }
            }
    }
}
