/*
 * View binding, without data binding, for R.layout.item_image_text: a ConstraintLayout root with
 * an image and a title text. inflate creates the view and passes it to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageTextBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final AppCompatTextView itemTitle;

    private ItemImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage,
            @NonNull AppCompatTextView itemTitle) {
        this.rootLayout = rootView;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so parent only supplies
        // layout params. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageTextBinding2 bind(@NonNull View rootView) {
        // viewId always holds the id currently being looked up. When a lookup fails, the message
        // below therefore names that id.
        int viewId = R.id.item_image;
        ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (itemImage != null) {
            viewId = R.id.item_title;
            AppCompatTextView itemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (itemTitle != null) {
                // The cast expects the root view to be a ConstraintLayout; any other type throws
                // ClassCastException.
                return new ItemImageTextBinding2((ConstraintLayout) rootView, itemImage, itemTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
