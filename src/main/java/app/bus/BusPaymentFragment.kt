/*
 * Runs the bus payment input screen, binding the form to an injected BusPaymentViewModel that is
 * linked to an activity-scoped summary view model. Launch arguments read in onCreate feed
 * viewModel.initialize in onCreateView, and the view model then drives the screen through observed
 * events: web pages, errors, saved-card lists, CVC readiness, focus requests, installment changes
 * and warnings. Installment choice and saved-card choice come back through dialogs opened on the
 * child fragment manager. A saved-card pick arrives in onItemPicked and reloads installments, and
 * the CVC text subscription is held in cvcDisposables until the view is destroyed.
 */
package app.bus

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.R
import app.databinding.InputFormBinding
import app.databinding.StringValueBinding
import app.dialog.BaseFragment2
import app.dialog.CardInfoDialog
import app.dialog.ItemPickerDialog
import app.dialog.WebPageFragment
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import com.dornenex.model.entity.bus.BusPaymentType
import com.dornenex.model.response.BusInstallmentItem
import com.pelrilio.android.dornenex.features.payment.KeyboardUtils
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import mapping.installmentLabel
import rxview.textChanges
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BusPaymentFragment : BaseFragment2(), ItemPickerDialog.ItemPickedListener {

    @Inject
    lateinit var viewModel: BusPaymentViewModel
    /**
     * Extra callback run from selectInstallment; it defaults to a no-op.
     */
    private var onInstallmentSelected: (BusInstallmentItem?) -> Unit = {}

    private lateinit var requestId: String
    private var privacyUrl: String? = null
    private var agreementUrl: String? = null
    private var totalPrice: String = ""

    private lateinit var paymentType: BusPaymentType

    private val cvcDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity!!

        // The summary view model comes from the activity's scope, so its state outlives this
        // fragment and is passed into initialize later.
        viewModel.setSummaryViewModel(ViewModelProviders.of(activity, viewModelFactory).get(BusPaymentSummaryViewModel::class.java))

        privacyUrl = arguments?.getString("privacy-url")
        agreementUrl = arguments?.getString("agreement-and-rules-url")
        // Payment type and request id must be in the arguments, or the !! throws here; the URLs
        // may be null and the price falls back to "".
        paymentType = arguments?.getParcelable("payment-type")!!
        requestId = arguments?.getString("request-id")!!
        totalPrice = arguments?.getString("total-price") ?: ""
    }

    lateinit var binding: InputFormBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = InputFormBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // Must run after onCreate has filled requestId and paymentType, because lateinit fields
        // throw if read before assignment.
        viewModel.initialize(requestId, paymentType, agreementUrl, privacyUrl, totalPrice, viewModel.summaryState.current)

        viewModel.webContent.observe(viewLifecycleOwner, Observer {
            // take() hands out the event's content to a single consumer, so a re-emitted value
            // does not open the page twice.
            it?.take()?.let { html -> WebPageFragment.newInstance(null, html).show(childFragmentManager, "") }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showInfoDialog(it)
        })

        binding.setRouteInput(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebinds the binding to the view lifecycle, which is only available once the view exists,
        // replacing the fragment owner set in onCreateView.
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.clearIcon.setOnClickListener {
            CardInfoDialog.newInstance(
                R.drawable.ic_mastercard_visa,
                "Visa/Mastercard",
                ResourceUtils.getString(R.string.card_security_info_text)
            ).show(childFragmentManager, "")
        }
        binding.phoneField.textView.setOnClickListener {
            showInstallmentInfo()
        }

        viewModel.installmentChanged.observe(viewLifecycleOwner, Observer {
            selectInstallment(viewModel.selectedInstallment)
        })
        // A non-empty take() opens the saved-card sheet tagged "cards", which is the only tag
        // onItemPicked acts on.
        viewModel.getStorageCards().observe(viewLifecycleOwner, Observer {
            it?.take()?.let { items ->
                BusStorageCardsFragment.newInstance(items).show(childFragmentManager, "cards")
            }
        })

        // Every cvcInputReady event replaces the previous CVC subscription.
        viewModel.cvcInputReady.observe(viewLifecycleOwner, Observer {
            it?.take()?.let {
                cvcDisposables.clear()
                // Re-validate shortly after the CVC is edited, skipping the initial value
                val disposable =
                    binding.edtCvc.textChanges()
                        .skip(1)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewModel.validateInput(false)
                        }

                // The subscription is disposed with this view.
                    .addTo(cvcDisposables)
            }
        })

        viewModel.focusCvc.observe(viewLifecycleOwner, Observer {
            binding.edtCvc.requestFocus()
            KeyboardUtils.showKeyboard(binding.edtCvc)
        })
        viewModel.warningsChanged.observe(viewLifecycleOwner, Observer {
            showWarnings(viewModel.warnings)
        })

        // Shows the total price before any installment data has loaded.
        selectInstallment(null)

        viewModel.loadInstallments()
    }

    override fun onItemPicked(choice: Parcelable, index: Int, tag: String?) {
        // Picks under any other tag, including the installment picker's "provider-package-info",
        // are ignored here.
        if ("cards" == tag) {
            viewModel.selectCard(index)
            viewModel.loadInstallments()
        }
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, because the subscription holds edtCvc from the old
        // view.
        cvcDisposables.clear()
        super.onDestroyView()
    }

    override fun getToolbarTitle() = ""

    fun showWarnings(warnings: List<String>) {

        // Cleared first so every warnings event replaces the list, and an empty list leaves the
        // area blank.
        binding.buttonLayout.removeAllViews()

        for (item in warnings) {
            // This local binding shadows the field, so the row is added through this.binding.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(activity),
                R.layout.list_item_text,
                binding.buttonLayout,
                false
            ) as StringValueBinding

            binding.setText(item)
            this.binding.buttonLayout.addView(binding.root)
        }
    }

    fun showInstallmentInfo() {
        viewModel.installmentResponse?.installments?.let { installments ->
            ItemPickerDialog.newInstance(installments, ResourceUtils.getString(R.string.installment_info_label), true)
                .show(childFragmentManager, "provider-package-info")
        }
    }

    fun selectInstallment(item: BusInstallmentItem?) {

        // A single installment shows the plain total; for example, a count of 3 shows its
        // installmentLabel, and null falls back to totalPrice.
        if (item?.installmentCount == 1) {
            binding.phoneField.textView.text = viewModel.totalPrice
        } else {
            binding.phoneField.textView.text = item?.installmentLabel ?: viewModel.totalPrice
        }

        viewModel.onInstallmentSelected(item)

        // The extra callback is skipped while previousBin holds true.
        if (viewModel.previousBin.value != true) {
            onInstallmentSelected(item)
        }
    }

    companion object
}
