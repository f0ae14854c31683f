/*
 * View binding for a LinearLayout root holding an image and two text views. bind is its only
 * factory, and it requires all three children to exist. Two more fields give second names to the
 * two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding5 implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final AppCompatTextView titleText;

    public final AppCompatTextView label;
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView value;

    private ImageTextBinding5(LinearLayout rootView, ImageView iconView,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // These are aliases, not copies: label and value refer to the same view objects as
        // titleText and subtitleText.
        this.label = this.titleText;
        this.value = this.subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImageTextBinding5 bind(View rootView) {

        int id;
        // Each step writes its ID into id before the lookup, so when a lookup returns null and
        // breaks out of the block, id still names that view for the error message.
        missingId: {
            id = R.id.vertical_color_line;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_discount_amount;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_discount_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the given view is not a LinearLayout.
            return new ImageTextBinding5((LinearLayout) rootView, iconView, titleText,
                    subtitleText);
        }
        // getResourceName throws Resources.NotFoundException for an ID with no resource name, and
        // that exception replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
