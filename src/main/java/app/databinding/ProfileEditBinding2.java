/*
 * Concrete data-binding class for a profile edit layout. It copies a ProfileViewModel's user,
 * phone and country into the form and pushes phone edits back. setViewModel, the LiveData
 * callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. The user is
 * observed as LiveData in local slot 0, and the included gender layout is a child binding that
 * gets the same view model and is flushed at the end of each pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dornenex.model.entity.Country;
import com.dornenex.model.entity.User;
import app.profile.ProfileViewModel;
import app.binding.utils.ListenerBindingAdapters;

/**
 * Bits in mDirtyFlags: 0x1 means the user value changed, 0x2 the gender layout changed, 0x4 the
 * view model was replaced, and 0x8 a full invalidation. In executeBindings, 0xd is 0x1|0x4|0x8 and
 * 0xc is 0x4|0x8.
 */
public class ProfileEditBinding2 extends FormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the number of view slots, the same count passed to mapBindings. Indices 0 to 20 of
        // the bindings array are filled from this table and from the include below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view at index 1 contains the gender_selection_profile include. Its binding lands at
        // index 10 and is cast to RadioFormBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"gender_selection_profile"},
            new int[] {10},
            new int[] {com.pelrilio.android.dornenex.R.layout.gender_selection_profile});
        // These views are found by id, not by binding tag, and each is mapped to one slot from 11
        // to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.label_accept_emails, 11);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.label_foreign_nationals, 12);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.label_send_email, 13);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.label_email_address_title, 14);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.image, 15);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.identity_layout, 16);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.change_phone_number, 17);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.delete_account, 18);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.alert_text, 19);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.button_cancel, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        // Pushes the number typed in phoneInput back into the view model. If no view model
        // is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePhoneCode(phoneInput.getPhoneNumber())
            java.lang.String phoneNumber = phoneInput.getPhoneNumber();
            // Reading viewModel once keeps the null check and the call on the same reference.
            ProfileViewModel viewModel = ProfileEditBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.updatePhoneCode(phoneNumber);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        // The flags are written by setters and observer callbacks and read in executeBindings, so
        // every access holds this object's lock.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 211 is the id that setVariable routes to this setter, so observers of that property
        // learn that the view model changed.
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public ProfileEditBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array by binding index. The
        // private constructor unpacks that array into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two onFieldChange cases: slot 0 for user LiveData
        // and slot 1 for genderLayout. Slot 0 is the root ScrollView.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (RadioFormBinding) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.mikepenz.iconics.view.IconicsButton) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views.
        this.checkForeignNationals.setTag(null);
        this.switchAcceptEmails.setTag(null);
        this.edtBirthDate.setTag(null);
        this.edtEmail.setTag(null);
        this.edtName.setTag(null);
        this.edtSurname.setTag(null);
        this.edtTckn.setTag(null);
        // Marks the included gender layout as contained in this binding, so a rebind it requests
        // is handled through this parent.
        setContainedBinding(this.genderLayout);
        // The LinearLayout at index 1 holds the include and has no public field. It is kept here
        // only to clear its tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.btnSave.setTag(null);
        this.phoneInput.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Schedules a pass with 0x8 set, the only bit that installs phoneListener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits. That is enough because
                // 0x8 alone passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because this class's flags do not cover its
        // views.
        genderLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding has
        // no dirty bits.
        if (genderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its own LiveData under the same lifecycle
        // owner.
        genderLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (211 == variableId) {
                setViewModel((ProfileViewModel) variable);
            }
            else {
                // Any other id is refused with false, so a caller can tell that nothing was
                // stored.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user LiveData registered in executeBindings and slot 1 is the included
        // gender binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeFlag((RadioFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(androidx.lifecycle.MutableLiveData<User> User, int fieldId) {
        // Only a whole-value change marks the user dirty. Any other fieldId is ignored and returns
        // false, so no rebind is requested for it.
        if (fieldId == com.pelrilio.android.dornenex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(RadioFormBinding Flag, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests. Only the trailing
        // executeBindingsOn(genderLayout) reacts to it.
        if (fieldId == com.pelrilio.android.dornenex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        ProfileViewModel viewModel = ProfileEditBinding2.this.viewModel;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userFormattedBirthDate = null;
        Country viewModelSelectedCountry = null;
        User userGetValue = null;
        java.lang.String userEmail = null;
        java.lang.String userPublicId = null;
        boolean userForeignNationals = false;
        boolean userForeignNationalsNot = false;
        LiveData<User> user = null;
        java.lang.String viewModelPhoneCode = null;
        boolean userAcceptEmails = false;

        // Example: setViewModel leaves 0x4, and 0x4 & 0xd is nonzero, so user fields are read. A
        // bare user change, 0x1, also passes this test but fails 0xc below, so phone and country
        // are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    user = viewModel.getUserLiveData();
                }
            // Moves slot 0's observer to the current LiveData, so a later value change comes back
            // through onChangeUser. With no view model, the slot gets null.
            updateLiveDataRegistration(0, user);


                if (user != null) {
                    // read viewModel.user.getValue()
                    userGetValue = user.getValue();
                }


                // With no user value, texts are set to null, both checkboxes are unchecked, and
                // edtTckn stays enabled because the negated flag is true.
                if (userGetValue != null) {
                    // read user.email
                    userEmail = userGetValue.getEmail();
                    // read user.foreignNationals
                    userForeignNationals = userGetValue.isForeignNationals();
                    // read user.firstName
                    userFirstName = userGetValue.getFirstName();
                    // read user.publicId
                    userPublicId = userGetValue.getPublicId();
                    // read user.acceptEmails
                    userAcceptEmails = userGetValue.getAcceptEmails();
                    // read user.formattedBirthDate
                    userFormattedBirthDate = userGetValue.getFormattedBirthDate();
                    // read user.lastName
                    userLastName = userGetValue.getLastName();
                }
                // read !user.foreignNationals
                userForeignNationalsNot = !userForeignNationals;
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.getPhoneCode();
                    // read viewModel.selectedCountry
                    viewModelSelectedCountry = viewModel.getSelectedCountry();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkForeignNationals, userForeignNationals);
            CompoundButtonBindingAdapter.setChecked(this.switchAcceptEmails, userAcceptEmails);
            TextViewBindingAdapter.setText(this.edtBirthDate, userFormattedBirthDate);
            TextViewBindingAdapter.setText(this.edtEmail, userEmail);
            TextViewBindingAdapter.setText(this.edtName, userFirstName);
            TextViewBindingAdapter.setText(this.edtSurname, userLastName);
            // edtTckn is disabled for a foreign national and enabled otherwise.
            this.edtTckn.setEnabled(userForeignNationalsNot);
            TextViewBindingAdapter.setText(this.edtTckn, userPublicId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The included layout gets the view model only when it was replaced or fully
            // invalidated.
            this.genderLayout.setViewModel(viewModel);
            this.phoneInput.setPhoneNumber(viewModelPhoneCode);
            this.phoneInput.setPhoneNumberCountry(viewModelSelectedCountry);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on passes with 0x8, not on every view model change,
            // because it reads viewModel each time it fires.
            ListenerBindingAdapters.setListener(this.phoneInput, phoneListener);
        }
        // Runs the included layout's pending bindings after this layout's views, whatever bits
        // were set.
        executeBindingsOn(genderLayout);
    }
}
