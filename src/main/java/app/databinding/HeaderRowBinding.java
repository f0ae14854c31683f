/*
 * Binds a child-age row whose four child views must all be present: a content layout, a title, an
 * included spinner bar and a subtitle. bind looks them up in that order and throws as soon as one
 * is missing; inflate creates the row and then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderRowBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final SpinnerBinding includedBar;
    public final TextView subtitleView;
    public final TextView titleView;

    private HeaderRowBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView titleView, SpinnerBinding includedBar, TextView subtitleView)
    {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.includedBar = includedBar;
        this.subtitleView = subtitleView;
    }

    public static HeaderRowBinding bind(View root) {
        // id always holds the id being searched for, so when a lookup fails the exception names
        // the first view that is missing.
        int id = R.id.child_age_content;
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.child_age_content);
        if (contentLayout != null) {
            id = R.id.child_age_title;
            TextView titleView = (TextView)ViewBindings.findChildViewById(root, R.id.child_age_title);
            if (titleView != null) {
                id = R.id.child_age_bar;
                View includedBarView = ViewBindings.findChildViewById(root, R.id.child_age_bar);
                if (includedBarView != null) {
                    // The included bar's root view is handed to SpinnerBinding.bind, and its
                    // result is kept as includedBar.
                    SpinnerBinding includedBar = SpinnerBinding.bind(includedBarView);
                    id = R.id.child_age_subtitle;
                    TextView subtitleView = (TextView)ViewBindings.findChildViewById(root, R.id.child_age_subtitle);
                    if (subtitleView != null) {
                        // The root itself must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new HeaderRowBinding((ConstraintLayout)root, contentLayout, titleView, includedBar, subtitleView);
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id, which is looked up from
        // the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout parameters; the
        // view is added below when asked, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.list_item_child_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
