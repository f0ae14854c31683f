/*
 * Binds a card that wraps a RecyclerView and accepts a BusJourneyGroup under id 211 as its only
 * variable. The root CardView fills slot 0 of a two-slot mapped array and the list fills slot 1.
 * setAdapterModel only stores the group, and executeBindings clears the dirty flag without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.ui.BusJourneyGroup;

public class CardRecyclerBinding3 extends RecyclerBinding9 {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;

private static final SparseIntArray sViewsWithIds;

static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(2131364711, 1);
}

// views
private final CardView mboundView0;

public CardRecyclerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
// The count 2 sizes the mapped array: one slot for the root and one for the single view found by
// id.
this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private CardRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (RecyclerView) bindings[1]
);
this.mboundView0 = (CardView) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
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
// Any other id returns false, which tells the caller that this binding did not take the variable.
boolean variableSet = true;
    if (211 == variableId) {
        setAdapterModel((BusJourneyGroup) variable);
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

@Override
public void setAdapterModel(@Nullable BusJourneyGroup AdapterModel) {
// Stores the model only; it sets no dirty bit and requests no rebind, and executeBindings never
// reads it.
this.mAdapterModel = AdapterModel;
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
