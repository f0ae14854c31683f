/*
 * Shows one amenity title in a single TextView: setAmenity stores the InformationItem and raises
 * ItemBinding's dirty flag, and the next binding pass copies its title into txtAmenity.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

import app.booking.InformationItem;


/**
 * Binding of the hotel detail's offer amenity line (the offer's InformationItem title) (layout component_hotel_room_amenity), as the data-binding compiler would write it; its entry
 * is in databinding.AddedLayoutsBinderMapper.
 */
public class RoomAmenityBinding extends ItemBinding {
    /**
     * Left empty because the layout's only view is its root, which mapBindings places by the
     * root's layout tag rather than by ID.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
    }

    public final TextView txtAmenity;
    private InformationItem amenity;

    public RoomAmenityBinding(DataBindingComponent bindingComponent, View root) {
        // The single slot holds the root, and the cast in the next constructor means the layout
        // root must be a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEWS_WITH_IDS));
    }

    private RoomAmenityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        setRootTag(root);
        // Raises the dirty flag so the first pass runs and writes a null title before any amenity
        // is set.
        invalidateAll();
    }

    private RoomAmenityBinding(DataBindingComponent bindingComponent, View root, TextView txtAmenity) {
        super(bindingComponent, root);
        this.txtAmenity = txtAmenity;
    }

    public InformationItem getAmenity() {
        return amenity;
    }

    public void setAmenity(InformationItem amenity) {
        this.amenity = amenity;
        itemChanged();
    }

    @Override
    protected void executeBindings() {
        boolean dirty = takeDirty();
        String title = null;
        // A null amenity leaves title null, so setAmenity(null) clears the line instead of keeping
        // the old title.
        if (dirty && amenity != null) {
            title = amenity.getInformationTitle();
        }
        if (dirty) {
            TextViewBindingAdapter.setText(txtAmenity, title);
        }
    }
}
