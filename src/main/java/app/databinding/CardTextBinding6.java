/*
 * Binds a material card holding an image and two text views, and declares no variables. The
 * constructor maps the tree into four slots and passes slots 3, 2 and 1 to the superclass in that
 * order. It then clears the root card's tag, sets the root tag and calls invalidateAll. Later,
 * executeBindings only resets the dirty flag, so this class writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.R;

import com.google.android.material.card.MaterialCardView;

public class CardTextBinding6 extends TitleBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;

private static final SparseIntArray sViewsWithIds;

static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.layout_car_thank_you_warning_view1, 1);
sViewsWithIds.put(R.id.title, 2);
sViewsWithIds.put(R.id.layout_car_thank_you_warning_view3, 3);
}

// views
private final MaterialCardView mboundView0;

public CardTextBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private CardTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (AppCompatTextView) bindings[3]
, (AppCompatTextView) bindings[2]
, (AppCompatImageView) bindings[1]
);
this.mboundView0 = (MaterialCardView) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
// Reports every variable id as accepted without storing anything.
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
// Clearing under the lock pairs with the locked write in invalidateAll, so a concurrent
// invalidation is not half-seen.
synchronized(this) {
    mDirtyFlags = 0;
}
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
