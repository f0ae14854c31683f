/*
 * Shows a bottom sheet with a total price and a row-by-row breakdown of how it is made up.
 * newInstance packs the total, the title text, the breakdown list and three adjustment amounts
 * into the arguments. onCreate reads them back into fields, and onViewCreated binds the title and
 * the formatted total before addPriceRows fills priceContainer. addBreakdownRow renders top-level
 * rows with PriceRowBinding and their direct children with TwoTextBindingBase. The listener comes
 * from the parent fragment or the host context in onAttach, and onCancel notifies it before the
 * sheet closes.
 */
package com.pelrilio.android.dornenex.features.payment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.response.CommonPaymentPriceBreakdown
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.PriceRowBinding
import app.databinding.SpannableTextBinding
import app.databinding.TwoTextBindingBase
import app.dialog.BaseSheetDialogFragment
import app.auth.ui.ActionListener

class CommonPriceBottomSheetDialog: BaseSheetDialogFragment(), ActionListener {

    /**
     * Stays null when neither the parent fragment nor the context implements the interface;
     * onCancel then only dismisses.
     */
    private var listener: PriceDetailDialogListener? = null
    /**
     * These amounts come from the arguments in onCreate and fall back to 0.0 when there are no
     * arguments. A positive balance, card point or installment value adds one extra row in
     * addPriceRows.
     */
    private var installmentDiff: Double = 0.0
    private var buttonText: String? = null
    private var usedBalance: Double = 0.0
    private var usedCardPoint: Double = 0.0
    private var totalPrice: Double = 0.0
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException. It
     * becomes an empty list when the arguments hold no list.
     */
    lateinit var breakdowns: List<CommonPaymentPriceBreakdown>


    /**
     * Set in onCreateView; addBreakdownRow and onViewCreated need it to exist first.
     */
    lateinit var binding: SpannableTextBinding

    /**
     * Parent rows add their own row and then call this again with parent false for each child.
     * Child rows ignore their own breakdowns, so nesting deeper than two levels is not drawn.
     * Despite its name, isTotalPrice receives addPriceRows' "any row has children" flag.
     */
    private fun addBreakdownRow(breakdown: CommonPaymentPriceBreakdown, parent: Boolean, isTotalPrice: Boolean) {
        val inflater = LayoutInflater.from(context)

        if (parent) {
            val binding_sub = PriceRowBinding.inflate(inflater)
            binding_sub.labelText.text = breakdown.label
            binding.priceContainer.addView(binding_sub.root)
            // Holds a dimension resource id, not a typeface: the medium content size for rows
            // without children and the title size for rows with children.
            val typeFace = if (breakdown.breakdowns.isNullOrEmpty()) {
                R.dimen.content_font_size_medium
            } else {
                R.dimen.title_font_size
            }
            if (!isTotalPrice) {
                binding_sub.labelText.setTypeface(null, Typeface.NORMAL)
                binding_sub.priceText.setTypeface(null, Typeface.NORMAL)
            }
            // Without nesting, every parent row uses the title size. With nesting, the size
            // depends on the row. For example, with [A with children, B without], A gets the title
            // size and B gets the medium size.
            val fontSize = if (isTotalPrice) resources.getDimension(typeFace) else resources.getDimension(R.dimen.title_font_size)
            binding_sub.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            binding_sub.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            // A null amount shows the no-invoice-amount message instead of a price.
            breakdown.amount?.let {
                binding_sub.priceText.text = PriceFormatter.formatPrice(it.toFloat(), breakdown.displayCurrency)
            } ?: kotlin.run {
                binding_sub.priceText.text = ResourceUtils.getString(R.string.message_no_invoice_amount)
            }
            // Children are appended right after their parent, because addView adds to the end of
            // priceContainer.
            if (!breakdown.breakdowns.isNullOrEmpty())  {
                breakdown.breakdowns?.forEach {
                    addBreakdownRow(it, false, isTotalPrice)
                }
            }
        } else {
            // Child level
            val binding_sub = TwoTextBindingBase.inflate(inflater)
            val priceWithCurrency = breakdown.amount?.toFloat()?.let { PriceFormatter.formatPrice(it, breakdown.displayCurrency) } ?: ResourceUtils.getString(R.string.message_no_invoice_amount)
            binding_sub.labelText.text = breakdown.label
            binding_sub.priceText.text = priceWithCurrency
            binding.priceContainer.addView(binding_sub.root)
        }

    }


    private fun addPriceRows() {
        // Counts breakdowns that have a non-empty child list; the index is unused, and any count
        // above zero switches on the nested styling.
        val priceDetailHasNested = breakdowns.foldIndexed(0) { _, acc, breakdown ->
            if (!breakdown.breakdowns.isNullOrEmpty()) acc + 1 else acc
        } > 0

        breakdowns.forEach { breakdown ->
            addBreakdownRow(breakdown, true, priceDetailHasNested)
        }

        // Adjustment rows follow all breakdowns in the fixed order balance, card point,
        // installment difference. Balance and card point are shown as negative amounts. Each row
        // takes the first breakdown's currency, or "TL" when the list is empty.
        if (usedBalance > 0) {
            val breakdown = CommonPaymentPriceBreakdown(
                ResourceUtils.getString(R.string.message_balance_used),
                -usedBalance,
                breakdowns.firstOrNull()?.displayCurrency ?: "TL"
            )
            addBreakdownRow(breakdown, true, priceDetailHasNested)
        }
        if (usedCardPoint > 0) {
            val breakdown = CommonPaymentPriceBreakdown(
                ResourceUtils.getString(R.string.message_card_point_used),
                -usedCardPoint,
                breakdowns.firstOrNull()?.displayCurrency ?: "TL"
            )
            addBreakdownRow(breakdown, true, priceDetailHasNested)
        }
        if (installmentDiff > 0) {
            val breakdown = CommonPaymentPriceBreakdown(
                ResourceUtils.getString(R.string.balance_amount),
                installmentDiff,
                breakdowns.firstOrNull()?.displayCurrency?: "TL"
            )
            addBreakdownRow(breakdown, true, priceDetailHasNested)
        }
    }

    private fun buildTotalText(): Spannable {
        val priceWithCurrency = PriceFormatter
            .formatPrice(totalPrice.toFloat(), breakdowns.firstOrNull()?.displayCurrency?: "TL")

        // If the formatted text were "1.234,56 TL", the smaller span would cover ",56 TL".
        val sb = SpannableString(priceWithCurrency)

        // Shrinks the decimal part, starting at the first comma
        sb.setSpan(RelativeSizeSpan(0.8f), priceWithCurrency.indexOf(','), priceWithCurrency.length, 0)
        return sb
    }


    /**
     * super<ActionListener> picks the interface's implementation rather than the base fragment's.
     */
    override fun onConfirm() {
        super<ActionListener>.onConfirm()
    }

    /**
     * The listener is notified before dismissal, so it can still act while the sheet is open.
     */
    override fun onCancel() {
        listener?.onPriceDetailAction()
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener can be provided in one of two ways:
        // 1) Through a parent fragment interface.
        // 2) Through the context (e.g. the parent activity).

        // Check if the parent fragment implements the interface...
        if (parentFragment is PriceDetailDialogListener) {
            listener = parentFragment as PriceDetailDialogListener
        // Otherwise check if the context implements the interface...
        } else if (context is PriceDetailDialogListener) {
            listener = context
        }
    }

    /**
     * Argument keys here must match those written by newInstance. Missing doubles read as 0.0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installmentDiff = arguments?.getDouble("installment-diff")?: 0.0
        usedBalance = arguments?.getDouble("used-balance")?: 0.0
        usedCardPoint = arguments?.getDouble("used-card-point")?: 0.0
        totalPrice = arguments?.getDouble("total-price")?: 0.0
        buttonText = arguments?.getString("button-text")
        breakdowns = arguments?.getParcelableArrayList("price-detail") ?: listOf<CommonPaymentPriceBreakdown>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpannableTextBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // buildTotalText relies on breakdowns from onCreate, and addPriceRows runs last, once the
        // binding is populated.
        binding.title = buttonText
        binding.description = buildTotalText()
        binding.detail = this

        // These taps dismiss directly and do not call the listener through onCancel.
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.closeView.setOnClickListener {
            dismiss()
        }

        addPriceRows()
    }

    companion object {
        /**
         * Only the arguments Bundle carries the values, so they are restored from it when the
         * fragment is recreated.
         */
        fun newInstance(
            totalPrice: Double,
            buttonText: String,
            breakDowns: ArrayList<CommonPaymentPriceBreakdown>,
            installmentDiff: Double,
            usedBalance: Double,
            usedCardPoint: Double,
        ): CommonPriceBottomSheetDialog {
            val bundle = Bundle()
            val dialog = CommonPriceBottomSheetDialog()
            bundle.apply {
                putParcelableArrayList("price-detail", breakDowns)
                putString("button-text", buttonText)
                putDouble("installment-diff", installmentDiff)
                putDouble("used-balance", usedBalance)
                putDouble("total-price", totalPrice)
                putDouble("used-card-point", usedCardPoint)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    interface PriceDetailDialogListener {

        /**
         * Called when the dialog's action is triggered, before the dialog is dismissed.
         */
        fun onPriceDetailAction()

    }


}
