/*
 * Binds an invoice form to an invoice view model in both directions. executeBindings observes the
 * invoice and loading LiveData, copies eight invoice fields into the edit texts, switches the post
 * code, town and tax office layouts on the foreign-address flag, and passes the loading value to
 * the footer's visibility. Eight inverse listeners, attached only on full invalidation, write each
 * edited text back into the current Invoice through a setter. Bits 0x1 and 0x2 come from the two
 * LiveData registrations, 0x8 from setSecondaryModel and 0x10 from invalidateAll; each group of
 * view updates runs only when one of the bits that feed it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

import com.dornenex.common.util.SingleLiveEvent;
import com.dornenex.model.response.Invoice;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;
import invoice.InvoiceFragment;
import invoice.InvoiceViewModel;

public class InvoiceFormBinding2 extends FormFragmentBinding implements callback.ClickHandler.ClickCallback {
    /**
     * Only six views are found by id, in slots 14 to 19. Slots 0 to 13 come from binding tags, and
     * the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final ScrollView scrollView;

    /**
     * Writes the address field's text into the current invoice's address. If the view model, its
     * LiveData or the LiveData's value is null, the edit is dropped. The Invoice is changed in
     * place and nothing is posted to the LiveData, so typing does not trigger a rebind of this
     * binding.
     */
    private InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(edtInvoiceAddress);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setAddress(string);
                    }
                }
            }
        }
    };

    /**
     * Follows the same null-checked path as the address listener, but writes inputCardNumber's
     * text into the invoice's city name, while the forward binding fills that view from
     * getCityDisplayName.
     */
    private InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(inputCardNumber);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setCityName(string);
                    }
                }
            }
        }
    };

    /**
     * Writes inputCardHolder's text into the invoice's country name.
     */
    private InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(inputCardHolder);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setCountryName(string);
                    }
                }
            }
        }
    };

    /**
     * Writes edtFirmName's text into the invoice's name.
     */
    private InverseBindingListener fourthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(edtFirmName);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setName(string);
                    }
                }
            }
        }
    };

    /**
     * Writes edtPostCode's text into the invoice's post code.
     */
    private InverseBindingListener fifthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(edtPostCode);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setPostCode(string);
                    }
                }
            }
        }
    };

    /**
     * Writes edtTaxOffice's text into the invoice's tax office.
     */
    private InverseBindingListener sixthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(edtTaxOffice);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setTaxOffice(string);
                    }
                }
            }
        }
    };

    /**
     * Writes edtTaxNo's text into the invoice's tax number.
     */
    private InverseBindingListener seventhFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(edtTaxNo);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setTaxNumber(string);
                    }
                }
            }
        }
    };

    /**
     * Writes inputPostalCode's text into the town title, which is the same value the forward
     * binding puts into that view.
     */
    private InverseBindingListener eighthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String string = TextViewBindingAdapter.getTextString(inputPostalCode);
            InvoiceViewModel localviewmodel = mSecondaryModel;

            if (localviewmodel != null) {
                LiveData<Invoice> localLIVEDATA = localviewmodel.getInvoiceLiveData();

                if (localLIVEDATA != null) {
                    Invoice localmodel = localLIVEDATA.getValue();

                    if (localmodel != null) {
                        localmodel.setTownTitle(string);
                    }
                }
            }
        }
    };
    /**
     * Created in the constructor as a ClickHandler with source id 1 that calls back into onClick.
     * It is attached to the help button on full invalidation.
     */
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_corporate_invoice_view14, 14);
        sViewsWithIds.put(R.id.fragment_corporate_invoice_view15, 15);
        sViewsWithIds.put(R.id.fragment_corporate_invoice_view16, 16);
        sViewsWithIds.put(R.id.fragment_corporate_invoice_view17, 17);
        sViewsWithIds.put(R.id.fragment_corporate_invoice_view18, 18);
        sViewsWithIds.put(R.id.fragment_corporate_invoice_view19, 19);
    }

    public InvoiceFormBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots, 0 to 19, which covers the highest id slot (19) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private InvoiceFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the two LiveData registrations with ids 0 and 1
        // in executeBindings.
        super(bindingComponent, root, 2,
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[10], // edtPostCodeInputLayout
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[7],  // edtTaxOfficeInputLayout
                (TextInputLayout) bindings[5],  // edtTownInputLayout
                (TextInputEditText) bindings[12], // edtInvoiceAddress

                (FixedTextInputEditText) bindings[4], // inputCardNumber
                (FixedTextInputEditText) bindings[3], // inputCardHolder

                (EnBtn) bindings[19],
                (FixedTextInputEditText) bindings[2], // edtFirmName
                (FixedTextInputEditText) bindings[11], // edtPostCode
                (IconicsButton) bindings[13], // helpButton

                (FixedTextInputEditText) bindings[8], // edtTaxOffice
                (FixedTextInputEditText) bindings[9], // edtTaxNo
                (FixedTextInputEditText) bindings[6], // inputPostalCode
                (TextView) bindings[1]); // footerText

        // view
        this.edtPostCodeInputLayout.setTag(null);
        this.edtTaxOfficeInputLayout.setTag(null);
        this.edtTownInputLayout.setTag(null);
        this.edtInvoiceAddress.setTag(null);
        this.inputCardNumber.setTag(null);
        this.inputCardHolder.setTag(null);
        this.edtFirmName.setTag(null);
        this.edtPostCode.setTag(null);
        this.helpButton.setTag(null);
        this.edtTaxOffice.setTag(null);
        this.edtTaxNo.setTag(null);
        this.inputPostalCode.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new callback.ClickHandler(this, 1);
        // Called last, so the first pass, which attaches clickListener and the text watchers,
        // finds every field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x10, but every mask in executeBindings includes it, so a full pass
            // rereads all values and also reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the invoice LiveData and field 1 is the loading LiveData, as registered
        // in executeBindings; any other id marks nothing.
        switch (localFieldId) {
            case 0:
                return onInvoiceChanged(((SingleLiveEvent<Invoice>) object), fieldId);
            case 1:
                return onBooleanChanged(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onInvoiceChanged(SingleLiveEvent<Invoice> LiveData, int fieldId) {
        // Only field id 0, which a LiveData reports for a value change, sets the invoice bit.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onBooleanChanged(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 drives only the loading read and the footer visibility, both under mask
                // 0x1a.
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 takes the fragment and id 211 takes the view model; other ids return false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setPrimaryModel((InvoiceFragment) variable);
        } else if (211 == variableId) {
            setSecondaryModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryModel(@Nullable InvoiceFragment PrimaryModel) {
        // Only stores the fragment. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mPrimaryModel = PrimaryModel;
    }

    @Override
    public void setSecondaryModel(@Nullable InvoiceViewModel SecondaryModel) {
        // The field is written before bit 0x8 is set, so the pass that requestRebind starts sees
        // the new model. Bit 0x8 is in masks 0x19, 0x18 and 0x1a, so all view values are
        // refreshed, but the listeners are not reattached.
        this.mSecondaryModel = SecondaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bits set by a concurrent
            // setter or LiveData change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String modelTaxNumberGetJavaLangStringNull = null;
        String modelNameGetJavaLangStringNull = null;
        String modelTownTitleGetJavaLangStringNull = null;
        String modelTaxOfficeGetJavaLangStringNull = null;
        boolean modelSubmittingIsSubmitting = false;
        String modelAddressGetJavaLangStringNull = null;
        String modelCountryNameGetJavaLangStringNull = null;
        String modelPostCodeGetJavaLangStringNull = null;
        boolean modelLoadingGetValueJavaLangBooleanSafeUnboxModelLoadingGetValueJavaLangBoolean = false;
        boolean modelSubmittingIsSubmittingModelSubmitting = false;
        String modelCityNameGetJavaLangStringNull = null;
        Invoice modelInvoiceLiveDataGetValue = null;
        LiveData<Boolean> modelLoading = null;
        Boolean modelLoadingGetValueJavaLangBoolean = null;
        // The model is read once into a local so that all reads in this pass use the same
        // instance.
        InvoiceViewModel model = mSecondaryModel;
        LiveData<Invoice> modelInvoiceLiveData = null;

        // 0x1b combines all four bits; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a new invoice value sets only 0x1, so this block and the text block below
            // run, while visibility, listeners and footer are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.invoiceLiveData
                    modelInvoiceLiveData = model.getInvoiceLiveData();
                }
                // Called even with a null LiveData, so switching to a model without one drops the
                // observer on the old LiveData.
                updateLiveDataRegistration(0, modelInvoiceLiveData);


                if (modelInvoiceLiveData != null) {
                    // read model.invoiceLiveData.value
                    modelInvoiceLiveDataGetValue = modelInvoiceLiveData.getValue();
                }


                // With no model, no LiveData or no value, all eight strings stay null and the edit
                // texts are cleared.
                if (modelInvoiceLiveDataGetValue != null) {
                    // read model.invoiceLiveData.value.townTitle
                    modelTownTitleGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getTownTitle();
                    // read model.invoiceLiveData.value.name
                    modelNameGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getName();
                    // read model.invoiceLiveData.value.countryName
                    modelCountryNameGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getCountryName();
                    // read model.invoiceLiveData.value.cityName
                    modelCityNameGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getCityDisplayName();
                    // read model.invoiceLiveData.value.taxOffice
                    modelTaxOfficeGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getTaxOffice();
                    // read model.invoiceLiveData.value.taxNumber
                    modelTaxNumberGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getTaxNumber();
                    // read model.invoiceLiveData.value.address
                    modelAddressGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getAddress();
                    // read model.invoiceLiveData.value.postCode
                    modelPostCodeGetJavaLangStringNull = modelInvoiceLiveDataGetValue.getPostCode();
                }
            }

            // isForeignAddress is a plain call, not observed, so it is re-read only when the model
            // is set or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null model the flag stays false, so the town and tax office layouts are
                // hidden and the post code layout is shown.
                if (model != null) {
                    // read !model.isForeignAddress(): the town and tax office fields are for domestic addresses
                    modelSubmittingIsSubmitting = !((model).isForeignAddress());

                }
                // read !model.isSubmitting()
                modelSubmittingIsSubmittingModelSubmitting = !modelSubmittingIsSubmitting;
            }

            // Mask 0x1a covers a loading change, a new model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Re-registering id 1 on each run moves the observer to the new loading LiveData
                // when the model is swapped.
                updateLiveDataRegistration(1, modelLoading);


                // The safeUnbox below turns a null value, a missing model or a missing LiveData
                // into false.
                if (modelLoading != null) {
                    // read model.loading.value
                    modelLoadingGetValueJavaLangBoolean = modelLoading.getValue();
                }


                // read model.loading.value.booleanValue()
                modelLoadingGetValueJavaLangBooleanSafeUnboxModelLoadingGetValueJavaLangBoolean = ViewDataBinding.safeUnbox(modelLoadingGetValueJavaLangBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The post code shows for a foreign address, the town and tax office for a domestic one.
            ViewBindings.setVisibleOrGone(this.edtPostCodeInputLayout,
                    modelSubmittingIsSubmittingModelSubmitting);

            ViewBindings.setVisibleOrGone(this.edtTaxOfficeInputLayout,
                    modelSubmittingIsSubmitting);

            ViewBindings.setVisibleOrGone(this.edtTownInputLayout,
                    modelSubmittingIsSubmitting);
        }
        // Text is pushed only for an invoice change, a new model or full invalidation, so a
        // loading change alone leaves the edit texts untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.edtInvoiceAddress, modelAddressGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.inputCardNumber, modelCityNameGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.inputCardHolder, modelCountryNameGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.edtFirmName, modelNameGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.edtPostCode, modelPostCodeGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.edtTaxOffice, modelTaxOfficeGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.edtTaxNo, modelTaxNumberGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.inputPostalCode, modelTownTitleGetJavaLangStringNull);
        }
        // Bit 0x10 comes only from invalidateAll, so the watchers and the click listener are
        // attached in the first pass and after each full invalidation, but not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each watcher calls its inverse listener after the text changes, which feeds the edit
            // back into the invoice.
            TextViewBindingAdapter.setTextWatcher(this.edtInvoiceAddress, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputCardNumber, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputCardHolder, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.edtFirmName, null, null, null, fourthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.edtPostCode, null, null, null, fifthFieldListener);

            // The help button's clicks go through ThrottledClickListener with clickListener, which
            // ends in onClick below.
            ThrottledClickListener.setThrottledClickListener(this.helpButton, this.clickListener);

            TextViewBindingAdapter.setTextWatcher(this.edtTaxOffice, null, null, null, sixthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.edtTaxNo, null, null, null, seventhFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputPostalCode, null, null, null, eighthFieldListener);
        }
        // The footer's visibility follows the unboxed loading value, which is false when the value
        // is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setVisibleOrGone(this.footerText, modelLoadingGetValueJavaLangBooleanSafeUnboxModelLoadingGetValueJavaLangBoolean);
        }
    }

    // click callback of the help button
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // localize variables for thread safety

        // secondaryModel != null
        boolean modelJavaLangObjectNull = false;
        // secondaryModel
        InvoiceViewModel model = mSecondaryModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // sourceId and view are ignored. A click while no view model is set does nothing;
            // otherwise signalSubmit is called on the current model.
            model.signalSubmit();
        }
    }
}
