/*
 * Drives an invoice-details form: the invoice list arrives through fragment arguments, while the
 * form itself reads and writes an InvoiceViewModel scoped to the parent fragment, so sibling
 * screens under that parent share the same invoice state. Country, city and town are picked
 * through dialogs in that order. Each country or city pick is written into the form model and also
 * handed to the lookup model behind the next picker, and every pick rebinds the layout. Field
 * validation is subscribed lazily on the first isReady call and torn down in onDestroyView.
 * Visibility changes re-run or remove the LiveData wiring.
 */
package invoice

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import com.dornenex.common.util.CustomerType
import com.dornenex.common.util.isBlank
import com.dornenex.model.entity.City
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.ForeignCity
import com.dornenex.model.entity.Town
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import app.databinding.FormFragmentBinding
import app.auth.ui.CityListDialogFragment
import app.auth.ui.CityLookupViewModel
import app.auth.ui.CityViewModel
import app.auth.ui.CountryListDialog
import app.auth.ui.CountryListViewModel
import app.auth.ui.TownListDialog
import javax.inject.Inject
import androidx.lifecycle.ViewModelProviders
import app.favorites.ui.TextChangeObservables
import app.support.SessionHelper

class InvoiceFragment : InvoiceBaseViewModel() {
    @Inject
    lateinit var dialogHost: SessionHelper

    @Inject
    lateinit var viewModel: InvoiceViewModel

    @Inject
    lateinit var countryListDialogViewModel: CountryListViewModel

    @Inject
    lateinit var cityListDialogViewModel: CityLookupViewModel

    @Inject
    lateinit var townListDialogViewModel: CityViewModel

    @Inject
    lateinit var invoiceViewModel: InvoiceListViewModel

    private lateinit var binding: FormFragmentBinding
    /**
     * Filled in onCreate from the "invoices" argument; stays empty when no arguments or no list
     * were supplied.
     */
    private var invoices: List<Invoice> = ArrayList()
    /**
     * Keeps isReady from stacking duplicate text-change subscriptions on the same view;
     * onDestroyView resets it.
     */
    private var validationBound = false;
    /**
     * Each entry disposes one validation subscription, so the view's text streams can be released
     * together when the view is torn down.
     */
    private val validationDisposers = ArrayList<() -> Unit>()

    /**
     * Seeds the pickers' lookup models from the current invoice, then registers observers and
     * click handlers. Country falls back to "TR"/"Türkiye" when the invoice or its country fields
     * are null, but the city line dereferences invoiceLiveData with !!, so the live data must
     * already hold a value. Both onCreateView and a visible-hint change call this, and each call
     * registers the observers and listeners again.
     */
    private fun bindViewModels() {
        val country = Country().apply {
            code = viewModel.invoiceLiveData.value?.countryCode ?: "TR"
            name = viewModel.invoiceLiveData.value?.countryName ?: "Türkiye"
        }
        cityListDialogViewModel.countries.value = country
        townListDialogViewModel.cities.value = City(
            viewModel.invoiceLiveData.value!!.city,
            viewModel.invoiceLiveData.value!!.getCityDisplayName() ?: ""
        )
        viewModel.foreignCity.observe(viewLifecycleOwner) {
            applyForeignCity(it)
        }
        viewModel.invoiceLiveData.observe(viewLifecycleOwner) {
        }
        if (viewModel.isIdentityRequired()) {
            binding.invoiceInfoDeleteButton.hide()
        }
        // On confirmation, deletes the invoice currently in the form; both the invoice and its id
        // must be non-null at that moment. The negative callback does nothing.
        binding.invoiceInfoDeleteButton.setEnBtnClick {
            val title = ResourceUtils.accessor.getString(R.string.dnb_remove_card_title)
            val message = ResourceUtils.accessor.getString(R.string.common_remove)
            val positiveButtonTitle = ResourceUtils.accessor.getString(R.string.dnb_remove)
            val negativeButtonTitle = ResourceUtils.accessor.getString(R.string.common_cancel)

            showConfirmDialog(title,
                message,
                positiveButtonTitle,
                negativeButtonTitle,
                { dialog, which ->
                    val invoice =
                        viewModel.invoiceLiveData.value
                    invoiceViewModel.deleteInvoice(invoice?.id!!)
                }, { dialog, which -> }, false
            )
        }
        // Any emission of loadingState navigates back; the emitted value is not inspected.
        invoiceViewModel.loadingState.observe(viewLifecycleOwner) {
            navigateBack()
        }
        binding.inputCardHolder.setOnClickListener { view: View ->
            showCountryDialog(
                view
            )
        }
        binding.inputCardNumber.setOnClickListener { view: View -> showCityDialog(view) }
        binding.inputPostalCode.setOnClickListener { view: View -> showTownDialog(view) }
        binding.setSecondaryModel(viewModel)
    }

    /**
     * A null foreign city is ignored. Otherwise it is turned into a City built from its name and
     * id, applied to the form, and passed on as the town picker's current city, just as a city
     * picked in the city dialog would be.
     */
    private fun applyForeignCity(it: ForeignCity?) {
        if (it != null) {
            City(0, it.name, it.id).also {
                viewModel.applyCity(it)
                townListDialogViewModel.cities.value = it
                binding.setSecondaryModel(viewModel)
            }
        }
    }

    /**
     * The picked country is applied to the form and becomes the country for the city lookup model,
     * so the next city dialog works from it.
     */
    private fun showCountryDialog(view: View) {
        CountryListDialog.create { country: Country ->
            viewModel.applyCountry(country)
            cityListDialogViewModel.countries.value = country
            binding.setSecondaryModel(viewModel)
        }.show(childFragmentManager, "CountryListDialogFragment")
    }

    /**
     * Only opens when the invoice already has a country code; until then, tapping the city field
     * does nothing.
     */
    private fun showCityDialog(view: View) {
        if (viewModel.invoiceLiveData.value!!.hasCountryCode()) {
            CityListDialogFragment.newInstance { city: City ->
                city.apply {
                    viewModel.applyCity(this)
                    townListDialogViewModel.cities.value = city
                    binding.setSecondaryModel(viewModel)
                }
            }.show(childFragmentManager, "CiyListDialogFragment")
        }
    }

    /**
     * Requires a city on the invoice, mirroring the country precondition for the city picker.
     */
    private fun showTownDialog(view: View) {
        if (viewModel.invoiceLiveData.value!!.hasCity()) {
            TownListDialog.newInstance { town: Town ->
                town.apply {
                    viewModel.applyTown(town)
                    binding.setSecondaryModel(viewModel)
                }
            }.show(childFragmentManager, "TownListDialogFragment")
        }
    }

    /**
     * LiveData.removeObservers(owner) drops only observers registered with that owner, so the
     * first three calls target owner `this` and the last three target the view lifecycle used in
     * bindViewModels.
     */
    private fun removeObservers() {
        cityListDialogViewModel.selectedCity.removeObservers(this)
        townListDialogViewModel.towns.removeObservers(this)
        countryListDialogViewModel.selectedCountry.removeObservers(this)
        viewModel.foreignCity.removeObservers(viewLifecycleOwner)
        viewModel.invoiceLiveData.removeObservers(viewLifecycleOwner)
        invoiceViewModel.loadingState.removeObservers(viewLifecycleOwner)
    }

    /**
     * Applied from onCreateView only when checkActivityState() returns false.
     */
    private fun setContentDescriptions() {
        val accessor = ResourceUtils.accessor
        binding.edtFirmNameInputLayout.contentDescription = accessor.getString(R.string.birth_date)
        binding.edtTaxNoInputLayout.contentDescription = accessor.getString(R.string.phone)
        binding.edtTaxOfficeInputLayout.contentDescription = accessor.getString(R.string.email)
        binding.edtCountryInputLayout.contentDescription = accessor.getString(R.string.last_name_required)
        binding.edtCityInputLayout.contentDescription = accessor.getString(R.string.first_name_required)
        binding.edtTownInputLayout.contentDescription = accessor.getString(R.string.address)
        binding.edtInvoiceAddressInputLayout.contentDescription = accessor.getString(R.string.identification_number)
        binding.helpButton.contentDescription = accessor.getString(R.string.need_help)
        binding.invoiceInfoDeleteButton.contentDescription = accessor.getString(R.string.delete)
    }

    /**
     * Validation results only decorate the fields through setInputError; the returned readiness
     * comes solely from the view model's submit check, which requires invoiceLiveData to hold a
     * value.
     */
    override fun isReady(): Boolean {
            // Bound only once per view, on the first read of isReady. Each
            // distinctUntilChanged below means setInputError runs only when a field's validity
            // flips, not on every keystroke.
            if (!validationBound) {
                // Firm name needs at least two characters: "AB" passes, "A" or an all-blank entry
                // fails.
                TextChangeObservables.changes(binding.edtFirmName)
                    .map { !it.text.toString().isBlank() && it.text.toString().length >= 2 }
                    .distinctUntilChanged()
                    .subscribe {
                        setInputError(it, binding.edtFirmNameInputLayout, R.string.invalid_company_title)
                    }.also { disposable -> validationDisposers.add { disposable.dispose() } }

                // Tax number needs ten or more characters, so a 9-character entry shows the error
                // and a 10-character one clears it.
                TextChangeObservables.changes(binding.edtTaxNo).map {
                    !it.text.toString().isBlank() && it.text.toString().length >= 10
                }.distinctUntilChanged().subscribe {
                    setInputError(it, binding.edtTaxNoInputLayout, R.string.invalid_taxnumber)
                }.also { disposable -> validationDisposers.add { disposable.dispose() } }
                TextChangeObservables.changes(binding.edtTaxOffice).map {
                    !it.text.toString().isBlank() && it.text.toString().length >= 2
                }.distinctUntilChanged().subscribe {
                    setInputError(it, binding.edtTaxOfficeInputLayout, R.string.invalid_tax_office)
                }.also { disposable -> validationDisposers.add { disposable.dispose() } }

                // Address length must fall in 20..299: a 20-character address is valid, a
                // 300-character one is not.
                TextChangeObservables.changes(binding.edtInvoiceAddress).map {
                    !it.text.toString().isBlank() && it.text.toString().length < 300 && it.text.toString().length >= 20
                }.distinctUntilChanged().subscribe {
                    setInputError(it, binding.edtInvoiceAddressInputLayout, R.string.invalid_address)
                }.also { disposable -> validationDisposers.add { disposable.dispose() } }

                // These two fields are filled by the country and city pickers, so their only rule
                // is that the displayed text is not blank.
                TextChangeObservables.changes(binding.inputCardHolder).map { !it.text.isBlank() }.distinctUntilChanged()
                    .subscribe {
                        setInputError(it, binding.edtCountryInputLayout, R.string.invalid_field_message)
                    }.also { disposable -> validationDisposers.add { disposable.dispose() } }

                TextChangeObservables.changes(binding.inputCardNumber).map { !it.text.isBlank() }.distinctUntilChanged()
                    .subscribe {
                        setInputError(it, binding.edtCityInputLayout, R.string.invalid_field_message)
                    }.also { disposable -> validationDisposers.add { disposable.dispose() } }

                // Post code is only required for foreign addresses, town only for domestic ones.
                TextChangeObservables.changes(binding.edtPostCode)
                    .map { !it.text.toString().isBlank() || !viewModel.isForeignAddress() }
                    .distinctUntilChanged().subscribe {
                    setInputError(it, binding.edtPostCodeInputLayout, R.string.invalid_field)
                }.also { disposable -> validationDisposers.add { disposable.dispose() } }

                TextChangeObservables.changes(binding.inputPostalCode)
                    .map { !it.text.isBlank() || viewModel.isForeignAddress() }
                    .distinctUntilChanged().subscribe {
                    setInputError(it, binding.edtTownInputLayout, R.string.invalid_field_message)
                }.also { disposable -> validationDisposers.add { disposable.dispose() } }
                // Set only after every subscription is registered.
                validationBound = true
            }


            return viewModel.isEligibleForSubmit(viewModel.invoiceLiveData.value!!)
        }

    /**
     * Disposing before super.onDestroyView releases the subscriptions to the old binding's views;
     * resetting the flag lets the next view's first isReady subscribe to the new fields.
     */
    override fun onDestroyView() {
        validationDisposers.forEach { it() }
        validationDisposers.clear()
        validationBound = false
        super.onDestroyView()
    }

    override fun getToolbarTitle(): String = ""

    /**
     * Restores the list written by newInstance under the same "invoices" key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invoices =
            arguments?.getParcelableArrayList<Invoice>("invoices") ?: ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The detail screen's form state, which both tabs edit.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(InvoiceViewModel::class.java)
        // The layout gets both the form model and this fragment as its binding variables.
        binding = FormFragmentBinding.inflate(inflater, container, false).apply {
            setSecondaryModel(viewModel)
            setPrimaryModel(this@InvoiceFragment)
        }
        // These replace the injected instances, and must run before bindViewModels, which writes
        // the seed country and city into them.
        cityListDialogViewModel = getViewModel(CityLookupViewModel::class.java)
        townListDialogViewModel = getViewModel(CityViewModel::class.java)
        bindViewModels()

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.scn_invoice))
        // For a corporate invoice with the address flag set, the flag is cleared before signalling
        // submit, so this signal fires once per time the flag is raised rather than on every view
        // creation.
        if (viewModel.getInvoiceTypeCode() == CustomerType.TYPE_CORPORATE.value &&
            viewModel.isAddressRequired
        ) {
            viewModel.isAddressRequired = false
            viewModel.signalSubmit()
        }
        if (!checkActivityState()) {
            setContentDescriptions()
        }
        return binding.root
    }

    /**
     * Acts only while the fragment is visible: becoming visible to the user re-runs
     * bindViewModels, becoming hidden removes the observers it added.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible()) {
            if (isVisibleToUser) {
                Log.w("", "")
                bindViewModels()
            } else {
                Log.w("", "")
                removeObservers()
            }
        }
    }

    companion object {
        /**
         * The list is copied into an ArrayList because the bundle stores parcelable ArrayLists; an
         * omitted argument stores an empty list.
         */
        fun newInstance(invoices: List<Invoice> = ArrayList()): InvoiceFragment {
            val fragment = InvoiceFragment()
            Bundle().apply {
                putParcelableArrayList("invoices", ArrayList(invoices))
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
