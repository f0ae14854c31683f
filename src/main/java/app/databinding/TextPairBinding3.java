/*
 * Binds two strings to a primary and a secondary text view inside a linear root. Each setter
 * stores its string, sets its own dirty bit and requests a rebind, while invalidateAll sets a
 * third bit that refreshes both views. executeBindings takes and clears the bits under the lock
 * and updates each view when its own bit or the refresh bit is set. Changing one string therefore
 * leaves the other view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBinding3 extends AbstractTextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 means the secondary text changed, 0x2 the primary text changed, and 0x4 a full
     * refresh. The initial all-ones value is replaced with 0x4 by the invalidateAll call in the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public TextPairBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are handled, each matching the id its setter passes to
        // notifyPropertyChanged. The value is cast to String, so a non-string argument throws
        // ClassCastException.
        if (180 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (179 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.primaryTextValue = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.secondaryTextValue = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String SecondaryTextValue = this.secondaryTextValue;
        java.lang.String PrimaryTextValue = this.primaryTextValue;
        // Mask 0x6 is the primary bit plus the refresh bit; after setPrimaryText alone the flags
        // are 0x2, so this branch runs and the 0x5 branch below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.primaryText, PrimaryTextValue
                );
        }
        // Mask 0x5 is the secondary bit plus the refresh bit; after invalidateAll the flags are
        // 0x4, so both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.secondaryText, SecondaryTextValue
                );
        }
    }
}
