/*
 * Binds a layout whose ConstraintLayout root contains one DorneNexProgressView, with an
 * EmptyHolderB view model under id 211 as its only variable. The constructor maps a two-slot
 * array, with the root at slot 0 and the progress view at slot 1, and then marks the binding
 * dirty. setViewModel only stores the model, and executeBindings clears the dirty flag without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.EmptyHolderB;

import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;

public class ProgressViewBinding extends ProgressBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;

private static final SparseIntArray sViewsWithIds;

static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(2131363037, 1);
}

// views
private final ConstraintLayout mboundView0;

public ProgressViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private ProgressViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (DorneNexProgressView) bindings[1]
);
this.mboundView0 = (ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 0x2L;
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
    // Ids other than 211 return false, which tells the caller that this binding did not accept the
    // variable.
    if (211 == variableId) {
        setViewModel((EmptyHolderB) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
}
return false;
}

public void setViewModel(@Nullable EmptyHolderB ViewModel) {
// No dirty bit or rebind request follows, so setting the model by itself does not schedule
// executeBindings.
this.mViewModel = ViewModel;
}

@Override
protected void executeBindings() {
synchronized(this) {
    mDirtyFlags = 0;
}
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
