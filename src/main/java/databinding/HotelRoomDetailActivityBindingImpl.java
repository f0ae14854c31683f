/*
 * Passes the views of the rooms page to the DetailBinding3 base and binds nothing else. The
 * constructor collects views by their binding tags into a 12-slot array and wraps slot 5 in a
 * nested BaseListItemBinding when that view is present. It then clears each tag and records itself
 * on the root. With no variables and no dirty flags, every rebind does nothing.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import app.databinding.BaseListItemBinding;
import app.databinding.DetailBinding3;

/**
 * Binding of the hotel rooms page (HotelRoomsFragment, layout hotel_room_detail_activity), as the data-binding compiler
 * would write it: its views by tag, no variables (the page sets the texts itself); its entry is in AddedLayoutsBinderMapper.
 */
public class HotelRoomDetailActivityBindingImpl extends DetailBinding3 {

    public HotelRoomDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is given, so only views carrying binding tags fill the array; slot 0 is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private HotelRoomDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes null rather than a nested binding when its view is missing.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (MaterialDivider) bindings[3],
                (TextView) bindings[4], (ConstraintLayout) bindings[0],
                bindings[5] != null ? BaseListItemBinding.bind((View) bindings[5]) : null,
                (TextView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8], (Toolbar) bindings[9],
                (TextView) bindings[10]);
        // Clears the binding tag on every view found, the root included, before setRootTag stores
        // this binding on the root.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false: there is nothing to bind, so executePendingBindings finds no work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
