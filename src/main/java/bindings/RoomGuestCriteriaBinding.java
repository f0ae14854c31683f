/*
 * Shows one HtmlText as styled text. setGuestCriteria stores it and raises ItemBinding's dirty
 * flag; the next binding pass converts it with toSpanned and sets the result on txtCriteria. The
 * spans are kept because the text goes in as a CharSequence.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

import app.booking.HtmlText;


/**
 * Binding of the hotel detail's offer guest criteria line (an HtmlText of the offer; txtCriteria: the view the layout binds by tag) (layout component_hotel_room_guest_criterias), as the data-binding compiler would write it; its entry
 * is in databinding.AddedLayoutsBinderMapper.
 */
public class RoomGuestCriteriaBinding extends ItemBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
    }

    public final TextView txtCriteria;
    private HtmlText guestCriteria;

    public RoomGuestCriteriaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEWS_WITH_IDS));
    }

    private RoomGuestCriteriaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so txtCriteria is the root TextView itself.
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // The line above clears the plain tag that mapBindings used to place the view. setRootTag
        // then attaches this binding to the root, and invalidateAll schedules a first pass that
        // writes null text.
        setRootTag(root);
        invalidateAll();
    }

    private RoomGuestCriteriaBinding(DataBindingComponent bindingComponent, View root, TextView txtCriteria) {
        super(bindingComponent, root);
        this.txtCriteria = txtCriteria;
    }

    public HtmlText getGuestCriteria() {
        return guestCriteria;
    }

    public void setGuestCriteria(HtmlText guestCriteria) {
        this.guestCriteria = guestCriteria;
        itemChanged();
    }

    @Override
    protected void executeBindings() {
        boolean dirty = takeDirty();
        CharSequence text = null;
        if (dirty && guestCriteria != null) {
            // toSpanned runs on every dirty pass, so calling setGuestCriteria again with the same
            // object converts it again. A null guestCriteria leaves text null and clears the view.
            text = guestCriteria.toSpanned();
        }
        if (dirty) {
            TextViewBindingAdapter.setText(txtCriteria, text);
        }
    }
}
