/*
 * Wires two image buttons to a FlightListener handler: the first button calls showLoading and the
 * second calls onRefresh. In the constructor each button gets a ClickHandler with id 1 or 2, and
 * that id routes the click back into onClick, which switches on it. The listeners are attached
 * through ThrottledClickListener only when executeBindings sees dirty bit 0x2. The constructor's
 * invalidateAll sets that bit. setHandler stores the handler and sets bit 0x1. onClick reads
 * mViewModel at click time, so a new handler takes effect without reattaching the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.callbacks.FlightListener;

public class ActionButtonsBinding2 extends ActivityNavBinding implements
        ClickHandler.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.actionSubscribe to slot 3 of the bindings array, which the constructor passes
        // up to ActivityNavBinding as an ImageButton.
        sViewsWithIds.put(R.id.actionSubscribe, 3);
    }

    private final View.OnClickListener decrementListener;

    private final View.OnClickListener incrementListener;

    private final LinearLayout rootLayout;

    private final ImageButton decrementButton;

    private final ImageButton incrementButton;

    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation. Starting at -1 makes
     * hasPendingBindings report true until the first executeBindings clears the flags.
     */
    private long dirtyFlags = -1L;

    public ActionButtonsBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 and 2 are the two buttons, and 3 is
        // the view with id actionSubscribe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The view was located through its layout tag during mapBindings, so the tag is cleared
        // once the reference is held; the same applies to each setTag(null) below.
        this.rootLayout.setTag(null);
        this.decrementButton = (ImageButton) bindings[1];
        this.decrementButton.setTag(null);
        this.incrementButton = (ImageButton) bindings[2];
        this.incrementButton.setTag(null);
        setRootTag(root);
        // listeners
        decrementListener = new ClickHandler(this, 1);
        incrementListener = new ClickHandler(this, 2);
        // Sets bit 0x2 so the first binding pass attaches the click listeners.
        invalidateAll();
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
            // The flags are assigned rather than ORed, so a pending 0x1 is replaced; 0x2 is the
            // bit executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (1 == variableId) {
            setHandler((FlightListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int vid, View view) {
        // An id other than 1 or 2 matches no case, and the click does nothing.
        switch (vid) {
            case 1: {
                // localize variables for thread safety
                FlightListener viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before setHandler, or after setHandler(null), is ignored instead of
                // throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FlightListener viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefresh();
                }
                break;
            }
        }
    }

    public void setHandler(@Nullable FlightListener Handler) {
        // The field is written outside the lock; only the dirty flags are guarded.
        this.mViewModel = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter running during the rest of
            // this pass therefore sets fresh bits and schedules another pass, and its change is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are reattached only on a full invalidation. A handler change alone leaves them
        // in place, because they read the handler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.decrementButton, decrementListener);
            ThrottledClickListener.setThrottledClickListener(this.incrementButton, incrementListener);
        }
    }
}
