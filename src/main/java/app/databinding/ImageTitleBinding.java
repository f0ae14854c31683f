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

    public static ImageTitleBinding bind(View paramView) {
        // The root doubles as titleLayout, so rootLayout and titleLayout always refer to the same
        // view.
        ConstraintLayout titleLayout = (ConstraintLayout)paramView;
        // i tracks the ID under lookup, so the error names the view that was missing.
        int i = R.id.title_text;
        TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.title_text);
        if (textView != null) {
            i = R.id.icon_image;
            ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.icon_image);
            if (imageView != null)
                return new ImageTitleBinding(titleLayout, titleLayout, textView, imageView);
        }
        String str = paramView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static ImageTitleBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        // Not attached during inflation, so the returned view is this layout's root and not the
        // parent. A non-null parent is needed when paramBoolean is true.
        View view = paramLayoutInflater.inflate(R.layout.hotel_map_item, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
