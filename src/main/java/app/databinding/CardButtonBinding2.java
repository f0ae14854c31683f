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

/**
 * View binding for a MaterialCardView layout. The button, title, icon and subtitle are all
 * required.
 */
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
        // Inflated with attach false, so the parent only supplies layout params; attaching happens
        // below. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131558943, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardButtonBinding2 bind(View rootView) {
        // Starts as the button's ID, so the exception names the button if it is absent.
        int id = 2131362291;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362291);
        // Each null lookup ends the chain and records that view's ID, so only the first missing
        // view is reported. Example: button found, title null gives title's ID.
        if (button != null) {
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362835);
            if (titleView != null) {
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363922);
                if (iconView != null) {
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365358);
                    if (subtitleView != null) {
                        // The root itself must be a MaterialCardView, or this cast throws.
                        return new CardButtonBinding2((MaterialCardView) rootView, button, titleView, iconView, subtitleView);
                    }
                    id = 2131365358;
                } else {
                    id = 2131363922;
                }
            } else {
                id = 2131362835;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
