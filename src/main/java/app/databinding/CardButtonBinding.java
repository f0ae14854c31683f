/*
 * Binds a card layout with a title, a second text view and a button; it holds no variables and
 * writes no values to its views. The constructor maps the inflated tree into a four-slot array,
 * passes the typed views to the superclass, clears the root's tag and marks the binding dirty. A
 * later executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.R;

public class CardButtonBinding extends ButtonCardBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;

private static final SparseIntArray sViewsWithIds;

static {
// The root card fills slot 0 of the mapped array, and each id here maps to one of slots 1 to 3,
// which the constructor casts and passes up.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.title, 1);
sViewsWithIds.put(2131365084, 2);
sViewsWithIds.put(R.id.toolbarView, 3);
}

public CardButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (Button) bindings[3]
, (CardView) bindings[0]
, (AppCompatTextView) bindings[2]
, (AppCompatTextView) bindings[1]
);
this.cardView.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
// Flags are written under the instance lock so that hasPendingBindings and executeBindings running
// on other threads see a consistent value.
synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
}
return false;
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
