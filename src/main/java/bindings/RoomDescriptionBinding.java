package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;


/**
 * Binding of the hotel detail's offer description line (fixed text: the offer allows no change) (layout component_hotel_room_description), as the data-binding compiler would write it; its entry
 * is in databinding.AddedLayoutsBinderMapper.
 */
public class RoomDescriptionBinding extends ItemBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
    }

    public final TextView txtDescription;

    public RoomDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEWS_WITH_IDS));
    }

    private RoomDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    private RoomDescriptionBinding(DataBindingComponent bindingComponent, View root, TextView txtDescription) {
        super(bindingComponent, root);
        this.txtDescription = txtDescription;
    }

    @Override
    protected void executeBindings() {
        takeDirty();
    }
}
