/*
 * Maps the loader row's root and its progress bar, hands the progress bar to the base constructor,
 * and keeps only a dirty flag afterwards. The flag is raised by invalidateAll and cleared by
 * executeBindings, and no variable or field can change it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_hotel_detail_rooms_loader, joined to its base bindings.RoomLoaderBinding (HotelDetailAdapter reads
 * its progress view, id progress_loader).
 */
public class ItemHotelDetailRoomsLoaderBindingImpl extends bindings.RoomLoaderBinding {

    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Maps the progress_loader id to slot 1, so mapBindings finds the progress bar by its id
        // rather than by a binding tag.
        VIEWS_WITH_IDS.put(com.pelrilio.android.dornenex.R.id.progress_loader, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemHotelDetailRoomsLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemHotelDetailRoomsLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[0] has its tag cleared, because slot 1 was found by id and carries no
        // binding tag; a layout without that id leaves slot 1 null.
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
