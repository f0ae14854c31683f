/*
 * Shows a hotel's description in a bottom sheet built from a HotelDetailResponse. newInstance
 * stores the response as a Parcelable under "hotelDetailResponse". onCreate reads it back and
 * wraps it in a HotelDescription, and onCreateView binds that as the item, with the hotel name as
 * the title. onStart turns off dragging.
 */
package hotel.roomdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ScreenContentBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.booking.HotelDescription
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse

class HotelDetailDialog : BaseSheetDialogFragment() {

    lateinit var binding: ScreenContentBinding
    private var hotelDetail: HotelDetailResponse? = null
    private var summary: HotelDescription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hotelDetail = it.getParcelable("hotelDetailResponse")
        }
        // summary stays null when no response was passed, so the binding then gets a null item and
        // an empty title.
        hotelDetail?.let {
            summary = HotelDescription(hotelDetail!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenContentBinding.inflate(inflater, container, false)
        binding.mImage.setOnClickListener { dismiss() }
        // Both flags are fixed to true; their effect is defined by the layout.
        binding.setIsVisible(true)
        binding.setIsEnabled(true)
        binding.setItem(summary)
        binding.setTitle(hotelDetail?.name ?: "")
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog is AppBottomSheetDialog) {
            dialog.behavior.isDraggable = false
        }
    }

    companion object {
        fun newInstance(hotelDetailResponse: HotelDetailResponse): HotelDetailDialog {
            val dialog = HotelDetailDialog()
            val args = Bundle().apply {
                putParcelable("hotelDetailResponse", hotelDetailResponse)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
