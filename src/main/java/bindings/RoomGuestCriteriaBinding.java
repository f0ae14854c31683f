package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import app.booking.HtmlText;


/**
 * Binding of the hotel detail's offer guest criteria line (an HtmlText of the offer; txtCriteria: the view the layout binds by tag) (layout component_hotel_room_guest_criterias), as the data-binding compiler would write it; its entry
 * is in databinding.AddedLayoutsBinderMapper.
 */
public class RoomGuestCriteriaBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
    }

    public final TextView txtCriteria;
    private HtmlText guestCriteria;
    private long mDirtyFlags = -1L;

    public RoomGuestCriteriaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEWS_WITH_IDS));
    }

    private RoomGuestCriteriaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private RoomGuestCriteriaBinding(DataBindingComponent bindingComponent, View root, TextView txtCriteria) {
        super(bindingComponent, root, 0);
        this.txtCriteria = txtCriteria;
    }

    public HtmlText getGuestCriteria() {
        return guestCriteria;
    }

    public void setGuestCriteria(HtmlText guestCriteria) {
        this.guestCriteria = guestCriteria;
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
        CharSequence text = null;
        if ((dirtyFlags & 0x1L) != 0 && guestCriteria != null) {
            text = guestCriteria.toSpanned();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(txtCriteria, text);
        }
    }
}
