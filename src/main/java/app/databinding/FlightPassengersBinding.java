/*
 * Binds a passenger row layout to a FlightPassengersViewModel. The title text shows the model's
 * price text and is shown or hidden by its price-visible flag, the subtitle shows the currency
 * label, and the radio button follows the insurance flag. Each of these four LiveData values is
 * observed under its own local field id, and a change from one sets a single bit in mDirtyFlags,
 * while setModel and invalidateAll set broader bits. executeBindings later takes and clears the
 * bits and reapplies only the views whose masks match. A click on the root layout calls
 * setInsuranceFirst(true) on the current model.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.utils.ViewBindings;
import callback.ClickHandler;
import checkout.FlightPassengersViewModel;
import click.ClickBindings;
import com.dornenex.model.entity.flights.FlightsPlaceholder;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

public class FlightPassengersBinding extends PassengerBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with R.id.view is found by id; it fills slot 4 of the bindings array and
        // reaches the superclass as its LinearLayout argument, while slots 0 to 3 are found
        // through layout tags.
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Built once in the constructor but attached to the root layout only when the full-refresh bit
     * 0x100 is set.
     */
    @NonNull
    private final View.OnClickListener mCallback9;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FlightPassengersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, one per bound view, indexed the way the private constructor
        // casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightPassengersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids this binding observes, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.constraintRoot.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The handler is given source id 1, but onClick below never reads the id, so every click
        // takes the same path.
        mCallback9 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // mDirtyFlags starts as -1, with every bit set, and this assignment replaces
                    // whatever is pending with 0x100 alone. Every mask in executeBindings includes
                    // 0x100, so the next pass re-reads all four values, rebinds all views and
                    // reattaches the click listener.
                    mDirtyFlags = 0x100L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the updateLiveDataRegistration calls in executeBindings:
                // 0 is priceVisible, 1 currencyLabel, 2 priceText and 3 insuranceYes. Any other id
                // returns false.
                return onFirstFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onSpannedChanged((MutableLiveData<Spanned>) object, fieldId);
            case 3 :
                return onSecondFlagChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFlagChanged(MutableLiveData<Boolean> FirstFlag, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and is accepted; any other field id
        // is declined and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> Title, int fieldId) {
        // Bit 0x2 reaches the subtitle through mask 0x122, which re-reads currencyLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpannedChanged(MutableLiveData<Spanned> Spanned, int fieldId) {
        // Bit 0x4 re-reads priceText into the title through mask 0x124. The title's visibility
        // sits under 0x121 and is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(MutableLiveData<Boolean> SecondFlag, int fieldId) {
        // Bit 0x8 selects the insuranceYes read and the radio button update under mask 0x128.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Of the four variables, only the model (158) sets a dirty bit and requests a rebind;
        // index, fragment and flight info are just stored.
        if (164 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (158 == variableId) {
            setModel((FlightPassengersViewModel) variable);
        }
        else if (1 == variableId) {
            setFragment((FlightPassengersFragment) variable);
        }
        else if (211 == variableId) {
            setFlightInfo((FlightsPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Stored without a dirty bit or a rebind request; executeBindings in this class does not
        // read it.
        this.mIndex = Index;
    }
    @Override
    public void setModel(@Nullable FlightPassengersViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of all four property masks but not of the listener mask 0x100. A
            // new model therefore re-reads and re-registers all four LiveData values without
            // reattaching the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setFlightInfo(@Nullable FlightsPlaceholder FlightInfo) {
        this.mFlightInfo = FlightInfo;
    }

    public void setFragment(@Nullable FlightPassengersFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step, so any change reported while this
            // pass runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> modelPriceVisible = null;
        LiveData<String> modelCurrencyLabel = null;
        java.lang.String modelCurrencyLabelGetValue = null;
        boolean androidXDatabindingViewDatabindingSafeUnboxModelInsuranceYesGet1 = false;
        LiveData<Spanned> modelPriceText = null;
        Spanned modelPriceTextGetValue = null;
        FlightPassengersViewModel model = mModel;
        LiveData<Boolean> modelInsuranceYes = null;
        boolean androidXDatabindingViewDatabindingSafeUnboxModelPriceVisibleGet = false;

        // 0x121 combines full refresh 0x100, new model 0x20 and a priceVisible change 0x1.
        // Example: after only setModel, dirtyFlags is 0x20, so all four read blocks run and the
        // 0x100 listener block is skipped.
        if ((dirtyFlags & 0x121L) != 0) {

                if (model != null) {
                    // read model.priceVisible
                    modelPriceVisible = model.getPriceVisible();
                }
                // Registration is renewed on each read so that the observed LiveData stays the one
                // held by the current model; with no model, null is registered.
                updateLiveDataRegistration(0, modelPriceVisible);


                // safeUnbox turns a null Boolean into false, and a missing LiveData also leaves
                // the value false, so the title's visibility then receives false.
                if (modelPriceVisible != null) {
                    // read androidx.databinding.ViewDatabinding.safeUnbox(model.priceVisible.getValue())
                    androidXDatabindingViewDatabindingSafeUnboxModelPriceVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPriceVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {

                if (model != null) {
                    // read model.currencyLabel
                    modelCurrencyLabel = model.getCurrencyLabel();
                }
                updateLiveDataRegistration(1, modelCurrencyLabel);


                // With no model or no value, the subtitle is later set to null.
                if (modelCurrencyLabel != null) {
                    // read model.currencyLabel.getValue()
                    modelCurrencyLabelGetValue = modelCurrencyLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x124L) != 0) {

                if (model != null) {
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                }
                updateLiveDataRegistration(2, modelPriceText);


                if (modelPriceText != null) {
                    // read model.priceText.getValue()
                    modelPriceTextGetValue = modelPriceText.getValue();
                }
        }
        if ((dirtyFlags & 0x128L) != 0) {

                if (model != null) {
                    // read model.insuranceYes
                    modelInsuranceYes = model.getInsuranceYes();
                }
                updateLiveDataRegistration(3, modelInsuranceYes);


                if (modelInsuranceYes != null) {
                    // read androidx.databinding.ViewDatabinding.safeUnbox(model.insuranceYes.getValue())
                    androidXDatabindingViewDatabindingSafeUnboxModelInsuranceYesGet1 = androidx.databinding.ViewDataBinding.safeUnbox(modelInsuranceYes.getValue());
                }
        }
        // The root's click listener is set only on a full refresh, which the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

                ClickBindings.setOnClick(this.constraintRoot, mCallback9);
        }
        if ((dirtyFlags & 0x128L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, androidXDatabindingViewDatabindingSafeUnboxModelInsuranceYesGet1);
        }
        if ((dirtyFlags & 0x124L) != 0) {

                // The title shows the Spanned price text, while its visibility comes from
                // priceVisible below; both updates target the same view, each under its own mask.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                ViewBindings.setVisibleOrGone(this.titleText, androidXDatabindingViewDatabindingSafeUnboxModelPriceVisibleGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelCurrencyLabelGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.setInsuranceFirst(true)
        boolean modelSetInsuranceFirstTrue = false;
        // model
        FlightPassengersViewModel model = mModel;


        // With no model bound, the click does nothing; otherwise it always passes true.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            modelSetInsuranceFirstTrue = true;

            model.setInsuranceFirst(modelSetInsuranceFirstTrue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.priceVisible
        flag 1 (0x2L): model.currencyLabel
        flag 2 (0x4L): model.priceText
        flag 3 (0x8L): model.insuranceYes
        flag 5 (0x20L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
