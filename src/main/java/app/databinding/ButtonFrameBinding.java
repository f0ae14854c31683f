package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

public class ButtonFrameBinding extends IconButtonBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDE = null;
    @Nullable
    private static final SparseIntArray NO_VIEW_IDS = null;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout container;

    public ButtonFrameBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings looks up 2 tagged views with no includes or id-only views; the constructor
        // reads index 0 as the frame and index 1 as the button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, NO_INCLUDE, NO_VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is copied and cleared under the lock, so an invalidateAll that runs during
            // the pass sets the bit again and is not lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            IconicsButton iconButton = this.iconButton;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(iconButton, iconButton.getResources().getString(R.string.onto_next_step));
        }
    }

    private ButtonFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.mikepenz.iconics.view.IconicsButton) bindings[1]
        );
        this.iconButton.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
