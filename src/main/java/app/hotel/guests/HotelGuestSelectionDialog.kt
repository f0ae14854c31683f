/*
 * Presents a bottom sheet where the user edits the guests in each hotel room and hands the result
 * back to the parent fragment. newInstance packs the search parameters and an encoded room string
 * into the arguments. onCreateView obtains the view model and gives it those parameters, and
 * onViewCreated wires a RoomAdapter whose callbacks forward each edit to the view model, then
 * restores the rooms from the encoded string. The view model republishes the room list after every
 * edit, and the adapter redraws from that list. Confirming checks that every child has an age,
 * then reports the totals through HotelGuestCompletedListener and closes the sheet.
 */
package app.hotel.guests

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.databinding.RecyclerListBinding2
import app.dialog.BaseActivity
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class HotelGuestSelectionDialog : BaseSheetDialogFragment() {

    companion object {
        /**
         * The arguments are read back under these same two keys in onCreateView and onViewCreated,
         * so renaming a key here means changing it there too.
         */
        fun newInstance(
            hotelSearchParameters: HotelSearchParameters,
            roomSearchParam: String,
        ): HotelGuestSelectionDialog {
            val dialog = HotelGuestSelectionDialog()
            val arguments = Bundle()
            arguments.putParcelable("search_parameters", hotelSearchParameters)
            arguments.putString("room_search_parameters", roomSearchParam)
            dialog.arguments = arguments
            return dialog
        }
    }

    /**
     * Stays null when the parent fragment does not implement the listener; Done then still closes
     * the sheet but reports nothing.
     */
    private var listener: HotelGuestCompletedListener? = null
    lateinit var viewModel: HotelRoomSelectionViewModel
    private lateinit var binding: RecyclerListBinding2
    private var adapter: RoomAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is HotelGuestCompletedListener) {
            listener = parentFragment as HotelGuestCompletedListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet layout is adjusted only once the dialog is shown, because the bottom sheet
        // view is looked up inside the shown dialog.
        return DorneNexBottomSheetDialog(requireContext(), R.style.CarOffers_InnerPage_Dialog).apply {
            setOnShowListener { dialog ->
                configureBottomSheet(dialog)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModel is lateinit and no caller sets it, so the sheet takes its own.
        viewModel = getViewModel(HotelRoomSelectionViewModel::class.java)
        // Passed through unchanged, so a missing argument stores null in the view model.
        viewModel.setSearchParameters(
            arguments?.getParcelable("search_parameters")
        )
        binding = RecyclerListBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each callback only forwards to the view model; the list on screen comes back through
        // uiState, not from the adapter's own edits.
        adapter = RoomAdapter(
            onGuestCountChanged = { roomId, guestType, count ->
                viewModel.changeGuestCount(roomId, guestType, count)
            },
            onChildAgeChanged = { roomId, childId, age ->
                viewModel.setChildAge(roomId, childId, age)
            },
            onAddRoom = {
                viewModel.addRoom()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotels_added_room))
            },
            onRemoveRoom = {
                viewModel.removeRoom(it)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotels_removed_room))
            },
        )

        binding.itemList.adapter = adapter
        viewModel.uiState.observe(this) {
            adapter?.submitList(it)
        }

        // Runs after the observer is registered so the first published list reaches the adapter;
        // without the argument the sheet starts from "2", one room with two adults.
        viewModel.restoreRooms(arguments?.getString("room_search_parameters") ?: "2")

        binding.actionButton.setOnClickListener {
            onDoneClicked(it)
        }

        binding.iconView.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun configureBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as DorneNexBottomSheetDialog
        // When no view with this id exists, the sheet keeps its default behavior.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.flight_search_menu)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            expandSheet(bottomSheet)
            // Forced fully open and locked so the user cannot drag it down.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    private fun onDoneClicked(view: View) {
        // Blocks confirmation while any child in any room lacks a valid age, showing a message
        // instead and leaving the sheet open.
        if (viewModel.areChildAgesValid()) {
            // These values reflect the last edit, because the view model recomputes the string and
            // totals on every change.
            listener?.onGuestsCompleted(
                viewModel.roomSearchParams,
                viewModel.totalAdults,
                viewModel.totalChildren,
                viewModel.totalRooms
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_hotels_guest_selection_confirmed_button))
            dismiss()
        } else {
            (activity as? BaseActivity)?.showMessageDialogWithDismiss("Lütfen çocuk yaşı seçin")
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Implemented by the parent fragment; params holds "adults[,childAge...]" per room, with rooms
     * joined by "|".
     */
    interface HotelGuestCompletedListener {
        fun onGuestsCompleted(params: String, adults: Int, children: Int, rooms: Int)
    }
}
