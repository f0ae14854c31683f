/*
 * Shows one favourite hotel's name, dates, stay and guest count, and sends taps on the card and on
 * its delete button to the fragment. setVariable stores either the row's item or the fragment, and
 * only a new item is marked as changed. executeBindings then writes the four texts from that item.
 * The click listeners are set once in the constructor and read both fields at tap time, so a
 * recycled row reports whichever item it holds at that moment.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.FavoriteHotelInfo;
import app.hotel.detail2.HotelDetailFragment;
import bindings.ItemBinding;
import com.pelrilio.android.dornenex.R;

/**
 * Binding for layout hotel_favorite_card_view, a favourite hotel's row in HotelDetailFragment's list: ListAdapter sets the
 * row's FavoriteHotelInfo (variable 139) and the fragment (variable 1); the card opens the hotel, the button removes it.
 */
public class HotelFavoriteCardViewBindingImpl extends ItemBinding {
    private final TextView nameText, dateText, stayText, guestText;
    private final View card, deleteButton;
    /**
     * Replaced on each setVariable call with id 139; the listeners always see the latest value.
     */
    private FavoriteHotelInfo item;
    private HotelDetailFragment fragment;

    public HotelFavoriteCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        nameText = root.findViewById(R.id.title_text);
        dateText = root.findViewById(R.id.date_text);
        stayText = root.findViewById(R.id.subtitle_text);
        guestText = root.findViewById(R.id.label_text);
        card = root.findViewById(R.id.card_view);
        deleteButton = root.findViewById(R.id.action_button);
        root.setTag(null);
        setRootTag(root);
        // A tap before both the fragment and the item are set does nothing.
        card.setOnClickListener(v -> { if (fragment != null && item != null) fragment.onFavoriteClicked(item); });
        deleteButton.setOnClickListener(v -> { if (fragment != null && item != null) fragment.onFavoriteDeleteClicked(item); });
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 139) {
            item = (FavoriteHotelInfo) variable;
            itemChanged();
            return true;
        }
        // The fragment is read only by the click listeners, so setting it needs no rebind.
        if (variableId == 1) {
            fragment = (HotelDetailFragment) variable;
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // takeDirty runs first, so the dirty state is consumed even when item is null; with a null
        // item the texts keep their last values.
        if (takeDirty() && item != null) {
            nameText.setText(item.getHotelName());
            // The check-in date and the checkout text are joined without any separator added here.
            dateText.setText(item.getCheckinDate() + item.getCheckoutDateText());
            stayText.setText(item.getStayDescription());
            guestText.setText(item.getTotalGuests());
        }
    }
}
