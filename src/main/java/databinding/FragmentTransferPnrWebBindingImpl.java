/*
 * Binds a layout holding a toolbar and a web view to the WebToolbarBinding base, which has no
 * variables. The constructor resolves both views through a static table mapping view ids to array
 * slots and passes them to the base. It then schedules a single rebind, whose executeBindings only
 * clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.databinding.WebToolbarBinding;
import com.pelrilio.android.dornenex.R;

/** Binding for layout fragment_transfer_pnr_web: TransferWebPaymentActivity reads it as WebToolbarBinding (the toolbar and the web view, no variables). */
public class FragmentTransferPnrWebBindingImpl extends WebToolbarBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns: the toolbar to 1 and the web
     * view to 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentTransferPnrWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, one more than the highest slot index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTransferPnrWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the web view before the toolbar, so slot 2 is passed first.
        super(bindingComponent, root, 0, (WebView) bindings[2], (Toolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, as there are no variables; executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, since this layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
