/*
 * Gives typed access to the views of a card-based row: a button, a layout, two icons and three
 * texts. inflate builds the row from R.layout.filter_row and hands it to bind, which resolves each
 * child by ID once and throws if any is absent. getRoot returns the card so it can be placed in a
 * parent or adapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchBinding implements androidx.viewbinding.ViewBinding {

    private final MaterialCardView rootView;
    public final MaterialButton button;
    public final LinearLayout layout;
    public final AppCompatTextView primaryText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppCompatTextView subText;
    public final TextView valueText;

    private ItemSearchBinding(MaterialCardView rootView, MaterialButton button, LinearLayout layout, AppCompatTextView primaryText, ImageView leftIcon, ImageView rightIcon, AppCompatTextView subText, TextView valueText) {
        this.rootView = rootView;
        this.button = button;
        this.layout = layout;
        this.primaryText = primaryText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subText = subText;
        this.valueText = valueText;
    }

    public static ItemSearchBinding bind(View view) {
        int id;
        // Each lookup sets id before searching, so when a nested check fails and control leaves
        // the labelled block, id still names the view that was not found. For example, if subText
        // is missing, the error reports R.id.title_flight_active_recommendation. Lookups run in a
        // fixed order and stop at the first miss.
        MISSING_ID: {
            id = R.id.baggage_text;
            MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.edt_sender_last_name_input_layout;
                LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (layout != null) {
                    id = R.id.fragmentFlightEarViewStub;
                    AppCompatTextView primaryText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (primaryText != null) {
                        id = R.id.tv_sixth;
                        ImageView leftIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (leftIcon != null) {
                            id = R.id.txtHeader;
                            ImageView rightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (rightIcon != null) {
                                id = R.id.title_flight_active_recommendation;
                                AppCompatTextView subText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (subText != null) {
                                    id = R.id.tv_timer;
                                    TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (valueText != null) {
                                        // The root passed to bind must be a MaterialCardView, or
                                        // this cast throws ClassCastException.
                                        return new ItemSearchBinding((MaterialCardView) view, button, layout, primaryText, leftIcon, rightIcon, subText, valueText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the exception message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params while
        // leaving the attach step to the check below; parent must be non-null when attachToParent
        // is true, because addView is called on it.
        View root = inflater.inflate(R.layout.filter_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView  getRoot() {
        return rootView;
    }
}
