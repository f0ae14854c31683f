/*
 * Gives typed access to the item_action layout: a constraint root holding a primary button, a
 * close button, an icon and two text views. bind looks up each child by id in a fixed order and
 * builds the holder only when all five are found. inflate creates the layout and then hands it to
 * bind. The class keeps no dirty state and never rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public final class ItemActionBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView iconView;
    public final EnBtn primaryButton;
    private final ConstraintLayout root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    private ItemActionBinding(ConstraintLayout constraintLayout, EnBtn enBtn, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.primaryButton = enBtn;
        this.closeButton = appCompatImageButton;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public static ItemActionBinding bind(View view) {
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // names that view; for example, if the close button lookup fails, the message carries the
        // resource name of fragment_add_mile_card_view5.
        int missingId = R.id.assistant_view;
        EnBtn enBtn = (EnBtn) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assistant_view);
        if (enBtn != null) {
            missingId = R.id.fragment_add_mile_card_view5;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_add_mile_card_view5);
            if (appCompatImageButton != null) {
                missingId = R.id.segment_two_row_title;
                AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.segment_two_row_title);
                if (appCompatImageView != null) {
                    missingId = R.id.txtContent;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtContent);
                    if (appCompatTextView != null) {
                        missingId = R.id.toolbar_title_text;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar_title_text);
                        if (appCompatTextView2 != null) {
                            // The root view itself is cast to ConstraintLayout, so a view of
                            // another type fails here with ClassCastException.
                            return new ItemActionBinding((ConstraintLayout) view, enBtn, appCompatImageButton, appCompatImageView, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, then
        // adds the view by hand when asked; a null parent with attachToRoot true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_action, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
