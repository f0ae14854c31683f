/*
 * Binds a layout whose root is a FrameLayout holding an ImageView. bind looks up the image by its
 * id among the root's children and fails at once with the resource name if it is absent. inflate
 * inflates detached, adds the view to the parent when asked, and then calls bind.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chuckerteam.chucker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.chucker_transaction_item_image}.
 */
public final class TransactionImageItemBinding implements ViewBinding {
    private final FrameLayout root;

    public final ImageView binaryData;

    private TransactionImageItemBinding(FrameLayout root, ImageView binaryData) {
        this.root = root;
        this.binaryData = binaryData;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static TransactionImageItemBinding bind(View root) {

        int id;
        id = R.id.binaryData;

        ImageView binaryData = (ImageView) ViewBindings.findChildViewById(root, id);

        // The error message uses the readable resource name of the id, not the raw integer.
        if (binaryData == null) {

            String missingId = root.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }

        // The root is cast to FrameLayout, so any other root type throws ClassCastException.
        return new TransactionImageItemBinding(
                (FrameLayout) root, binaryData);
    }

    public static TransactionImageItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View view;
        view = inflater.inflate(R.layout.chucker_transaction_item_image,
                viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }
}
