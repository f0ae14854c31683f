/*
 * Binds one string variable, text, into a title TextView inside a LinearLayout root, on behalf of
 * SingleTextBinding6. setText stores the value and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings writes the text when either bit is set, so a full invalidate rewrites the
 * current value even if setText was never called, leaving the view with null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LinearTextBinding2 extends SingleTextBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id-only views: both bindings slots are filled from tagged views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleText;

    public LinearTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private LinearTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
            // 130 is the id for text, the same id setText passes to notifyPropertyChanged. Any
            // other id is rejected with false.
            if (130 == variableId) {
                setText((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The field is inherited from SingleTextBinding6 and is read back in executeBindings.
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
        // Read after the flags are cleared, so a setText that races this pass sets a new bit and
        // causes another rebind.
        java.lang.String text = this.text;

        // 0x3 covers a new text (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
