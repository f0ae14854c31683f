/*
 * Maps a layout with a ConstraintLayout root, a back button, a title, a checkbox, an action
 * button, a badge and a WebView slot into ButtonGroupBinding's fields, with no expressions to
 * apply. A single dirty bit set by invalidateAll makes hasPendingBindings report true until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

@SuppressWarnings("unchecked")
public class WebPageBinding extends ButtonGroupBinding {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Slot 0 is the root, found by its tag rather than listed here. The ids fill slots 1 to 6,
        // which makes the seven slots passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.goBack, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.cancelButton, 3);
        viewIds.put(R.id.agreementCheckbox, 4);
        viewIds.put(R.id.actionButton, 5);
        viewIds.put(R.id.demoBadge, 6);
    }

    private final ConstraintLayout rootLayout;

    public WebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, 
                root, 
                mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private WebPageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // No observed local fields. The arguments follow the parent constructor's order, not slot
        // order: for example, slot 4 comes first and slot 3 is passed as the WebView.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatCheckBox) bindings[4],
                (AppCompatButton) bindings[6],
                (AppCompatImageButton) bindings[1],
                (EnBtn) bindings[5],
                (AppCompatTextView) bindings[2],
                (WebView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then marks the
        // root as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;

        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view receives a value here.
            this.dirtyFlags = 0;
        }
    }
}
