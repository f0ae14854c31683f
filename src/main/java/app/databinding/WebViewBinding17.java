/*
 * Binds a layout with a title, an icon, a NestedScrollView and a WebView under a LinearLayout
 * root, and the layout has no data variables. The constructor collects five views, hands all of
 * them to WebContentBinding10 and schedules one pass. The dirty flag only records whether that
 * pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding17 extends WebContentBinding10 {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    private static final SparseIntArray sparseIds;
    /**
     * -1 until invalidateAll sets it to bit 1; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // The ids fill slots 1 to 4; slot 0 is the root. The constructor's casts show slot 3 is
        // the NestedScrollView and slot 4 the WebView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIds.put(R.id.icon_view_2, 2);
        sparseIds.put(2131364409, 3);
        sparseIds.put(2131366163, 4);
    }

    public WebViewBinding17(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, bindingInfo, sparseIds));
    }

    private WebViewBinding17(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0, 2, 3, 1 and 4 follow the superclass parameter order. A wrong slot index fails
        // at runtime in the cast.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (NestedScrollView) bindings[3], (TextView) bindings[1], (WebView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view is bound, so the pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
