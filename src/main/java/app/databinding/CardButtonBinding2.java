/*
 * Binds a card layout holding a button, an icon and two text views to typed fields, so callers can
 * reach them without repeated lookups. inflate builds the layout unattached, adds it to the parent
 * itself when asked, and passes the root to bind. bind looks up each child by id in a fixed order
 * and either returns a binding or throws with the first id it could not find. The root is cast to
 * MaterialCardView, so the layout's top element must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding2 implements ViewBinding {
    public final MaterialButton button;
    public final ImageView iconView;
    private final MaterialCardView rootView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    private CardButtonBinding2(MaterialCardView rootView, MaterialButton button, AppCompatTextView titleView, ImageView iconView, AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.button = button;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static CardButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps a single root View to
        // pass to bind; had the inflater attached it, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.filter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardButtonBinding2 bind(View rootView) {
        // id starts as the first looked-up id, so the error names it when the button is missing;
        // each later failed branch overwrites it with its own id, e.g. a null icon leaves
        // R.id.txtHeader.
        int id = R.id.baggage_text;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.baggage_text);
        if (button != null) {
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentFlightEarViewStub);
            if (titleView != null) {
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.txtHeader);
                if (iconView != null) {
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_flight_active_recommendation);
                    if (subtitleView != null) {
                        return new CardButtonBinding2((MaterialCardView) rootView, button, titleView, iconView, subtitleView);
                    }
                    id = R.id.title_flight_active_recommendation;
                } else {
                    id = R.id.txtHeader;
                }
            } else {
                id = R.id.fragmentFlightEarViewStub;
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // NullPointerException message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
