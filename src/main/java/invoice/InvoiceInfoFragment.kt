/*
 * Edits an invoice's billing details, which live in a view model scoped to the parent fragment.
 * Picker dialogs fill country, city and town, a checkbox switches the identity field between
 * domestic and foreign mode, and Rx text streams flag invalid fields. onCreateView gets the view
 * models, then setupInvoiceView seeds the lookup models from the stored invoice and wires the
 * pickers. setUserVisibleHint repeats that setup when the page is shown and removes observers when
 * it is hidden. Validation streams are bound by the first isReady call and disposed in
 * onDestroyView.
 */
package invoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.auth.ui.CityListDialogFragment
import app.auth.ui.CityLookupViewModel
import app.auth.ui.CityViewModel
import app.auth.ui.CountryListDialog
import app.auth.ui.CountryListViewModel
import app.auth.ui.TownListDialog
import app.databinding.FormInputBinding
import app.support.SessionHelper
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import com.dornenex.common.util.CustomerType
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.isBlank
import com.dornenex.model.entity.City
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.ForeignCity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.pelrilio.android.dornenex.util.hide
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView

class InvoiceInfoFragment: InvoiceBaseViewModel() {

    companion object {
        /**
         * Attaches an empty arguments Bundle, so arguments is non-null from the start.
         */
        fun create(): InvoiceInfoFragment {
            var fragment = InvoiceInfoFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    // Validation observers are bound once per view, on the first readiness check.
    private var observersBound = false
    /**
     * Each entry disposes one validation subscription. onDestroyView runs and empties the list, so
     * subscriptions never outlive the view they watch.
     */
    private val validationDisposers = ArrayList<() -> Unit>()

    @Inject
    lateinit var navigator: SessionHelper
    /**
     * Assigned in onCreateView, not injected. Every other method that reads it must run after
     * that.
     */
    lateinit var viewModel: InvoiceViewModel
    @Inject
    lateinit var countryListDialogViewModel: CountryListViewModel
    /**
     * This and the next field are assigned in onCreateView through getViewModel, before
     * setupInvoiceView reads them.
     */
    lateinit var cityListDialogViewModel: CityLookupViewModel
    lateinit var townListDialogViewModel: CityViewModel
    @Inject
    lateinit var invoiceViewModel: InvoiceListViewModel
    private lateinit var binding: FormInputBinding


    @SuppressLint("CheckResult")
    private fun setupInvoiceView() {
        // When the stored invoice has no country, the city lookup is seeded with the defaults "TR"
        // and "Türkiye".
        var country = Country()

        country.code = viewModel.invoiceLiveData.value?.countryCode ?:"TR"
        country.name = viewModel.invoiceLiveData.value?.countryName ?:"Türkiye"

        cityListDialogViewModel.countries.value = country

        // Uses !! on invoiceLiveData.value, so the invoice must already be set when the view is
        // built. A missing display name becomes an empty string.
        townListDialogViewModel.cities.value = City(viewModel.invoiceLiveData.value!!.city, viewModel.invoiceLiveData.value!!.getCityDisplayName() ?:"")

        // The view bound as addressInput opens the country list, surnameInput opens the city list
        // and noteInput opens the town list.
        binding.addressInput.setOnClickListener { openCountryDialog(it) }
        binding.surnameInput.setOnClickListener { openCityDialog(it) }
        binding.noteInput.setOnClickListener { openTownDialog(it) }

        viewModel.foreignCity.observe(viewLifecycleOwner) {
            onForeignCitySelected(it)
        }

        // The stream starts with the stored foreign-nationals flag, so the handler runs once at
        // setup with the saved value before any user toggle. That run leaves the identity field
        // as it is, since the flag does not change.
        RxCompoundButton.checkedChanges(binding.agreeCheckBox).skipInitialValue()
            .startWith(viewModel.invoiceLiveData.value?.foreignNationals ?: false).subscribe { onForeignNationalsChanged(it) }

        // Reassigning stateModel makes the binding read the view model's fields again after the
        // seeding above.
        binding.stateModel = viewModel
    }

    private fun openCountryDialog(view: View) {
        // A chosen country is stored on the invoice and handed to the city lookup's countries
        // value. Then stateModel is rebound so the form shows it.
        CountryListDialog.create {
            viewModel.applyCountry(it)
            cityListDialogViewModel.countries.value = it
            binding.stateModel = viewModel
        }.show(childFragmentManager, "CountryListDialogFragment")
        // The keyboard is hidden whether or not a dialog opened.
        activity?.let { TextSpanUtils.hideKeyboard(it) }
    }

    private fun openCityDialog(view: View) {
        // The city list opens only once the invoice has a country code; otherwise the tap does
        // nothing visible.
        if (viewModel.invoiceLiveData.value!!.hasCountryCode()) {
            CityListDialogFragment.newInstance {
                viewModel.applyCity(it)
                townListDialogViewModel.cities.value = it
                binding.stateModel = viewModel
            }.show(childFragmentManager, "CiyListDialogFragment")
        }
        activity?.let { TextSpanUtils.hideKeyboard(it) }
    }

    private fun openTownDialog(view: View) {
        // The town list opens only once a city is set, matching the country-before-city rule
        // above.
        if (viewModel.invoiceLiveData.value!!.hasCity()) {
            TownListDialog.newInstance {
                viewModel.applyTown(it)
                binding.stateModel = viewModel
            }.show(childFragmentManager, "TownListDialogFragment")
        }
        activity?.let { TextSpanUtils.hideKeyboard(it) }
    }

    private fun onForeignCitySelected(it: ForeignCity?) {
        // A null emission is ignored, so the current city stays.
        if (it != null) {
            // The foreign city's name and id fill the City, with 0 as its first argument. The
            // result is applied just like a city picked from the list.
            var city = City(0, it.name, it.id)
            viewModel.applyCity(city)
            townListDialogViewModel.cities.value = city
            binding.stateModel = viewModel
            // Applies the rebound state right away instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    private fun onForeignNationalsChanged(isForeign: Boolean) {
        // The identity number is cleared when the flag changes so a value typed for one mode doesn't
        // carry over; any shown error is reset too.
        if (viewModel.invoiceLiveData.value?.foreignNationals != isForeign) binding.codeInput.text?.clear()
        binding.edtTcknInputLayout.isEnabled = !isForeign
        binding.edtTcknInputLayout.isErrorEnabled = false
        binding.edtTcknInputLayout.error = null

        // Domestic mode sets the hint colour; foreign mode sets the text colour of the disabled
        // field.
        if (!isForeign) {
            binding.codeInput.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.aluminum))
        } else {
            binding.codeInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.wildSand))
        }

        viewModel.invoiceLiveData.value?.foreignNationals = isForeign
    }


    /**
     * Removes the observers registered with this fragment as owner, and the view's foreign city
     * observer that setupInvoiceView adds again.
     */
    private fun stopObserving() {
        cityListDialogViewModel.selectedCity.removeObservers(this)
        townListDialogViewModel.towns.removeObservers(this)
        countryListDialogViewModel.selectedCountry.removeObservers(this)
        // The foreign city observer is tied to the view's lifecycle, not the fragment. Removing it
        // here keeps setupInvoiceView from stacking a second one when the page is shown again.
        viewModel.foreignCity.removeObservers(viewLifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The detail screen's form state, which both tabs edit.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(InvoiceViewModel::class.java)
        binding = FormInputBinding.inflate(inflater, container, false)
        binding.stateModel = viewModel
        binding.viewModel = this
        cityListDialogViewModel = getViewModel(CityLookupViewModel::class.java)
        townListDialogViewModel = getViewModel(CityViewModel::class.java)
        setupInvoiceView()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_invoice_information))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.isIdentityRequired()) {
            binding.invoiceInfoDeleteButton.hide()
        }

        // An observer with no action keeps invoiceLiveData active for the view's lifetime.
        viewModel.invoiceLiveData.observe(viewLifecycleOwner) { }

        // On confirmation the invoice is deleted by its id, which must be non-null. The cancel
        // handler does nothing.
        binding.invoiceInfoDeleteButton.enBtnClick = {
            showConfirmDialog(ResourceUtils.getString(R.string.incorrectBookingTitle),
                ResourceUtils.getString(R.string.deleteBookingQuestion), ResourceUtils.getString(R.string.yes),
                ResourceUtils.getString(R.string.cancel), { _, _ ->
                    invoiceViewModel.deleteInvoice(viewModel.invoiceLiveData.value?.id!!)
                }, { _, _ ->
                },false)
        }

        // Any emission of validState navigates back; its value is not inspected.
        invoiceViewModel.validState.observe(viewLifecycleOwner) {
            navigateBack()
        }

        // For a personal customer type with isAddressRequired set, the flag is reset first so the
        // submit signal fires only once per set.
        if ((viewModel.getInvoiceTypeCode() == CustomerType.TYPE_PERSONAL.value && viewModel.isAddressRequired)) {
            viewModel.isAddressRequired = false
            viewModel.signalSubmit()
        }
        // Content descriptions are set only when checkActivityState returns false.
        if (!checkActivityState()) setContentDescriptions()
    }

    private fun setContentDescriptions() {
        binding.edtNameInputLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_fatherName)
        binding.edtTcknInputLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_paymentCardNumber)
        binding.agreeCheckBox.contentDescription = ResourceUtils.getString(R.string.accessibility_foreignNational)
        binding.edtCountryInputLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_address)
        binding.edtCityInputLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_country)
        binding.edtTownInputLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_paymentValidityDate)
        binding.edtInvoiceAddressInputLayout.contentDescription = ResourceUtils.getString(R.string.accessibility_identityNo)
        binding.infoButton.contentDescription = ResourceUtils.getString(R.string.accessibility_errorInfoText)
        binding.invoiceInfoDeleteButton.contentDescription = ResourceUtils.getString(R.string.accessibility_enterBuyerInformation)
    }


    private fun bindViewModel() {
        // RxTextView.textChanges emits the current text on subscribe, so every field is checked
        // against its present value as soon as it is bound. distinctUntilChanged then passes only
        // changes between valid and invalid.
        if (!observersBound) {
            // The text of postalInput is checked as a name, and its error goes to
            // edtNameInputLayout.
            RxTextView.textChanges(binding.postalInput).map {
                InputValidator.isValidName(it.toString())
            }.distinctUntilChanged().subscribe {
                setInputError(it, binding.edtNameInputLayout, R.string.error_field_name)
            }.also { disposable -> validationDisposers.add { disposable.dispose() } }

            // The identity check is bound only if foreign mode is off when binding happens; a null
            // flag also skips it. Toggling the checkbox later does not add or remove this stream.
            if (viewModel.invoiceLiveData.value?.foreignNationals == false) {
                RxTextView.textChanges(binding.codeInput).map {
                    InputValidator.isValidIdentityNumber(it.toString())
                }.distinctUntilChanged().subscribe {
                    setInputError(it, binding.edtTcknInputLayout, R.string.error_field_tckn)
                    binding.codeInput.requestFocus()
                }.also { disposable -> validationDisposers.add { disposable.dispose() } }
            }

            RxTextView.textChanges(binding.addressInput).map {
                (!it.isBlank())
            }.distinctUntilChanged().subscribe {
                setInputError(it, binding.edtCountryInputLayout, R.string.error_field_required)
            }.also { disposable -> validationDisposers.add { disposable.dispose() } }

            RxTextView.textChanges(binding.surnameInput).map {
                (!it.isBlank())
            }.distinctUntilChanged().subscribe {
                setInputError(it, binding.edtCityInputLayout, R.string.error_field_required)
            }.also { disposable -> validationDisposers.add { disposable.dispose() } }

            // Valid when the text is not blank and 20 to 299 characters long. For example, 19
            // characters gives false, 20 gives true and 300 gives false.
            RxTextView.textChanges(binding.numberInput).map {
                (!it.toString().isBlank() && it.toString().length < 300 && it.toString().length >= 20)
            }.distinctUntilChanged().subscribe {
                setInputError(it, binding.edtInvoiceAddressInputLayout, R.string.error_field_invalid)
            }.also { disposable -> validationDisposers.add { disposable.dispose() } }

            // Post code is only required for foreign addresses, the town only for domestic ones.
            RxTextView.textChanges(binding.cityInput).map {
                (!it.toString().isBlank() || !viewModel.isForeignAddress())
            }.distinctUntilChanged().subscribe {
                setInputError(it, binding.edtPostCodeInputLayout, R.string.error_field_postCode)
            }.also { disposable -> validationDisposers.add { disposable.dispose() } }

            RxTextView.textChanges(binding.noteInput).map {
                (!it.isBlank() || viewModel.isForeignAddress())
            }.distinctUntilChanged().subscribe {
                setInputError(it, binding.edtTownInputLayout, R.string.error_field_required)
            }.also { disposable -> validationDisposers.add { disposable.dispose() } }

            // Set only after every stream is subscribed, so a later call skips this block.
            observersBound = true
        }
    }

    override fun isReady(): Boolean {
        if (!observersBound) {
            bindViewModel()
        }
        // Binds the validators on the first call, then returns the view model's verdict on the
        // current invoice. The invoice must be non-null.
        return viewModel.isEligibleForSubmit(viewModel.invoiceLiveData.value!!)
    }

    override fun onDestroyView() {
        validationDisposers.forEach { it() }
        validationDisposers.clear()
        // Cleared so the next view, whose widgets are new, binds fresh streams on its first
        // isReady call.
        observersBound = false
        super.onDestroyView()
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible is true only while the view is attached, so viewLifecycleOwner is available in
        // both branches.
        if (isVisible) {
            if (isVisibleToUser) {
                Log.w("", "")
                // Runs the full setup again: the listeners, the foreign city observer and a new
                // checkbox subscription.
                setupInvoiceView()
            } else {
                Log.w("", "")
                stopObserving()
            }
        }
    }

}
