/*
 * Binds two string variables into a TwoLineItemBinding row under a ConstraintLayout root.
 * firstText is passed to ViewBindings.loadRoundedImage for the icon, and secondText is written to
 * the firstLabel text view. Dirty bits are 0x1 for firstText, 0x2 for secondText and 0x4 for a
 * full invalidate. Each view is refreshed only when its own bit or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class TextImageBinding extends TwoLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TextImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private TextImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This Impl was written against other field names of TwoLineItemBinding; its views are mapped to the base's
        // fields by constructor position.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.firstLabel.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // 95 and 145 are the ids setFirstText and setSecondText report to
            // notifyPropertyChanged. An unknown id returns false and stores nothing.
            if (95 == variableId) {
                setFirstText((java.lang.String) variable);
            }
            else if (145 == variableId) {
                setSecondText((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(@Nullable java.lang.String FirstText) {
        // Each setter ORs in its own bit. Calling setFirstText and then setSecondText before the
        // rebind leaves 0x3, and both views update in one pass.
        this.firstText = FirstText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable java.lang.String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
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
        java.lang.String firstText = this.firstText;
        java.lang.String secondText = this.secondText;

        // 0x6 means secondText changed or a full invalidate occurred. For example, after only
        // setFirstText the flags are 0x1, so this block is skipped and the label keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, secondText);
        }
        // 0x5 means firstText changed or a full invalidate occurred. The string goes straight to
        // loadRoundedImage.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadRoundedImage(this.icon, firstText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
