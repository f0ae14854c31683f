package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ImageTextItemBinding6;

/**
 * Binding for layout item_hotel_suggestion_banner. HotelResultAdapter inflates it through ImageTextItemBinding5; the
 * tree's ImageTextItemBinding6 finds the views by id.
 */
public class ItemHotelSuggestionBannerBindingImpl extends ImageTextItemBinding6 {

    public ItemHotelSuggestionBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
