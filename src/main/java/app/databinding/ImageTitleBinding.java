/*
 * Binds the hotel map item layout, R.layout.hotel_map_item, which needs a title text and an icon
 * image under a ConstraintLayout root. inflate creates the layout detached, optionally attaches
 * it, and calls bind, which checks the two children in order and throws naming the first missing
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

public final class ImageTitleBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView iconImage;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout titleLayout;
    public final TextView titleText;

    private ImageTitleBinding(ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, TextView paramTextView, ImageView paramImageView) {
        this.rootLayout = paramConstraintLayout1;
        this.titleLayout = paramConstraintLayout2;
        this.titleText = paramTextView;
        this.iconImage = paramImageView;
    }

    public static ImageTitleBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when both children exist.
        ConstraintLayout titleLayout = (ConstraintLayout)rootView;
        // id tracks the ID under lookup, so the error names the view that was missing.
        int id = R.id.title_text;
        TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (textView != null) {
            id = R.id.icon_image;
            ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon_image);
            // On success the same root object fills both rootLayout and titleLayout, so getRoot
            // and titleLayout return one view.
            if (imageView != null)
                return new ImageTitleBinding(titleLayout, titleLayout, textView, imageView);
        }
        // Reached when either lookup fails: id is title_text if the text was missing, otherwise
        // icon_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is this layout's root and not the
        // parent. A non-null parent is needed when attachToParent is true.
        View view = inflater.inflate(R.layout.hotel_map_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
