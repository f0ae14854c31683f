/*
 * Bottom-sheet dialog that shows a flight price mismatch taken from its arguments and lets the
 * user either continue or leave. The response is read in onCreate and rendered in onCreateView.
 * The positive button dismisses the dialog and then notifies the parent fragment, if that parent
 * implements PriceMismatchMessageDialogListener. The negative button asks the parent to start a
 * flight search or to navigate back, depending on the parent's type.
 */
package com.pelrilio.android.dornenex.features.payment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.TwoButtonBinding
import app.dialog.BaseFragment
import app.dialog.BaseFragment2
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.response.FlightPriceMismatchResponse

class PriceMismatchMessageDialog : BaseSheetDialogFragment() {

    lateinit var binding: TwoButtonBinding

    lateinit var priceMismatchResponse: FlightPriceMismatchResponse

    /**
     * Set only when the parent fragment implements the listener; otherwise it stays null and
     * confirming just dismisses the dialog.
     */
    var listener: PriceMismatchMessageDialogListener? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = parentFragment
        if (parent is PriceMismatchMessageDialogListener)
            listener = parent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Throws if the argument is absent. When arguments are null, the field stays
            // uninitialized and onCreateView throws on first access.
            priceMismatchResponse = it.getParcelable(PRICE_TEXT)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TwoButtonBinding.inflate(inflater, container, false)

        binding.bodyText.text = priceMismatchResponse.title
        // The joined message is parsed as HTML, so markup in it is rendered.
        binding.titleText.text = Html.fromHtml(priceMismatchResponse.getJoinedMessage())

        binding.negativeButton.setEnBtnClick {
            navigateToParent()
        }
        binding.leftIcon.setOnClickListener {
            dismiss()
        }

        binding.positiveButton.setEnBtnText(priceMismatchResponse.continueText)

        // The dialog is dismissed before the listener is called.
        binding.positiveButton.setEnBtnClick {
            dismiss()
            listener?.onPriceMismatchConfirmed()
        }

        return binding.root
    }


    /**
     * A BaseFragment parent starts a flight search with fromSearchFragment false and a null search
     * request, and a BaseFragment2 parent navigates back. For any other parent nothing happens,
     * and the dialog itself is not dismissed here.
     */
    private fun navigateToParent() {
        val parent = parentFragment
        if (parent is BaseFragment<*, *>) {
            parent.startFlightSearch(
                bundleOf(
                    "fromSearchFragment" to false,
                    "searchRequest" to null
                )
            )
        } else if (parent is BaseFragment2) {
            parent.navigateBack()
        }
    }

    companion object {
        const val PRICE_TEXT = "price-text"
        /**
         * Stores the response under PRICE_TEXT, the key that onCreate reads back.
         */
        internal fun newInstance(priceMismatchResponse: FlightPriceMismatchResponse) =
            PriceMismatchMessageDialog().apply {
                arguments = bundleOf(PRICE_TEXT to priceMismatchResponse)
            }
    }

}
