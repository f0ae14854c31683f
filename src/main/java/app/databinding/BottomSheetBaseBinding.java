/*
 * Abstract binding base that keeps a nullable Boolean flag, which subclasses store through their
 * own setFlag implementation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {
    protected Boolean mFlag;

    public abstract void setFlag(Boolean flag);

    protected BottomSheetBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
