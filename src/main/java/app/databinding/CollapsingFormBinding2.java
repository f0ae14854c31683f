/*
 * Binds a layout holding a coordinator root, an app bar, a collapsing toolbar, a toolbar, a scroll
 * view, name and surname input pairs and a submit button, with no binding expressions. It only
 * maps those views into slots and passes them to CollapsingFormBinding. The dirty flag makes the
 * first pass after construction count as pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

@SuppressWarnings("unchecked")
public class CollapsingFormBinding2 extends CollapsingFormBinding {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Slot 0 is the root and is not listed here. Slots 1 to 9 are views located by id, and
        // there are no included layouts, so includes stays null.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.subtitleText, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.scrollView, 4);
        viewIds.put(R.id.surnameLayout, 5);
        viewIds.put(R.id.surnameInputText, 6);
        viewIds.put(R.id.nameLayout, 7);
        viewIds.put(R.id.nameInputText, 8);
        viewIds.put(R.id.submitButton, 9);
    }

    public CollapsingFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, 
                root, 
                mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private CollapsingFormBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observed local fields, since nothing is observed. The casts follow viewIds, so
        // nameInputText from slot 8 is passed second.
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[1],
                (FixedTextInputEditText) bindings[8],
                (TextInputLayout) bindings[7],
                (FixedTextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (ScrollView) bindings[4],
                (CoordinatorLayout) bindings[0],
                (Toolbar) bindings[3],
                (CollapsingToolbarLayout) bindings[2],
                (IconicsButton) bindings[9]);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there is only one state to refresh.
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
            // There is nothing to apply, so clearing the flag is the whole pass, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }
}
