package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ItemIconBinding2;

/**
 * Binding for layout activity_hotel_detail_map. HotelDetailMapActivity reads it as ImageButtonLayoutBinding; the tree's
 * ItemIconBinding2 finds the views and binds the model.
 */
public class ActivityHotelDetailMapBindingImpl extends ItemIconBinding2 {

    public ActivityHotelDetailMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
