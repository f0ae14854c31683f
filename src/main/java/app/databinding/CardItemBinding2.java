/*
 * Wraps one inflated hotel card view and exposes its image and seven text views as fields. Callers
 * either inflate the card layout through inflate or hand an existing view to bind. Both paths end
 * in bind, which looks up every id, fails on the first one absent and only then builds the
 * binding, so a constructed instance never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

/**
 * Written by hand in place of the view-binding compiler's output: the hotel card of the hotel tab's
 * recommendation list (HotelItemAdapter): image, name, location, score, comment, night text, price
 * and struck-through old price.
 */
public final class CardItemBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView timeText;

    private CardItemBinding2(@NonNull View rootView, @NonNull ImageView iconView, @NonNull TextView subtitleText,
            @NonNull TextView valueText, @NonNull TextView dateText, @NonNull TextView priceText,
            @NonNull TextView labelText, @NonNull TextView durationText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.durationText = durationText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; adding
        // happens below, and a true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.item_hotel_widget_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding2 bind(@NonNull View rootView) {
        // The id order must match the constructor's parameter order, since views[i] is cast and
        // passed by index: slot 0 becomes iconView and slot 7 becomes timeText.
        int[] ids = {R.id.icon_view, R.id.subtitle_text, R.id.value_text, R.id.date_text, R.id.price_text,
                R.id.label_text, R.id.duration_text, R.id.time_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches under rootView, and the loop stops at the first missing id: with both
            // date_text and time_text absent, the error names only date_text.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Casts by slot, so a view that has a listed id but another type throws ClassCastException
        // here.
        return new CardItemBinding2(rootView, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7]);
    }
}
