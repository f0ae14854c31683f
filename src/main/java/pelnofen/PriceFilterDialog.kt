/*
 * Lets the user enter a minimum and maximum price in a bottom sheet and passes a validated
 * PriceFilterDto to a filter listener. An existing filter and a filter type arrive through the
 * arguments and prefill the two fields. The submit button runs applyFilter, which checks the
 * values, sends them with the type to the listener and dismisses. Opening the sheet is reported to
 * EventTracker with false, and a successful apply with true.
 */
package pelnofen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.analytics.EventTracker
import app.databinding.LoginFormBinding3
import app.dialog.BaseActivity
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.entity.common.FilterTypeItems.PriceFilterDto
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.hotel.filters.all.AllFilterHotelActivity
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.util.ResourceUtils

class PriceFilterDialog : BaseSheetDialogFragment() {

    companion object {
        private const val PRICE_FILTER_KEY = "priceFilter"
        private const val TYPE_KEY = "type"
    }

    lateinit var binding: LoginFormBinding3
    private var priceFilter : PriceFilterDto ?= null
    private var filterListener: OnFilterFragmentInteractionListener? = null
    private var filterType = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // The listener comes only from a parent fragment of one of these two types. With any
            // other parent it stays null, and applyFilter then validates but neither sends nor
            // closes. The exception is thrown only when no activity is attached.
            if (parentFragment is AllFilterHotelActivity) {
                filterListener = parentFragment as AllFilterHotelActivity
            }else if (parentFragment is HotelSearchResultActivity){
                filterListener = parentFragment as HotelSearchResultActivity
            }
        } ?: throw RuntimeException(
            "$parentFragment must implement OnFragmentInteractionListener"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            priceFilter = it.getParcelable(PRICE_FILTER_KEY)
            filterType = it.getInt(TYPE_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = LoginFormBinding3.inflate(inflater,container,false)


        // The minimum is shown in passwordInput and the maximum in emailInput; applyFilter reads
        // them back from the same fields.
        priceFilter?.min?.apply {
            binding.passwordInput.setText(this.toString())
        }

        priceFilter?.max?.apply {
            binding.emailInput.setText(this.toString())
        }

        // Click listeners for buttons
        binding.clearIcon.setOnClickListener { dismiss() }
        binding.errorText.setOnClickListener {
            binding.passwordInput.setText("")
            binding.emailInput.setText("")
        }
        binding.submitButton.setOnClickListener { applyFilter() }

        EventTracker.trackFilterApplied("price", "", false)

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        filterListener = null
    }

    /** Apply the filter based on min and max values.  */
    fun applyFilter() {

        // toIntOrNull turns an empty, non-numeric or out-of-range entry into null, meaning that
        // bound is unset. At least one bound must be set, and when both are, min must be strictly
        // below max. For example, 100 and 100 is rejected, while 50 with an empty maximum is sent
        // as PriceFilterDto(50, null).
        val min = binding.passwordInput.text.toString().toIntOrNull()
        val max = binding.emailInput.text.toString().toIntOrNull()

        // Check if either minimum or maximum is filled
        if (min == null && max == null) {
            (activity as BaseActivity).showMessage(ResourceUtils.getString(R.string.min_or_max))
            return
        } else if (min != null && max != null && min >= max) {
            (activity as BaseActivity).showMessage(ResourceUtils.getString(R.string.min_higher_max))
            return
        }

        filterListener?.let {listener ->
            listener.updatePriceFilter(filterType,PriceFilterDto(min,max))
            // Track filter applied
            EventTracker.trackFilterApplied("price", "", true)
            dismiss()
        }

    }
}
