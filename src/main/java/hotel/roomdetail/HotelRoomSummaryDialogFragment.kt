/*
 * Shows a bottom sheet that summarizes either a chosen hotel room offer or a bare price, above a
 * list of price breakdown rows. The three factory functions fill the argument bundle and store a
 * supplier for the breakdown adapter. onCreate copies the bundle into fields, falling back to
 * defaults for missing keys, and onCreateView inflates the binding and calls setupViews.
 * setupViews fills the labels and chooses one of three layouts to show. Only the confirm button
 * and the secondary button run the callback set through setDismissListener before dismissing,
 * while every other tap just dismisses.
 */
package hotel.roomdetail

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.HotelRoomViewModel
import app.databinding.SummaryScreenBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import mapping.PriceBreakdownAdapter

class HotelRoomSummaryDialogFragment : BaseSheetDialogFragment() {
    /**
     * Callback run by dismissWithCallback just before the sheet closes; when it is null the sheet
     * simply dismisses.
     */
    private var dismissListener2: (() -> Unit)? = null


    companion object {
        /**
         * Builds the hotel detail page mode. is_detail_page is always stored as false here, so
         * setupViews picks the layout from isHotelDetailPage alone.
         */
        fun newInstance(
            selectedRoom: HotelRoomOffer,
            isHotelDetailPage: Boolean,
            nightCount: Int,
            roomCount: Int,
            buttonText: String?,
            totalPriceText: String?,
            returnPriceBreakDownsAdapter: () -> PriceBreakdownAdapter
        ): HotelRoomSummaryDialogFragment {
            val fragment = HotelRoomSummaryDialogFragment()
            fragment.returnPriceBreakDownAdapter = returnPriceBreakDownsAdapter
            val args = Bundle().apply {
                putParcelable("selected_room", selectedRoom)
                putBoolean("is_detail_page", false)
                putBoolean("is_hotel_detail_page", isHotelDetailPage)
                putString("buttonText", buttonText)
                putString("total_price_text", totalPriceText)
                putInt("night_count", nightCount)
                putInt("room_count", roomCount)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores no night or room counts, so onCreate falls back to 1 for each.
         */
        fun newInstanceForSelection(
            selectedRoom: HotelRoomOffer,
            isDetailPage: Boolean,
            returnPriceBreakDownsAdapter: () -> PriceBreakdownAdapter
        ) = HotelRoomSummaryDialogFragment().apply {
            returnPriceBreakDownAdapter = returnPriceBreakDownsAdapter
            arguments = Bundle().apply {
                putParcelable("selected_room", selectedRoom)
                putBoolean("is_detail_page", isDetailPage)
                putString("buttonText", buttonText)
            }
        }

        /**
         * Price-only mode: no selected_room is stored, so selectedRoom stays null, the item model
         * is null and bindPriceSummary binds nothing.
         */
        fun newInstanceWithPrice(
            isDetailPage: Boolean,
            price: Double?,
            accommodationDesc: String?,
            returnPriceBreakDownsAdapter: () -> PriceBreakdownAdapter
        ) = HotelRoomSummaryDialogFragment().apply {
            returnPriceBreakDownAdapter = returnPriceBreakDownsAdapter
            arguments = Bundle().apply {
                // The key is written only for a non-null price. When it is absent, getDouble in
                // onCreate returns 0.0, which formatPriceText turns into empty text.
                price?.let { putDouble("hotelPrice", it) }
                putBoolean("is_detail_page", isDetailPage)
                putString("accommodationDesc", accommodationDesc)
            }
        }
    }

    lateinit var binding: SummaryScreenBinding
    /**
     * Each factory sets this supplier. setupViews invokes it once for every new view.
     */
    lateinit var returnPriceBreakDownAdapter: () -> PriceBreakdownAdapter
    private var selectedRoom: HotelRoomOffer? = null
    private var isDetailPage = false
    private var hotelPrice: Double? = null
    private var accommodationDesc: String? = null
    var buttonText: String? = null
        private set
    private var totalPriceText: String? = null
    private var actionListener: HotelRoomDetailDialogFragment.HotelDetailActionListener? = null
    private var isHotelDetailPage = false
    private var nightCount: Int = 1
    private var roomCount: Int = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment can act as the action listener
        if (parentFragment != null && parentFragment is HotelRoomDetailDialogFragment.HotelDetailActionListener) {
            actionListener = parentFragment as HotelRoomDetailDialogFragment.HotelDetailActionListener
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments != null) {
            selectedRoom = requireArguments().getParcelable("selected_room")
            isDetailPage = requireArguments().getBoolean("is_detail_page", false)
            hotelPrice = requireArguments().getDouble("hotelPrice")
            accommodationDesc = requireArguments().getString("accommodationDesc")
            // With no stored text, the button falls back to the localized select label.
            buttonText = requireArguments().getString("buttonText") ?: ResourceUtils.getString(R.string.fbs_select_label)
            totalPriceText = requireArguments().getString("total_price_text")
            isHotelDetailPage = requireArguments().getBoolean("is_hotel_detail_page", false)
            // A missing key yields 1, so newInstanceForSelection shows one night and one room.
            nightCount = requireArguments().getInt("night_count", 1)
            roomCount = requireArguments().getInt("room_count", 1)
            roomCount = requireArguments().getInt("room_count", 1)

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = SummaryScreenBinding.inflate(inflater, container, false)
        binding.iconImage.setOnClickListener {
            onCancelClick(it)
        }
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // Setup RecyclerView
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = returnPriceBreakDownAdapter()
        }

        // Stays null when no room was passed, and the binding then receives a null item model.
        val itemModel = selectedRoom?.let { room ->
            HotelRoomViewModel(room, nightCount, roomCount)
        }
        binding.setItemModel(itemModel)
        // A missing price or 0.0 leaves this label empty.
        binding.dateLabel.text = formatPriceText(hotelPrice)
        binding.countLabel.text = accommodationDesc
        binding.summaryLayout.setOnClickListener {
            onCloseClick(it)
        }
        // The confirm button, like the secondary button, runs the dismiss callback before closing.
        binding.actionButton.setEnBtnClick {
            onConfirmClicked()
        }

        binding.actionButton.setEnBtnText(buttonText)

        // isHotelDetailPage wins over isDetailPage. Exactly one of the three containers ends up
        // visible: the hotel detail page container, the detail container, or linearLayout4.
        if (isHotelDetailPage) {
            binding.hotelDetailContainer.hide()
            binding.linearLayout4.hide()
            binding.hotelDetailPageContainer.show()
            // When no total text was given, the summary falls back to the check_rooms string.
            bindPriceSummary(totalPriceText ?: ResourceUtils.getString(R.string.check_rooms))
        } else {
            if (isDetailPage) {
                binding.hotelDetailContainer.show()
                binding.linearLayout4.hide()
                binding.hotelDetailPageContainer.hide()
            } else {
                binding.hotelDetailContainer.hide()
                binding.linearLayout4.show()
                binding.hotelDetailPageContainer.hide()
            }
        }


    }

    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener2 = listener
    }

    private fun onConfirmClicked() {
        dismissWithCallback()
    }

    private fun dismissWithCallback() {
        // The callback runs before dismiss(), so it fires while the fragment is still attached.
        dismissListener2?.invoke()
        dismiss()

    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun bindPriceSummary(summaryText: String) {
        // With no selected room, none of the summary views, listeners or secondary button text are
        // set.
        val room = selectedRoom ?: return
        binding.amountLabel.text = summaryText
        binding.statusLabel.text =
            PriceFormatter.formatStrikethroughPrice(room.price.toFloat(), "TL")
        // For example, 3 nights and 2 rooms give "3 gece, 2 oda toplam".
        binding.codeLabel.text = "$nightCount gece, $roomCount oda toplam"


        // True when at least one breakdown has a positive price. A null list or null prices count
        // as 0, so prices of [0, null, 15] give true and [0, null] give false.
        val hasAddedPrice = room.priceBreakDowns?.any {
            (it.price?.toDouble() ?: 0.0) > 0.0
        } ?: false

        if (hasAddedPrice) binding.ivPriceBreakdownArrowDialog.show() else binding.ivPriceBreakdownArrowDialog.hide()

        // The arrow, amount and status labels share one listener that closes the sheet without the
        // callback.
        val listener = View.OnClickListener { onArrowClick(it) }
        binding.ivPriceBreakdownArrowDialog.setOnClickListener(listener)
        binding.amountLabel.setOnClickListener(listener)
        binding.statusLabel.setOnClickListener(listener)

        // The secondary button shows the same text as the main action button and also runs the
        // dismiss callback.
        binding.secondaryButton.apply {
            text = buttonText
            setOnClickListener { onDetailButtonClick(it) }
        }
    }

    private fun onArrowClick(view: View) {
        dismiss()
    }

    private fun onDetailButtonClick(view: View) {
        dismissWithCallback()
    }

    private fun formatPriceText(price: Double?): SpannableString {
        // Both null and 0.0 give an empty span, so a price that was never passed shows nothing.
        if (price == null || price == 0.0) return SpannableString("")
        val priceText = String.format("%s", PriceFormatter.formatPrice(price.toFloat(), "TL"))
        val span = SpannableString(priceText)
        val index = priceText.indexOf(',')
        // Everything from the first comma to the end is drawn at 80% size. If the formatted text
        // were "1.250,50 TL", the ",50 TL" tail would be smaller.
        span.setSpan(RelativeSizeSpan(0.8f), index, priceText.length, 0)
        return span
    }
}
