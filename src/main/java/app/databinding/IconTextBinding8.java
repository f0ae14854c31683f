/*
 * Wraps a LinearLayout root with a text view and an icon, which are found by id and handed to the
 * parent binding; it binds no variables. setVariable reports true for every id without storing
 * anything. executeBindings only clears the dirty bits, so a bind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.R;

public class IconTextBinding8 extends IconTextBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the text and slot 2 is the icon; slot 0 is the root container.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    private final android.widget.LinearLayout container;
    private long dirtyFlags = -1;
    public IconTextBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Bit 1 is the only flag; it is set here and cleared by executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and any value and reports success without keeping either.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    private IconTextBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the icon before the text, the reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
