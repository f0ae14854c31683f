/*
 * Concrete ButtonRowBinding for a layout with no data variables. It maps four view ids to binding
 * slots 1 to 4, with slot 0 as the root, and hands the cast views to its superclass. It keeps a
 * single dirty bit, and executeBindings writes nothing to the views; it only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class EnBtnLayoutBinding extends ButtonRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.leftIcon, 1);
        viewIdMap.put(R.id.titleUp, 2);
        viewIdMap.put(R.id.titleDown, 3);
        viewIdMap.put(R.id.mainBtn, 4);
    }

    public EnBtnLayoutBinding(DataBindingComponent component, View view) {
        // Five slots are the root plus the four ids put into viewIdMap above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIdMap));
    }

    private long dirtyFlags;

    private EnBtnLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and the others follow the parameter order the
        // superclass constructor expects.
        super(component, view, 0, (EnBtn) bindings[4],
                (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever uses, since it has no variables or observed
            // fields.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object v) {
        // This accepts any variable id and reports true without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags is all the work needed, and it makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
