/*
 * Binds a contact form, an edit text, a checkbox, a phone number input, a hint label, two
 * visibility-toggled layouts and an included header, to a ContactInfoViewModel set under variable
 * id 211. Each LiveData or ObservableBoolean that executeBindings reads is registered under its
 * own local id. A later change reaches onFieldChange, whose handler ORs that id's bit into
 * dirtyFlags, and the next pass re-reads and applies only the values whose masks hit the snapshot.
 * Three inverse listeners, attached on a full rebind, write user edits back into the model. All
 * access to dirtyFlags is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import app.binding.utils.ListenerBindingAdapters;
import app.binding.utils.ViewBindings;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import checkout.ContactInfoViewModel;

import com.dornenex.model.entity.Country;
import com.pelrilio.android.dornenex.R;

public class PhoneNumberFormBinding extends PhoneInputBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The outer root, taken from slot 0.
     */
    private final FrameLayout frameLayout;
    /**
     * Slot 1, the layout that holds the included header.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Inverse binding for the edit text: copies its current text into the model's emailField, the
     * same LiveData that feeds the text under bit 0x4. Nothing is written when the model or the
     * field is null.
     */
    private androidx.databinding.InverseBindingListener textListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
                    ContactInfoViewModel viewModel = PhoneNumberFormBinding.this.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData<String> emailField = viewModel.getEmailField();
                        if (emailField != null) {
                            emailField.setValue(callbackArg_0);
                        }
                    }
                }
            };

    /**
     * Copies the checkbox state into passwordVisibleState, the ObservableBoolean that
     * executeBindings pushes back into the checkbox under bit 0x1. Nothing is written when the
     * model or the field is null.
     */
    private androidx.databinding.InverseBindingListener checkListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    boolean callbackArg_0 = checkBox.isChecked();
                    ContactInfoViewModel viewModel = PhoneNumberFormBinding.this.viewModel;
                    if (viewModel != null) {
                        ObservableBoolean passwordVisibleState =
                                viewModel.getPasswordVisibleState();
                        if (passwordVisibleState != null) {
                            passwordVisibleState.set(callbackArg_0);
                        }
                    }
                }
            };

    /**
     * Copies phoneInput's number into phoneField, whose value executeBindings feeds back through
     * setPhoneNumber under bit 0x40.
     */
    private androidx.databinding.InverseBindingListener phoneListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    String callbackArg_0 = phoneInput.getPhoneNumber();
                    ContactInfoViewModel viewModel = PhoneNumberFormBinding.this.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData<String> phoneField = viewModel.getPhoneField();
                        if (phoneField != null) {
                            phoneField.setValue(callbackArg_0);
                        }
                    }
                }
            };
    /**
     * Bit map: 0x1 passwordVisibleState (local id 0), 0x2 emailEnabledState (1), 0x4 emailField
     * (2), 0x8 phoneEnabledState (3), 0x10 phoneVerifiedState (4), 0x20 header binding (5), 0x40
     * phoneField (6), 0x80 view model replaced, 0x100 full rebind. The initial -1 sets every bit
     * until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    /**
     * Handles local id 5. fieldId 0 signals that the whole observed object changed and sets 0x20.
     * Any other fieldId is ignored and returns false, so no rebind follows; the other handlers
     * below use the same test.
     */
    private boolean onLoginInfoChanged(CardTextBinding5 loginInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        return true;
    }

    /**
     * Local id 1, registered on the emailEnabledState LiveData; sets 0x2.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        return true;
    }

    /**
     * Local id 3, registered on the phoneEnabledState LiveData; sets 0x8.
     */
    private boolean onValidChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        return true;
    }

    /**
     * Local id 2, registered on emailField; sets 0x4.
     */
    private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        return true;
    }

    /**
     * Local id 6, registered on phoneField; sets 0x40.
     */
    private boolean onErrorChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        return true;
    }

    /**
     * Local id 4, registered on the phoneVerifiedState LiveData; sets 0x10.
     */
    private boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        return true;
    }

    /**
     * Local id 0, registered on the passwordVisibleState ObservableBoolean; sets 0x1.
     */
    private boolean onAgreeChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return true;
    }

    static {
        // The array has 14 slots. Slot 1 includes the header layout, whose binding lands in slot
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"en_user_logout_login_info"}, new int[]{8}, new int[]{R.layout.en_user_logout_login_info});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 13 are views found by id only; executeBindings never touches them.
        sViewsWithIds.put(R.id.phone_title, 9);
        sViewsWithIds.put(R.id.card_email, 10);
        sViewsWithIds.put(R.id.tw_email_address, 11);
        sViewsWithIds.put(R.id.textInputEmailLayout, 12);
        sViewsWithIds.put(R.id.tv_verification_label, 13);
    }

    public PhoneNumberFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, v, 14, sIncludes, sViewsWithIds));
    }

    private PhoneNumberFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local ids, 0 to 6, that onFieldChange dispatches.
        super(bindingComponent, root, 7, (com.google.android.material.textfield.TextInputLayout) bindings[10], (android.widget.TextView) bindings[11], (CardTextBinding5) bindings[8], (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[2], (android.widget.TextView) bindings[4], (ConstraintLayout) bindings[5], (android.widget.CheckBox) bindings[7], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[13], (com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView) bindings[3], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12]);
        // Links the included header binding to this binding as its container.
        this.setContainedBinding(this.headerInclude);
        // Each bound view's tag is cleared once mapBindings has used it.
        this.input.setTag(null);
        this.hint.setTag(null);
        this.container.setTag(null);
        this.checkBox.setTag(null);
        this.phoneLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then asks the header outside it, so
        // pending work on either side counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x100, so the next
            // pass re-reads all values and reattaches the listeners. The header is invalidated
            // too.
            this.dirtyFlags = 0x100;
        }
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local registration id to its handler, and an unknown id returns
        // false. A handler only sets a bit; returning true lets ViewDataBinding request the
        // rebind.
        switch (localFieldId) {
            case 0:
                return onAgreeChanged((ObservableBoolean)object, fieldId);
            case 1:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 2:
                return onPhoneChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 3:
                return onValidChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 4:
                return onCheckedChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 5:
                return onLoginInfoChanged((CardTextBinding5)object, fieldId);
            case 6:
                return onErrorChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's LiveData observers follow the same lifecycle.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 211 is accepted, and the value must be a ContactInfoViewModel or the cast
        // throws.
        if (211 == variableId) {
            setViewModel((ContactInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ContactInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every value mask, so a new model refreshes each bound view. The
            // listeners are not reattached, because that needs 0x100.
            this.dirtyFlags |= 0x80;
        }
        // Tells observers of this binding that variable 211 changed.
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshots and clears the flags under the lock, so bits set while this pass runs stay for
        // the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ContactInfoViewModel viewModel = this.viewModel;
        boolean passwordVisibleState;
        boolean phoneEnabledState;
        String phoneText;
        String productTypeLabel;
        Country country;
        String emailText;
        boolean emailEnabledState;
        boolean phoneVerifiedState;
        // 0x1df is the union of the value masks and leaves out 0x20. A header-only change, flags
        // 0x20, therefore skips every read and every view setter and only runs the header's
        // bindings at the end.
        if ((flags & 0x1df) != 0) {
            if ((flags & 0x181) != 0) {
                ObservableBoolean passwordVisible;
                if (viewModel != null) {
                    passwordVisible = viewModel.getPasswordVisibleState();
                } else {
                    passwordVisible = null;
                }
                // Registering under local id 0 moves observation to the current ObservableBoolean,
                // and null drops any earlier one. Later changes return through onAgreeChanged.
                updateRegistration(0, passwordVisible);
                if (passwordVisible != null) {
                    passwordVisibleState = passwordVisible.get();
                } else {
                    passwordVisibleState = false;
                }
            } else {
                passwordVisibleState = false;
            }
            if ((flags & 0x182) != 0) {
                androidx.lifecycle.LiveData<Boolean> emailEnabled;
                if (viewModel != null) {
                    emailEnabled = viewModel.getEmailEnabledState();
                } else {
                    emailEnabled = null;
                }
                updateLiveDataRegistration(1, emailEnabled);
                // safeUnbox yields false when the LiveData or its value is null.
                emailEnabledState = androidx.databinding.ViewDataBinding.safeUnbox(emailEnabled != null ? emailEnabled.getValue() : null);
            } else {
                emailEnabledState = false;
            }
            if ((flags & 0x184) != 0) {
                androidx.lifecycle.LiveData<String> emailField;
                if (viewModel != null) {
                    emailField = viewModel.getEmailField();
                } else {
                    emailField = null;
                }
                updateLiveDataRegistration(2, emailField);
                if (emailField != null) {
                    emailText = emailField.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            // Product label and country are plain getters with no registration, so they refresh
            // only on 0x80 or 0x100. For example, flags 0x40 updates the phone number but leaves
            // the hint and country as they were.
            if ((flags & 0x180) != 0 && viewModel != null) {
                productTypeLabel = viewModel.getProductTypeLabel();
                country = viewModel.getSelectedCountry();
            } else {
                productTypeLabel = null;
                country = null;
            }
            if ((flags & 0x188) != 0) {
                androidx.lifecycle.LiveData<Boolean> phoneEnabled;
                if (viewModel != null) {
                    phoneEnabled = viewModel.getPhoneEnabledState();
                } else {
                    phoneEnabled = null;
                }
                updateLiveDataRegistration(3, phoneEnabled);
                phoneEnabledState = androidx.databinding.ViewDataBinding.safeUnbox(phoneEnabled != null ? phoneEnabled.getValue() : null);
            } else {
                phoneEnabledState = false;
            }
            if ((flags & 0x190) != 0) {
                androidx.lifecycle.LiveData<Boolean> phoneVerified;
                if (viewModel != null) {
                    phoneVerified = viewModel.getPhoneVerifiedState();
                } else {
                    phoneVerified = null;
                }
                updateLiveDataRegistration(4, phoneVerified);
                phoneVerifiedState = androidx.databinding.ViewDataBinding.safeUnbox(phoneVerified != null ? phoneVerified.getValue() : null);
            } else {
                phoneVerifiedState = false;
            }
            if ((flags & 0x1c0) != 0) {
                androidx.lifecycle.LiveData<String> phoneField;
                if (viewModel != null) {
                    phoneField = viewModel.getPhoneField();
                } else {
                    phoneField = null;
                }
                // Local id 6 ties phoneField changes to onErrorChanged, which sets 0x40 and brings
                // this block back.
                updateLiveDataRegistration(6, phoneField);
                if (phoneField != null) {
                    phoneText = phoneField.getValue();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
        } else {
            phoneText = null;
            emailText = null;
            productTypeLabel = null;
            country = null;
            phoneVerifiedState = false;
            passwordVisibleState = false;
            emailEnabledState = false;
            phoneEnabledState = false;
        }
        if ((flags & 0x190) != 0)
        {
            // The header root's shown state follows phoneVerifiedState.
            ViewBindings.setShownOrHidden(this.headerInclude.getRoot(), phoneVerifiedState);
        }
        if ((flags & 0x184) != 0)
        {
            // On a full rebind the text is set before the watcher is attached below, so that pass
            // does not send the email back through textListener.
            TextViewBindingAdapter.setText(this.input, emailText);
        }
        // 0x100 is only set by invalidateAll(), so the listeners are attached once per full rebind
        if((flags & 0x100) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkListener);
            ListenerBindingAdapters.setListener(this.phoneInput, this.phoneListener);
        }
        if ((flags & 0x180) != 0) {
            TextViewBindingAdapter.setText(this.hint, productTypeLabel);
            // The country reaches phoneInput ahead of the number, which the 0x1c0 block sets later
            // in the same pass whenever 0x80 or 0x100 is present.
            this.phoneInput.setPhoneNumberCountry(country);
        }
        if ((flags & 0x188) != 0)
        {
            // The container's visibility follows phoneEnabledState.
            ViewBindings.setVisibleOrGone(this.container, phoneEnabledState);
        }
        if ((flags & 0x181) != 0)
        {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, passwordVisibleState);
        }
        if ((flags & 0x182) != 0)
        {
            // The phone layout's visibility follows emailEnabledState.
            ViewBindings.setVisibleOrGone(this.phoneLayout, emailEnabledState);
        }
        if ((flags & 0x1c0) != 0)
        {
            this.phoneInput.setPhoneNumber(phoneText);
        }
        // Runs the header's pending bindings on every pass, whatever the flags.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
