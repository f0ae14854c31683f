/*
 * Concrete binding for a card layout whose root CardView and two ID-found child views are handed
 * to IconLabelBindingBase. setVariable routes three variable ids to setters that only store values
 * in inherited fields. None of those setters marks a dirty bit, and executeBindings just clears
 * mDirtyFlags without touching any view. The dirty word therefore only records whether
 * invalidateAll has run since the last binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class CardViewBinding extends IconLabelBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 of the bindings array are filled from these view IDs; slot 0, the root, is
     * found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final CardView cardView;

    public CardViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the binding tag that mapBindings matched on, so the root's tag is free again.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class sets; any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave variableSet false so callers can tell the variable was not accepted; a
        // value of the wrong type for a known id throws ClassCastException.
        if (112 == variableId) {
                setLoading((java.lang.Boolean) variable);
        }
        else if (121 == variableId) {
                setError((java.lang.Boolean) variable);
        }
        else if (150 == variableId) {
                setOnRetry((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.selectedFlag = Loading;
    }
    public void setError(@Nullable Boolean Error) {
        this.enabledFlag = Error;
    }
    public void setOnRetry(@Nullable Runnable OnRetry) {
        this.callback = OnRetry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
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
