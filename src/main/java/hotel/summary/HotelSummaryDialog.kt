/*
 * Shows a bottom-sheet summary of a hotel reservation. A caller builds it through newInstance,
 * which packs the search, hotel detail and reservation objects into the fragment arguments.
 * onCreateView copies these into the view model, then adds one row per cancellation-rule wrapper
 * to detailsLayout and one title/subtitle row per price detail to notesLayout. The view model must
 * be set before the view is created, and its fields must be filled before the loops run, because
 * its getters read them. Tapping infoIcon dismisses the sheet, and tapping valueText opens an
 * installment sheet in the child fragment manager.
 */
package hotel.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.DetailScrollBinding
import app.databinding.ImageTextBinding8
import app.databinding.TitleSubtitleBinding
import app.dialog.BaseSheetDialogFragment
import app.injection.provider.InstallmentBottomSheet
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters

class HotelSummaryDialog : BaseSheetDialogFragment() {

    companion object {

        /**
         * The bundle keys must match the ones read back in onCreateView, and all three parcelables
         * are required there.
         */
        fun newInstance(hotelSearchParameters: HotelSearchParameters, hotelParameters: HotelDetailResponse, hotelReservationParameters: HotelReservationResponse, isBottomDialog: Boolean = true): HotelSummaryDialog {
            val fragment = HotelSummaryDialog()
            val bundle = Bundle()
            bundle.putBoolean("isBottomDialog", isBottomDialog)
            bundle.putParcelable("search_parameters", hotelSearchParameters)
            bundle.putParcelable("hotel_parameters", hotelParameters)
            bundle.putParcelable("hotel_reservation_parameters", hotelReservationParameters)
            fragment.arguments = bundle

            return fragment
        }


    }

    /**
     * Must be assigned before onCreateView runs, because that method reads it at once and a
     * lateinit read before assignment throws.
     */
    lateinit var viewModel: HotelSummaryViewModel

    lateinit var binding: DetailScrollBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DetailScrollBinding.inflate(inflater, container, false)
        binding.bindViewModel(viewModel)

        if (arguments != null) {
            if (arguments != null) {
                // Each !! throws if its key is absent, so the fragment depends on being created
                // through newInstance.
                viewModel.hotelSearchParameters = requireArguments().getParcelable("search_parameters")!!
                viewModel.hotelDetail = requireArguments().getParcelable("hotel_parameters")!!
                viewModel.reservationResponse = requireArguments().getParcelable("hotel_reservation_parameters")!!
            }
        }

        binding.infoIcon.setOnClickListener(this::onCloseClicked)

        for (cancellation in viewModel.guestNames){

            // Inflated with attachToRoot false so the row gets detailsLayout's layout params, and
            // is then added explicitly on the next lines.
            val itemBinding = DataBindingUtil.inflate<ImageTextBinding8>(LayoutInflater.from(activity), R.layout.image_text4, binding.detailsLayout, false)
            itemBinding.viewModel = cancellation
            binding.detailsLayout.addView(itemBinding.root)
        }

        for (cancellation in viewModel.priceDetails){

            val itemBinding = DataBindingUtil.inflate<TitleSubtitleBinding>(LayoutInflater.from(activity), R.layout.title_subtitle, binding.notesLayout, false)
            itemBinding.title = cancellation.priceTitle
            itemBinding.subtitle = cancellation.priceValue
            binding.notesLayout.addView(itemBinding.root)

        }

        if(viewModel.hotelSearchParameters.children == 0) {
            binding.headerLayout.visibility = View.GONE
        }

        binding.valueText.setOnClickListener(this::onPaymentOptionsClicked)




        return binding.root
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onPaymentOptionsClicked(view: View) {
        InstallmentBottomSheet.newInstance(viewModel.hotelSearchParameters, true, viewModel.reservationResponse).show(childFragmentManager, "hotel_payment_options_fragment")
    }


}
