/*
 * Binds a FlightAssuranceOption to a selectable card and reports selection changes to a
 * FlightPassengersFragment. setOption marks bit 0x1, setFragment marks 0x2 and invalidateAll marks
 * 0x4; executeBindings reads the option's price text, linked description and detail list to fill
 * four text views and their colors, and on 0x4 passes it attaches the click and checked-change
 * listeners. Tapping the card toggles the check box, and the check box's change handling passes
 * the option and its new state to the fragment. The fragment is read only inside that callback, so
 * setting it alone updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

public class FlightAssuranceBinding extends FlightPassengerBinding implements callback.CheckHandler.ChangeHandler, callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Only detailBarrier is found by id, at slot 9; slots 0 to 8 are tagged views that the
        // constructor picks out and untags.
        sViewIds.put(R.id.detailBarrier, 9);
    }
    /**
     * Checked-change listener for checkBox, built in the constructor with source id 2 and attached
     * on the first binding pass.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Click listener for cardView, built with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final MaterialCardView cardView;
    /**
     * nameText and priceText get no text from this binding, only colors from the first and second
     * detail entries respectively.
     */
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    private long mDirtyFlags = -1L;

    public FlightAssuranceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, cover the nine tagged views and detailBarrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private FlightAssuranceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.CheckHandler(this, 2);
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the listener bit, and it also passes the 0x5 test, so the first pass
                // binds both the listeners and the option's texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 and 1 are the ids the two setters report through notifyPropertyChanged; any other id
        // returns false.
        if (129 == variableId) {
            setOption((com.pelrilio.android.dornenex.features.checkout.FlightAssuranceOption) variable);
        }
        else if (1 == variableId) {
            setFragment((com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.pelrilio.android.dornenex.features.checkout.FlightAssuranceOption Option) {
        this.assuranceOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setFragment(@Nullable FlightPassengersFragment Fragment) {
        this.passengersFragment = Fragment;
        synchronized(this) {
            // 0x2 lies outside both masks tested in executeBindings (0x4 and 0x5), so a new
            // fragment triggers a pass that changes no view; it only matters when onCheckedChanged
            // reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrilio.android.dornenex.features.checkout.FlightAssuranceOption option = assuranceOption;
        android.text.Spannable optionPriceText = null;
        android.text.Spannable optionLinkedDescription = null;
        java.lang.String firstTitle = null;
        java.lang.String fourthTitle = null;
        java.lang.String firstColor = null;
        java.lang.String fourthColor = null;
        java.util.List<com.dornenex.model.response.AssuranceDetails> optionDetails = null;
        com.dornenex.model.response.AssuranceDetails firstDetail = null;

        // All six masks are the same 0x5 test, which is true after setOption (0x1) or
        // invalidateAll (0x4).
        long assuranceDetailTitleAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse = dirtyFlags & 0x5L;
        long detailColorAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse = dirtyFlags & 0x5L;
        long optionTypeAssurancePriceTextAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse = dirtyFlags & 0x5L;
        long optionDetailColorAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse = dirtyFlags & 0x5L;
        long secondDetailTitleAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse = dirtyFlags & 0x5L;
        long secondDetailColorAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse = dirtyFlags & 0x5L;
        if (assuranceDetailTitleAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse != 0
                || detailColorAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse != 0
                || optionTypeAssurancePriceTextAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse != 0
                || optionDetailColorAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse != 0
                || secondDetailTitleAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse != 0
                || secondDetailColorAndroidStringEmptyBooleanFalseBooleanTruePasserDetailsIsEmptyBooleanFalse != 0) {
            // With a null option, every value below stays null and the views are bound with null
            // texts and colors.
            if (option != null) {
                optionPriceText = option.buildPriceText();
                optionDetails = option.loadDetails();
                optionLinkedDescription = option.buildLinkedDescription();
            }
            com.dornenex.model.response.AssuranceDetails secondDetail = null;
            // Only the first two detail entries are used: entry 0 supplies firstTitle and
            // firstColor, and entry 1 supplies fourthTitle and fourthColor.
            if (optionDetails != null) {
                firstDetail = optionDetails.get(0);
                secondDetail = optionDetails.get(1);
            }
            if (firstDetail != null) {
                firstTitle = firstDetail.getTitle();
                firstColor = firstDetail.getColor();
            }
            if (secondDetail != null) {
                fourthTitle = secondDetail.getTitle();
                fourthColor = secondDetail.getColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on passes that include 0x4, which neither setter sets, so the listeners
            // are attached once after construction unless invalidateAll is called again.
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.cardView, mCallback1);

            // The null third argument means no inverse-binding listener for the checked attribute,
            // so mCallback2 is the only listener attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback2, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each color tints two views: firstColor goes to nameText and firstText, and
            // fourthColor goes to priceText and fourthText.
            app.binding.utils.ViewBindings.setHexTextColor(this.nameText, firstColor);
            app.binding.utils.ViewBindings.setHexTextColor(this.priceText, fourthColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTitle);
            app.binding.utils.ViewBindings.setHexTextColor(this.firstText, firstColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, optionLinkedDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, optionPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, fourthTitle);
            app.binding.utils.ViewBindings.setHexTextColor(this.fourthText, fourthColor);
        }
    }

    /**
     * Forwards the current option, which may be null, together with callbackArg_1 as the selected
     * flag; a null fragment makes the change a no-op.
     */
    @Override
    public final void onCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // assuranceOption
        com.pelrilio.android.dornenex.features.checkout.FlightAssuranceOption option = assuranceOption;
        // passengersFragment != null
        boolean passengersFragmentJavaLangObjectNull = false;
        // passengersFragment
        com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment passengersFragment = this.passengersFragment;


        passengersFragmentJavaLangObjectNull = (passengersFragment) != (null);
        if (passengersFragmentJavaLangObjectNull) {



            passengersFragment.onAssuranceSelected(option, callbackArg_1);
        }
    }
    /**
     * Toggles checkBox instead of notifying the fragment directly; CompoundButton.setChecked fires
     * the checked-change listener mCallback2 when the state changes. Example: an unchecked box
     * becomes checked, so the listener sees true.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // checkBox != null
        boolean checkBoxJavaLangObjectNull = false;
        // checkBox.isChecked()
        boolean checkBoxIsChecked = false;
        // checkBox
        androidx.appcompat.widget.AppCompatCheckBox checkBox = this.checkBox;


        checkBoxJavaLangObjectNull = (checkBox) != (null);
        if (checkBoxJavaLangObjectNull) {


            checkBoxIsChecked = checkBox.isChecked();


            checkBox.setChecked(!checkBoxIsChecked);
        }
    }

}
