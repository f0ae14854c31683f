/*
 * Binds the filter reset banner: the root sits at slot 0, and the single text view at slot 1 is
 * handed to the base. The text model is only stored. The dirty flag goes from -1 to 1 at
 * construction and to 0 after executeBindings, and nothing here writes to a view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_hotel_filter_reset_banner, joined to its base TextItemBinding5: the base's views are found by their tags binding_1..1
 * in the base constructor's order.
 */
public class ItemHotelFilterResetBannerBindingImpl extends app.databinding.TextItemBinding5 {

    private long mDirtyFlags = -1L;

    public ItemHotelFilterResetBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 2 covers the root and the one tagged text view; without the binding_1 tag that
        // slot is null and the second setTag(null) throws.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHotelFilterResetBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public void setTextModel(app.booking.FilterResetBanner textModel) {
        // Stores the model without requesting a rebind. Since setVariable rejects every id,
        // callers must pass the banner model through this setter.
        this.textModel = textModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
