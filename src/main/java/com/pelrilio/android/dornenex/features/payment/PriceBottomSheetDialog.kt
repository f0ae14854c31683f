/*
 * Shows a flight price breakdown in a bottom sheet. The sheet gets a FlightPriceDetail and
 * optional payment adjustments through its argument bundle, which is filled by newInstance and
 * read back in onCreate. When the view is created it binds a header total and then adds one row
 * per fee, passenger total and reduction to a container. The listener is resolved in onAttach and
 * told about a confirm when onCancel runs, just before the sheet dismisses itself.
 */
package com.pelrilio.android.dornenex.features.payment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.auth.ui.ActionListener
import app.databinding.SpannableTextBinding
import app.databinding.SummaryBinding4
import app.databinding.TwoLabelBinding
import app.dialog.BaseSheetDialogFragment

import androidx.core.content.ContextCompat

import checkout.FlightPassengersViewModel

import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.flights.PassengerFare
import com.dornenex.model.response.FlightPriceDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class PriceBottomSheetDialog : BaseSheetDialogFragment(), ActionListener {

    /**
     * Set in onAttach and stays null when neither the parent fragment nor the host implements the
     * interface; onCancel then only dismisses.
     */
    private var listener: PriceDetailDialogListener? = null
    private lateinit var priceDetail: FlightPriceDetail
    private var buttonText: String? = null
    /**
     * When true, buildPriceRows reports the opening to flightPassengersViewModel after the rows
     * are added.
     */
    private var openFrom = false
    private var showInsurancePrice = false
    private var balanceUsage: Double = 0.0
    /**
     * Null means the caller passed no installment, which is different from an explicit 0.0.
     * buildPriceRows shows the installment row for any non-null value, including zero, but
     * createTotalPriceText only switches to the fee total when the value is positive.
     */
    private var installmentAmount: Double? = null
    private var discount: Double = 0.0
    private var masterpassDiscount: Double = 0.0
    private var supportAmount: Double = 0.0
    private var supportTitle: String = ""

    /**
     * Must be assigned from outside before onViewCreated whenever open-from is true; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var flightPassengersViewModel: FlightPassengersViewModel

    interface PriceDetailDialogListener {
        fun onPriceDetailConfirm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the host context, so a sheet shown from a
        // fragment reports to that fragment even if the activity also implements the interface.
        if (parentFragment is PriceDetailDialogListener) {
            listener = parentFragment as PriceDetailDialogListener
        } else if (context is PriceDetailDialogListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every key read here must match the one written in newInstance. A missing key falls back
        // to Bundle's defaults: null for strings, 0.0 for doubles, false for booleans.
        supportTitle = arguments?.getString("support_title") ?: ""
        supportAmount = arguments?.getDouble("support_amount") ?: 0.0
        // Throws NullPointerException if the sheet was created without arguments or without a
        // price-detail parcel, so creation has to go through newInstance.
        priceDetail = arguments?.getParcelable<FlightPriceDetail>("price-detail")!!
        buttonText = arguments?.getString("button-text")
        openFrom = arguments?.getBoolean("open-from") ?: false
        showInsurancePrice = arguments?.getBoolean("show-insurance-price") ?: false
        balanceUsage = arguments?.getDouble("balance-usage") ?: 0.0
        // The key check is needed because getDouble would return 0.0 for an absent key, which
        // would turn "no installment" into a zero installment row.
        if (arguments?.containsKey("installment-amount") == true) {
            installmentAmount = arguments?.getDouble("installment-amount")
        }
        discount = arguments?.getDouble("discount") ?: 0.0
        masterpassDiscount = arguments?.getDouble("masterpass_discount") ?: 0.0
    }

    lateinit var binding: SpannableTextBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // root itself.
        binding = SpannableTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header binds the button text as title, the computed total as description and this
        // fragment as the ActionListener whose onCancel the layout can trigger.
        binding.setTitle(buttonText)
        binding.setDescription(createTotalPriceText())
        binding.setDetail(this)

        // Tapping anywhere on the root, not just the close button, dismisses without notifying the
        // listener.
        binding.root.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        // Runs once per view creation against a freshly inflated container, so rows are not
        // duplicated across recreations.
        buildPriceRows()
    }

    /**
     * Adds the four fixed rows first (passenger total, base fare, taxes, service fee) in that
     * order, then the conditional rows in their numbered order, each appended to
     * priceRowsContainer.
     */
    private fun buildPriceRows() {
        val inflater = LayoutInflater.from(context)

        // 1) Passenger + total row
        val passengerRow = TwoLabelBinding.inflate(inflater)
        passengerRow.firstText.text = buildPassengerLabel()
        passengerRow.secondText.text = formatTotalAmount()
        binding.priceRowsContainer.addView(passengerRow.root)

        // 2) Base fare
        val baseFareRow = SummaryBinding4.inflate(inflater)
        baseFareRow.firstText.text = ResourceUtils.getString(R.string.base_fare)
        baseFareRow.secondText.text = formatBaseFareTotal()
        binding.priceRowsContainer.addView(baseFareRow.root)

        // 3) Taxes
        val taxesRow = SummaryBinding4.inflate(inflater)
        taxesRow.firstText.text = ResourceUtils.getString(R.string.servicetax)
        taxesRow.secondText.text = formatFareTaxTotal()
        binding.priceRowsContainer.addView(taxesRow.root)

        // 4) Service fee
        val serviceFeeRow = SummaryBinding4.inflate(inflater)
        serviceFeeRow.firstText.text = ResourceUtils.getString(R.string.supplieroperator)
        serviceFeeRow.secondText.text = formatFareServiceTotal()
        binding.priceRowsContainer.addView(serviceFeeRow.root)

        // 5) Insurance (if enabled)
        val insurance = priceDetail.insurance ?: 0f
        if (showInsurancePrice && insurance > 0f) {
            val insuranceRow = SummaryBinding4.inflate(inflater)
            insuranceRow.firstText.text = ResourceUtils.getString(R.string.insurance)
            // Shows the insurance value through the decimal format plus the currency, rather than
            // through formatPrice.
            insuranceRow.secondText.text = formatInstallmentText()
            binding.priceRowsContainer.addView(insuranceRow.root)
        }

        // 6) Fare 1st (assurance) - only if > 0
        if (priceDetail.assurance > 0f) {
            val assuranceRow = SummaryBinding4.inflate(inflater)
            assuranceRow.firstText.text = ResourceUtils.getString(R.string.flight_first_fare)
            assuranceRow.secondText.text = formatFirstFareAmount()
            binding.priceRowsContainer.addView(assuranceRow.root)
        }

        // 7) Internal assurance (xInsurance) - only if > 0
        if (priceDetail.internalAssurance > 0f) {
            val xInsuranceRow = SummaryBinding4.inflate(inflater)
            xInsuranceRow.firstText.text = ResourceUtils.getString(R.string.x_insurance)
            xInsuranceRow.secondText.text = formatInsuranceAmount()
            binding.priceRowsContainer.addView(xInsuranceRow.root)
        }

        // 8) Balance usage
        if (balanceUsage > 0) {
            val balanceRow = SummaryBinding4.inflate(inflater)
            balanceRow.firstText.text = ResourceUtils.getString(R.string.wallet_balance)
            balanceRow.secondText.text = "-${formatPrice(balanceUsage.toFloat())}"
            balanceRow.secondText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.pay_wit_dornenex_account
                )
            )
            binding.priceRowsContainer.addView(balanceRow.root)

            val totalAfterBalanceRow = SummaryBinding4.inflate(inflater)
            totalAfterBalanceRow.firstText.text =
                ResourceUtils.getString(R.string.wallet_balance_total)
            // The total after the balance is shown in bold text, unlike the fee rows.
            totalAfterBalanceRow.secondText.text =
                priceDetail.formatGrandTotalAfterDiscount(balanceUsage)
            totalAfterBalanceRow.secondText.setTypeface(null, Typeface.BOLD)
            binding.priceRowsContainer.addView(totalAfterBalanceRow.root)
            binding.insuranceInfo.infoText.text =
                ResourceUtils.getString(R.string.duetobalance)
        }

        // 9) Discount
        if (discount > 0) {
            val discountRow = SummaryBinding4.inflate(inflater)
            discountRow.firstText.text = ResourceUtils.getString(R.string.discount)
            discountRow.secondText.text = "-${formatPrice(discount.toFloat())}"
            discountRow.secondText.setTypeface(null, Typeface.BOLD)
            binding.priceRowsContainer.addView(discountRow.root)
        }

        // 10) Masterpass discount
        if (masterpassDiscount > 0) {
            val masterpassRow = SummaryBinding4.inflate(inflater)
            masterpassRow.firstText.text =
                ResourceUtils.getString(R.string.discountwithmasterpass)
            masterpassRow.secondText.text = "-${formatPrice(masterpassDiscount.toFloat())}"
            masterpassRow.secondText.setTypeface(null, Typeface.BOLD)
            binding.priceRowsContainer.addView(masterpassRow.root)
        }

        // 11) Installment amount
        if (installmentAmount != null) {
            val installmentRow = SummaryBinding4.inflate(inflater)
            installmentRow.firstText.text = ResourceUtils.getString(R.string.installmentfee)
            installmentRow.secondText.text =
                formatPrice(installmentAmount!!.toFloat()).toString()
            installmentRow.secondText.setTypeface(null, Typeface.BOLD)
            binding.priceRowsContainer.addView(installmentRow.root)
        }

        // 12) Support amount
        if (supportAmount > 0) {
            val supportRow = SummaryBinding4.inflate(inflater)
            supportRow.firstText.text = supportTitle
            supportRow.secondText.text = formatPrice(supportAmount.toFloat()).toString()
            binding.priceRowsContainer.addView(supportRow.root)
        }

        // The report to the view model happens only after all rows have been added.
        if (openFrom) {
            flightPassengersViewModel.onPriceDetailOpened()
        }
    }

    /**
     * A positive installment gives the grand total with that fee. Otherwise all reductions are
     * summed before subtracting: with balance 50, discount 20 and masterpass 10,
     * formatGrandTotalAfterDiscount receives 80.0.
     */
    fun createTotalPriceText(): Spannable {
        return if (installmentAmount != null && installmentAmount!! > 0.0) {
            priceDetail.formatGrandTotalWithFee(installmentAmount!!)
        } else {
            priceDetail.formatGrandTotalAfterDiscount(balanceUsage + discount + masterpassDiscount)
        }
    }

    private fun formatFirstFareAmount(): CharSequence =
        formatPrice(priceDetail.assurance)

    /** Sums base fare across all passenger types. */
    private fun formatBaseFareTotal(): String {
        // A passenger type with no fare entry contributes 0, so a detail with only adults sums
        // just the adult base.
        val base =
            (priceDetail.passenger_fares.adult?.base ?: 0f) +
            (priceDetail.passenger_fares.child?.base ?: 0f) +
            (priceDetail.passenger_fares.infant?.base ?: 0f) +
            (priceDetail.passenger_fares.student?.base ?: 0f) +
            (priceDetail.passenger_fares.senior?.base ?: 0f)
        return formatPrice(base)
    }

    /**
     * With a positive installment amount: installment + grand total + insurance.
     * Otherwise the grand total alone.
     */
    private fun formatTotalAmount(): String {
        // Copied to a local val so the null check smart-casts; the mutable property could not be
        // smart-cast.
        val installment = installmentAmount
        if (installment != null && installment > 0.0) {
            // With installment 30, grandTotal 500 and insurance 25, the row shows 555; with a null
            // or non-positive installment it shows 500.
            val total = installment.toFloat() + priceDetail.grandTotal +
                (priceDetail.insurance ?: 0f)
            return formatPrice(total)
        }
        return formatPrice(priceDetail.grandTotal)
    }

    /**
     * Formats through PriceFormatter's decimalFormat and joins the result to the currency with a
     * space, e.g. the number followed by the currency code.
     */
    private fun formatInstallmentText(): String =
        String.format(
            "%s %s",
            PriceFormatter.formatter.decimalFormat.format(priceDetail.insurance),
            priceDetail.currency
        )

    private fun formatInsuranceAmount(): CharSequence =
        formatPrice(priceDetail.internalAssurance)

    /** Sums tax across all passenger types. */
    private fun formatFareTaxTotal(): String {
        // Summed the same way as the base fare, with each absent passenger type counted as 0.
        val tax =
            (priceDetail.passenger_fares.adult?.tax ?: 0f) +
            (priceDetail.passenger_fares.child?.tax ?: 0f) +
            (priceDetail.passenger_fares.infant?.tax ?: 0f) +
            (priceDetail.passenger_fares.student?.tax ?: 0f) +
            (priceDetail.passenger_fares.senior?.tax ?: 0f)
        // A zero or negative sum is shown as a formatted zero, so refunds or negative taxes never
        // appear as negative amounts here.
        return if (tax > 0f) formatPrice(tax) else formatPrice(0f)
    }

    /** Sums service fee across all passenger types. */
    private fun formatFareServiceTotal(): String {
        // Summed the same way as the base fare and tax, with each absent passenger type counted as
        // 0.
        val service =
            (priceDetail.passenger_fares.adult?.service ?: 0f) +
            (priceDetail.passenger_fares.child?.service ?: 0f) +
            (priceDetail.passenger_fares.infant?.service ?: 0f) +
            (priceDetail.passenger_fares.student?.service ?: 0f) +
            (priceDetail.passenger_fares.senior?.service ?: 0f)
        return formatPrice(service)
    }

    private fun getPassengerCount(): Int {
        // Absent passenger types count as 0. The student count is summed under the name youth.
        val adult = priceDetail.passenger_fares.adult?.count ?: 0
        val child = priceDetail.passenger_fares.child?.count ?: 0
        val infant = priceDetail.passenger_fares.infant?.count ?: 0
        val youth = priceDetail.passenger_fares.student?.count ?: 0
        val senior = priceDetail.passenger_fares.senior?.count ?: 0
        return adult + child + infant + youth + senior
    }

    private fun buildPassengerLabel(): String {
        // The formatted string receives the summed count as its single argument, e.g. 2 adults and
        // 1 child give 3.
        return ResourceUtils.getStringFormatted(
            R.string.model_price_detail_passenger_count_label,
            getPassengerCount()
        )
    }

    /**
     * Every row amount passes through here, so all amounts use the detail's own currency.
     */
    private fun formatPrice(amount: Float): String =
        PriceFormatter.formatter.formatPrice(amount, priceDetail.currency)

    override fun onCancel() {
        // The listener is notified before dismiss; a null listener skips the notification.
        listener?.onPriceDetailConfirm()
        dismiss()
    }

    companion object {
        /**
         * Only the parameters are stored in the arguments bundle, not in fields, so the values
         * survive recreation and are read again in onCreate.
         */
        fun newInstance(
            priceDetail: FlightPriceDetail,
            buttonText: String,
            openFrom: Boolean = false,
            showInsurancePrice: Boolean = false,
            balanceUsage: Double = 0.0,
            installmentAmount: Double? = null,
            discount: Double = 0.0,
            masterpassDiscount: Double = 0.0,
            supportTitle: String = "",
            supportAmount: Double = 0.0
        ): PriceBottomSheetDialog = PriceBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelable("price-detail", priceDetail)
                putString("button-text", buttonText)
                putBoolean("open-from", openFrom)
                putBoolean("show-insurance-price", showInsurancePrice)
                putDouble("balance-usage", balanceUsage)
                // The let wrapper changes nothing here: the support amount is always stored,
                // including the default 0.0.
                supportAmount.let { putDouble("support_amount", it) }
                putString("support_title", supportTitle)
                // Stored only when non-null, which keeps the containsKey check in onCreate
                // meaningful and leaves installmentAmount null on read.
                installmentAmount?.let { putDouble("installment-amount", it) }
                putDouble("discount", discount)
                putDouble("masterpass_discount", masterpassDiscount)
            }
        }
    }

}
