/*
 * Binds an invoice form inside a ScrollView to an InvoiceViewModel. executeBindings reads and
 * observes the model's invoice and loading LiveData. It copies the invoice's fields into seven
 * text inputs and a checkbox, shows titleView while loading, and swaps two input layouts on
 * isForeignAddress. Text the user types flows back through InverseBindingListeners into the same
 * Invoice object, and infoButton calls signalSubmit. Setters and LiveData callbacks mark bits in
 * dirtyFlags, and executeBindings takes and clears them under the lock and runs only the blocks
 * whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dornenex.common.util.SingleLiveEvent;
import com.dornenex.model.response.Invoice;
import com.pelrilio.android.dornenex.R;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;

public class InvoiceFormBinding extends FormInputBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so every view comes straight from the 19-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views located by resource id to slots 13 to 18. Slots 0 to 12 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tax_office_input_holder, 13);
        sViewsWithIds.put(R.id.tax_code_input_holder, 14);
        sViewsWithIds.put(R.id.compete_address_input_holder, 15);
        sViewsWithIds.put(R.id.address_input_holder, 16);
        sViewsWithIds.put(R.id.phone_input_holder, 17);
        sViewsWithIds.put(R.id.send_button, 18);
    }

    /**
     * Slot 0, the layout root, is kept here because the superclass receives no field for it.
     */
    private final android.widget.ScrollView scrollView;
    /**
     * Routes infoButton clicks to onClick with action id 1.
     */
    private final android.view.View.OnClickListener clickListener;

    public InvoiceFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 19 slots from the view tree, and the private constructor unpacks them
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private InvoiceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the invoice and loading LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[3]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[6]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[5]
                , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[18]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[2]
                , (com.mikepenz.iconics.view.IconicsButton) bindings[12]
                , (android.widget.CheckBox) bindings[4]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // Tags left on expression-bound views during inflation are cleared once the views are
        // captured.
        this.cityInput.setTag(null);
        this.edtTownInputLayout.setTag(null);
        this.edtPostCodeInputLayout.setTag(null);
        this.numberInput.setTag(null);
        this.codeInput.setTag(null);
        this.surnameInput.setTag(null);
        this.addressInput.setTag(null);
        this.postalInput.setTag(null);
        this.infoButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.noteInput.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Called last, so the first pass runs every block with the click listener and inverse
        // listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit. Every mask in executeBindings contains it, so
            // each block runs on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and change callbacks write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setViewModel and id 211 routes to setStateModel. Any other id returns
        // false without touching state.
        if (1 == variableId) {
            setViewModel((invoice.InvoiceInfoFragment) variable);
        } else if (211 == variableId) {
            setStateModel((invoice.InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(invoice.InvoiceInfoFragment ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setStateModel(invoice.InvoiceViewModel StateModel) {
        this.stateModel = StateModel;
        synchronized (this) {
            // 0x8 appears in the invoice, loading and isForeignAddress masks. A new stateModel
            // therefore re-reads all three and moves both LiveData registrations onto it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the invoice LiveData and 1 is the loading LiveData, matching the ids
        // passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onInvoiceChanged((com.dornenex.common.util.SingleLiveEvent<com.dornenex.model.response.Invoice>) object, fieldId);
            case 1:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onInvoiceChanged(SingleLiveEvent<Invoice> Invoice, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0:
                {
                    synchronized (this) {
                        // 0x1 is only in mask 0x19, so a new invoice value refreshes the text
                        // fields and checkbox but not the layouts or titleView.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0:
                {
                    synchronized (this) {
                        // 0x2 is only in mask 0x1a, so a loading change updates titleView alone.
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean stateModelExpiryLayoutShown = false;
        boolean invoiceIsAgreed = false;
        java.lang.String invoiceGetTownTitle = null;
        java.lang.String invoiceGetCitizenNumber = null;
        java.lang.String invoiceGetCityName = null;
        java.lang.String invoiceGetPostCode = null;
        invoice.InvoiceViewModel stateModel = this.stateModel;
        java.lang.String invoiceGetCountryName = null;
        androidx.lifecycle.LiveData<Boolean> stateModelLoading = null;
        Boolean stateModelLoadingValue = null;
        boolean stateModelLoadingUnboxed = false;
        java.lang.String invoiceGetAddress = null;
        androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;
        com.dornenex.model.response.Invoice invoiceLiveDataValue = null;
        java.lang.String invoiceGetName = null;

        // Mask 0x19 means an invoice LiveData change, a new stateModel or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
                if (stateModel != null) {
                // read stateModel.invoiceLiveData
                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();
            }
            // Registers the LiveData just read as local field 0, so its later changes call
            // onInvoiceChanged. With no stateModel this passes null, which drops the registration.
            updateLiveDataRegistration(0, stateModelInvoiceLiveData);


                if (stateModelInvoiceLiveData != null) {
                // read stateModel.invoiceLiveData.getValue()
                invoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
            }


                // With no invoice value every string stays null and the flag stays false, so the
                // block below clears the inputs and unchecks the checkbox.
                if (invoiceLiveDataValue != null) {
                    invoiceGetCitizenNumber = invoiceLiveDataValue.getCitizenNumber();
                    invoiceGetTownTitle = invoiceLiveDataValue.getTownTitle();
                    invoiceGetName = invoiceLiveDataValue.getName();
                    invoiceGetCountryName = invoiceLiveDataValue.getCountryName();
                    invoiceGetCityName = invoiceLiveDataValue.getCityDisplayName();
                    // safeUnbox turns a null getForeignNationals into false.
                    invoiceIsAgreed = androidx.databinding.ViewDataBinding.safeUnbox(invoiceLiveDataValue.getForeignNationals());
                    invoiceGetAddress = invoiceLiveDataValue.getAddress();
                    invoiceGetPostCode = invoiceLiveDataValue.getPostCode();
            }
        }
        // Mask 0x1a means a loading change, a new stateModel or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (stateModel != null) {
                // read stateModel.getLoading()
                stateModelLoading = stateModel.getLoading();
            }
            // Same registration pattern as the invoice, under local field 1.
            updateLiveDataRegistration(1, stateModelLoading);


                if (stateModelLoading != null) {
                // read stateModel.getLoading().getValue()
                stateModelLoadingValue = stateModelLoading.getValue();
            }
            // A missing LiveData or a null value unboxes to false, which makes the
            // setVisibleOrGone call below hide titleView.
            stateModelLoadingUnboxed = ViewDataBinding.safeUnbox(stateModelLoadingValue);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // 0x18 has no LiveData bit, so a change inside the model alone does not re-read
                // isForeignAddress. Only a full invalidation or setStateModel does.
                if (stateModel != null) {
                // read stateModel.isForeignAddress()
                stateModelExpiryLayoutShown = stateModel.isForeignAddress();
            }

                // The two layouts always receive opposite flags. With no stateModel, edtTownInputLayout
                // gets true.
                ViewBindings.setVisibleOrGone(this.edtTownInputLayout, !stateModelExpiryLayoutShown);
                ViewBindings.setVisibleOrGone(this.edtPostCodeInputLayout, stateModelExpiryLayoutShown);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ViewBindings.setVisibleOrGone(this.titleView, stateModelLoadingUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each text input set here has a matching inverse listener below, so adding a field
            // means adding both halves. The checkbox has no inverse listener, so its state is only
            // written, never read back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, invoiceGetPostCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, invoiceGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, invoiceGetCitizenNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surnameInput, invoiceGetCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, invoiceGetCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalInput, invoiceGetName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, invoiceIsAgreed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, invoiceGetTownTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Watchers and the click listener are attached only on full invalidation. Each
                // watcher calls its InverseBindingListener after the text changes, which copies
                // the text into the invoice.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput
                        , null
                        , null
                        , null
                        , invoiceTextWatcherPostCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberInput
                        , null
                        , null
                        , null
                        , invoiceTextWatcherAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput
                        , null
                        , null
                        , null
                        , invoiceTextWatcherCitizenNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surnameInput
                        , null
                        , null
                        , null
                        , invoiceTextWatcherCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput
                        , null
                        , null
                        , null
                        , invoiceTextWatcherCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalInput
                        , null
                        , null
                        , null
                        , invoiceTextWatcherName);
            // Clicks reach onClick through the ClickHandler built in the constructor.
            ThrottledClickListener.setThrottledClickListener(this.infoButton, this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput
                        , null
                        , null
                        , null
                        , invoiceTextWatcherTownTitle);
        }
    }

    @Override
    public final void onClick(int _internalCallbackActionId, android.view.View _internalCallbackSendView) {
        // stateModel
        invoice.InvoiceViewModel stateModel = this.stateModel;
        // stateModel != null
        boolean stateModelJavaLangObjectNull = false;



        stateModelJavaLangObjectNull = (stateModel) != (null);
        // Does nothing until setStateModel has supplied a model.
        if (stateModelJavaLangObjectNull) {




            stateModel.signalSubmit();
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener invoiceTextWatcherPostCode = new InverseBindingListener() {
        // Copies cityInput's text into the current Invoice through setPostCode. The object is
        // changed in place with no setValue, so the invoice LiveData does not fire, and typing
        // causes no rebind that would write the text back into the input.
        @Override
        public void onChange() {
            // Inverse of stateModel.invoiceLiveData.getValue().getPostCode()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            // stateModel.invoiceLiveData.getValue()
            com.dornenex.model.response.Invoice stateModelInvoiceLiveDataValue = null;
            // stateModel != null
            boolean stateModelJavaLangObjectNull = false;
            // stateModel
            invoice.InvoiceViewModel stateModel = InvoiceFormBinding.this.stateModel;
            // stateModel.invoiceLiveData
            androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;



            // A null stateModel, LiveData or invoice value means the typed text is not stored
            // anywhere.
            stateModelJavaLangObjectNull = (stateModel) != (null);
            if (stateModelJavaLangObjectNull) {


                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();

                if (stateModelInvoiceLiveData != null) {
                    stateModelInvoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
                }
                if (stateModelInvoiceLiveDataValue != null) {
                    stateModelInvoiceLiveDataValue.setPostCode(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener invoiceTextWatcherAddress = new InverseBindingListener() {
        // Same pattern as the listener above: copies numberInput's text through setAddress.
        @Override
        public void onChange() {
            // Inverse of stateModel.invoiceLiveData.getValue().getAddress()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberInput);
            // stateModel.invoiceLiveData.getValue()
            com.dornenex.model.response.Invoice stateModelInvoiceLiveDataValue = null;
            // stateModel != null
            boolean stateModelJavaLangObjectNull = false;
            // stateModel
            invoice.InvoiceViewModel stateModel = InvoiceFormBinding.this.stateModel;
            // stateModel.invoiceLiveData
            androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;



            stateModelJavaLangObjectNull = (stateModel) != (null);
            if (stateModelJavaLangObjectNull) {


                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();

                if (stateModelInvoiceLiveData != null) {
                    stateModelInvoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
                }
                if (stateModelInvoiceLiveDataValue != null) {
                    stateModelInvoiceLiveDataValue.setAddress(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener invoiceTextWatcherCitizenNumber = new InverseBindingListener() {
        // Same pattern: copies codeInput's text through setCitizenNumber.
        @Override
        public void onChange() {
            // Inverse of stateModel.invoiceLiveData.getValue().getCitizenNumber()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // stateModel.invoiceLiveData.getValue()
            com.dornenex.model.response.Invoice stateModelInvoiceLiveDataValue = null;
            // stateModel != null
            boolean stateModelJavaLangObjectNull = false;
            // stateModel
            invoice.InvoiceViewModel stateModel = InvoiceFormBinding.this.stateModel;
            // stateModel.invoiceLiveData
            androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;



            stateModelJavaLangObjectNull = (stateModel) != (null);
            if (stateModelJavaLangObjectNull) {


                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();

                if (stateModelInvoiceLiveData != null) {
                    stateModelInvoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
                }
                if (stateModelInvoiceLiveDataValue != null) {
                    stateModelInvoiceLiveDataValue.setCitizenNumber(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener invoiceTextWatcherCityName = new InverseBindingListener() {
        // Same pattern: copies surnameInput's text through setCityName.
        @Override
        public void onChange() {
            // Inverse of stateModel.invoiceLiveData.getValue().getCityDisplayName()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surnameInput);
            // stateModel.invoiceLiveData.getValue()
            com.dornenex.model.response.Invoice stateModelInvoiceLiveDataValue = null;
            // stateModel != null
            boolean stateModelJavaLangObjectNull = false;
            // stateModel
            invoice.InvoiceViewModel stateModel = InvoiceFormBinding.this.stateModel;
            // stateModel.invoiceLiveData
            androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;



            stateModelJavaLangObjectNull = (stateModel) != (null);
            if (stateModelJavaLangObjectNull) {


                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();

                if (stateModelInvoiceLiveData != null) {
                    stateModelInvoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
                }
                if (stateModelInvoiceLiveDataValue != null) {
                    stateModelInvoiceLiveDataValue.setCityName(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener invoiceTextWatcherCountryName = new InverseBindingListener() {
        // Same pattern: copies addressInput's text through setCountryName.
        @Override
        public void onChange() {
            // Inverse of stateModel.invoiceLiveData.getValue().getCountryName()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // stateModel.invoiceLiveData.getValue()
            com.dornenex.model.response.Invoice stateModelInvoiceLiveDataValue = null;
            // stateModel != null
            boolean stateModelJavaLangObjectNull = false;
            // stateModel
            invoice.InvoiceViewModel stateModel = InvoiceFormBinding.this.stateModel;
            // stateModel.invoiceLiveData
            androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;



            stateModelJavaLangObjectNull = (stateModel) != (null);
            if (stateModelJavaLangObjectNull) {


                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();

                if (stateModelInvoiceLiveData != null) {
                    stateModelInvoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
                }
                if (stateModelInvoiceLiveDataValue != null) {
                    stateModelInvoiceLiveDataValue.setCountryName(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener invoiceTextWatcherName = new InverseBindingListener() {
        // Same pattern: copies postalInput's text through setName.
        @Override
        public void onChange() {
            // Inverse of stateModel.invoiceLiveData.getValue().getName()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalInput);
            // stateModel.invoiceLiveData.getValue()
            com.dornenex.model.response.Invoice stateModelInvoiceLiveDataValue = null;
            // stateModel != null
            boolean stateModelJavaLangObjectNull = false;
            // stateModel
            invoice.InvoiceViewModel stateModel = InvoiceFormBinding.this.stateModel;
            // stateModel.invoiceLiveData
            androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;



            stateModelJavaLangObjectNull = (stateModel) != (null);
            if (stateModelJavaLangObjectNull) {


                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();

                if (stateModelInvoiceLiveData != null) {
                    stateModelInvoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
                }
                if (stateModelInvoiceLiveDataValue != null) {
                    stateModelInvoiceLiveDataValue.setName(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener invoiceTextWatcherTownTitle = new InverseBindingListener() {
        // Same pattern: copies noteInput's text through setTownTitle.
        @Override
        public void onChange() {
            // Inverse of stateModel.invoiceLiveData.getValue().getTownTitle()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            // stateModel.invoiceLiveData.getValue()
            com.dornenex.model.response.Invoice stateModelInvoiceLiveDataValue = null;
            // stateModel != null
            boolean stateModelJavaLangObjectNull = false;
            // stateModel
            invoice.InvoiceViewModel stateModel = InvoiceFormBinding.this.stateModel;
            // stateModel.invoiceLiveData
            androidx.lifecycle.LiveData<Invoice> stateModelInvoiceLiveData = null;



            stateModelJavaLangObjectNull = (stateModel) != (null);
            if (stateModelJavaLangObjectNull) {


                stateModelInvoiceLiveData = stateModel.getInvoiceLiveData();

                if (stateModelInvoiceLiveData != null) {
                    stateModelInvoiceLiveDataValue = stateModelInvoiceLiveData.getValue();
                }
                if (stateModelInvoiceLiveDataValue != null) {
                    stateModelInvoiceLiveDataValue.setTownTitle(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel.invoiceLiveData
        flag 1 (0x2L): stateModel.loading
        flag 3 (0x8L): stateModel
        flag 4 (0x10L): null
    flag mapping end*/
}
