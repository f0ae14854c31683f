/*
 * View binding for a MaterialCardView list item. bind looks up the inner card, the count text and
 * the label text by id, and inflate creates the layout and then calls bind. The constructor also
 * looks up a badge view directly on the root with findViewById. That lookup is not checked, so
 * badge is null when the layout has no such view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding2 implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;
    private final MaterialCardView root;
    public final TextView subtitle;

    /**
     * Looked up in the constructor rather than in bind, so a missing badge leaves the field null
     * instead of making bind throw.
     */
    public final android.widget.TextView badge;
    public final AppCompatTextView title;

    /**
     * materialCardView is the root passed to bind, and materialCardView2 is the inner card found
     * by id. badge is searched from the root.
     */
    private CardTextBinding2(MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatTextView appCompatTextView, TextView textView) {
        this.root = materialCardView;
        this.badge = materialCardView.findViewById(com.pelrilio.android.dornenex.R.id.badge);
        this.card = materialCardView2;
        this.title = appCompatTextView;
        this.subtitle = textView;
    }

    /**
     * Each id is stored in id before its lookup, so the exception names the first missing view. All
     * three children are required.
     */
    public static CardTextBinding2 bind(View view) {
        int id = R.id.quick_option_badge_card;
        MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quick_option_badge_card);
        if (card != null) {
            id = R.id.quick_option_badge_count;
            AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quick_option_badge_count);
            if (title != null) {
                id = R.id.tvText;
                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvText);
                if (subtitle != null) {
                    // The cast requires the bound view itself to be a MaterialCardView, or a
                    // ClassCastException is thrown.
                    return new CardTextBinding2((MaterialCardView) view, card, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardTextBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. The view is added by
        // hand when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.list_item_flight_quick_option_badge, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, since addView is called on
            // it.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}
