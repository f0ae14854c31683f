/*
 * View binding for the list_item_airport_header layout: a RelativeLayout root with one header
 * TextView. bind finds the TextView by id and throws a NullPointerException naming that id if it
 * is missing. inflate creates the layout and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SingleTextItemBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout root;
    public final TextView textView;

    private SingleTextItemBinding(RelativeLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static SingleTextItemBinding bind(View view) {
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtItemHeader);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtItemHeader)));
        }
        // The cast requires the bound view to be a RelativeLayout, or a ClassCastException is
        // thrown.
        return new SingleTextItemBinding((RelativeLayout) view, textView);
    }

    public static SingleTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params. The view is
        // added by hand, and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_airport_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, which for inflate is the newly inflated root.
        return root;
    }
}
