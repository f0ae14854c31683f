/*
 * Binds a layout whose root is a single TextView, so the root and headers fields name the same
 * view. inflate inflates without attaching, adds the view to the parent if asked, and then
 * delegates to bind, which rejects null and casts.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chuckerteam.chucker.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.chucker_transaction_item_headers}.
 */
public final class TransactionHeadersBinding implements ViewBinding {
    private final TextView root;
    /**
     * The root view of this binding. Same as the view returned by the {@link #getRoot} method.
     */
    public final TextView headers;

    private TransactionHeadersBinding(TextView root, TextView headers) {
        this.root = root;
        this.headers = headers;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static TransactionHeadersBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a TextView.
        TextView headers = (TextView) view;

        return new TransactionHeadersBinding(headers, headers);
    }

    public static TransactionHeadersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view;
        // The view is inflated detached, so attaching is a separate step; passing attachToParent
        // as true needs a non-null parent.
        view = inflater.inflate(R.layout.chucker_transaction_item_headers, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
