/*
 * Binds a settings view model into a collapsing-toolbar screen. Four text views show the view
 * model's default user bundle, hotel API, bus and flight bundle addresses, while the toolbar, text
 * inputs, input layouts and save button pass to the superclass as plain views. setViewModel stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings reads all four getters once
 * per pass and writes the results to the text views, and a null view model leaves all four texts
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollapsingFormBinding3 extends ProfileEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen views are reached by id and occupy slots 5 to 17; slots 1 to 4 hold the bound
        // text views and slot 0 holds the coordinator root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.content_layout_3, 8);
        sViewsWithIds.put(R.id.settings_phone_layout, 9);
        sViewsWithIds.put(R.id.settings_phone_input, 10);
        sViewsWithIds.put(R.id.txtHotelUrl, 11);
        sViewsWithIds.put(R.id.settings_email_input, 12);
        sViewsWithIds.put(R.id.txtBusUrl, 13);
        sViewsWithIds.put(R.id.settings_name_input, 14);
        sViewsWithIds.put(R.id.txtFlightUrl, 15);
        sViewsWithIds.put(R.id.settings_surname_input, 16);
        sViewsWithIds.put(R.id.settings_save_button, 17);
    }
    // views
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubtitleView;
    @NonNull
    private final TextView mDescriptionView;
    @NonNull
    private final TextView mFooterView;

    public CollapsingFormBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Eighteen slots are needed because the highest index used is 17.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CollapsingFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 0 means nothing here is observed for changes. The view model is
        // re-read only when setViewModel or invalidateAll marks the bindings dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[14]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[16]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[12]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Slots 1 to 4 are the bound text views; they stay private because only executeBindings
        // writes to them.
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[2];
        this.mSubtitleView.setTag(null);
        this.mDescriptionView = (TextView) bindings[3];
        this.mDescriptionView.setTag(null);
        this.mFooterView = (TextView) bindings[4];
        this.mFooterView.setTag(null);
        // The coordinator is also the root at slot 0, so its tag is cleared along with those of
        // the text views before setRootTag records this binding on the root.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the initial-pass bit. Because 0x2 & 0x3 is non-zero, the text views are
            // written even when no view model is set, which sets each of them to null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 211 is the only variable accepted. A value of a different type passed under that id
        // fails the cast with a ClassCastException.
        if (211 == variableId) {
            setViewModel((settings.AppUrlSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable settings.AppUrlSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the view model variable
        // has changed.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultUserBundleUrl = null;
        java.lang.String viewModelDefaultBusUrl = null;
        java.lang.String viewModelDefaultFlightBundleUrl = null;
        settings.AppUrlSettingsViewModel viewModel = this.viewModel;
        java.lang.String viewModelDefaultHotelApiUrl = null;

        // Mask 0x3 covers the view model bit and the initial bit, so either one triggers a full
        // re-read; with a null model all four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.defaultUserBundleUrl
                    viewModelDefaultUserBundleUrl = viewModel.getDefaultUserBundleUrl();
                    // read viewModel.defaultBusUrl
                    viewModelDefaultBusUrl = viewModel.getDefaultBusUrl();
                    // read viewModel.defaultFlightBundleUrl
                    viewModelDefaultFlightBundleUrl = viewModel.getDefaultFlightBundleUrl();
                    // read viewModel.defaultHotelApiUrl
                    viewModelDefaultHotelApiUrl = viewModel.getDefaultHotelApiUrl();
                }
        }
        // The mapping does not follow field order: the title gets the user bundle address, the
        // subtitle the hotel API address, the description the bus address and the footer the
        // flight bundle address.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelDefaultUserBundleUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, viewModelDefaultHotelApiUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionView, viewModelDefaultBusUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFooterView, viewModelDefaultFlightBundleUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
