package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import app.booking.InformationItem;


/**
 * Binding of the hotel detail's offer amenity line (the offer's InformationItem title) (layout component_hotel_room_amenity), as the data-binding compiler would write it; its entry
 * is in databinding.AddedLayoutsBinderMapper.
 */
public class RoomAmenityBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
    }

    public final TextView txtAmenity;
    private InformationItem amenity;
    private long mDirtyFlags = -1L;

    public RoomAmenityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEWS_WITH_IDS));
    }

    private RoomAmenityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    private RoomAmenityBinding(DataBindingComponent bindingComponent, View root, TextView txtAmenity) {
        super(bindingComponent, root, 0);
        this.txtAmenity = txtAmenity;
    }

    public InformationItem getAmenity() {
        return amenity;
    }

    public void setAmenity(InformationItem amenity) {
        this.amenity = amenity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        if ((dirtyFlags & 0x1L) != 0 && amenity != null) {
            title = amenity.getInformationTitle();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(txtAmenity, title);
        }
    }
}
