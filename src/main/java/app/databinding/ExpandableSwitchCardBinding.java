/*
 * Concrete data binding that ties a switch's checked state to the update-flag LiveData of an
 * UpdateFlagHolder model, in both directions. Either setModel or a change in that LiveData sets
 * dirty bits and requests a rebind, and executeBindings then copies the LiveData value into the
 * switch. In the other direction, the switch's listener is a CheckHandler that calls
 * onCheckedChanged, which writes the user's toggle back through setAndNotify. Dirty bits: 0x1
 * means the LiveData changed, 0x2 means the model was replaced and 0x4 means full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hotel.reservation.UpdateFlagHolder;

import callback.CheckHandler;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;

public class ExpandableSwitchCardBinding extends ExpandableSwitchBinding implements CheckHandler.ChangeHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 2);
        viewIdMap.put(R.id.titleText, 3);
        viewIdMap.put(R.id.switchToggle, 4);
    }

    /**
     * Built once in the constructor and attached only in a pass where bit 0x4 is set.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener;

    public ExpandableSwitchCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIdMap));
    }

    private long dirtyFlags;

    private ExpandableSwitchCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field is declared, matching the single LiveData that executeBindings registers
        // under id 0.
        super(component, view, 1, (CardView) bindings[0],
                (EnExpandableLayout) bindings[4],
                (SwitchMaterial) bindings[1],
                (ConstraintLayout) bindings[2],
                (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.switchView.setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll so that the first executeBindings has a
        // listener to attach. The 1 is the source id handed back to onCheckedChanged, which
        // ignores it.
        this.checkedListener = new CheckHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExpandedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onExpandedChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Only then is bit 0x1 set and the
        // change reported as handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        // 211 is the id under which setModel notifies; any other id returns false, so the caller
        // can tell the variable was not taken.
        if (211 == variableId) {
            setModel((UpdateFlagHolder) v);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton __, boolean isChecked) {
        // The field is read once into a local. With no model, a toggle changes only the view and
        // is not written anywhere.
        UpdateFlagHolder holder = model;
        if (holder != null) {
            holder.setAndNotify(isChecked);
        }
    }

    @Override
    public void setModel(@Nullable UpdateFlagHolder Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateFlagHolder ModelJavaLangObjectNullable = this.model;
        androidx.lifecycle.LiveData ModelUpdateFlagAndroidxLifecycleLiveDataJavaLangBoolean = null;
        boolean modelisUpdated = false;

        // Any of the three bits recomputes the checked state.
        if ((dirtyFlags & 0x7) != 0) {

                if (ModelJavaLangObjectNullable != null) {
                    ModelUpdateFlagAndroidxLifecycleLiveDataJavaLangBoolean = ModelJavaLangObjectNullable.getUpdateFlag();
                }
                // Registering on each pass moves the observer to the current holder's LiveData, or
                // drops it when the model or its flag is null. Later value changes then come back
                // through onFieldChange with local id 0.
                updateLiveDataRegistration(0, ModelUpdateFlagAndroidxLifecycleLiveDataJavaLangBoolean);

                        // A null model, a null LiveData or a null value all unbox to false, so in
                        // each of those cases the switch shows unchecked.
                        modelisUpdated = ViewDataBinding.safeUnbox((java.lang.Boolean) ((ModelUpdateFlagAndroidxLifecycleLiveDataJavaLangBoolean != null) ? ModelUpdateFlagAndroidxLifecycleLiveDataJavaLangBoolean.getValue() : null));
        }
        // For example, setModel alone leaves 0x2; 0x2 & 0x7 is non-zero, so the switch is updated,
        // while 0x2 & 0x4 is zero, so the listener below is left as it was.
        if ((dirtyFlags & 0x7) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, modelisUpdated);
        }
        // Only a full invalidation attaches the listener. The constructor's call to invalidateAll
        // makes this happen on the first binding.
        if ((dirtyFlags & 0x4) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, this.checkedListener, null);
        }
    }
}
