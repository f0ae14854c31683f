/*
 * Binds the flight_duration_row layout to typed fields: a LinearLayout root holding a
 * ConstraintLayout, an image, an inner row and two text views. inflate inflates it, optionally
 * adds it to a parent and calls bind. bind looks up each child under the root and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class ImageTextRowBinding2 implements androidx.viewbinding.ViewBinding
{
    /**
     * contentLayout comes from enbtButtonsBtn2, imageView from icon_image_4 and textRow from
     * linear.
     */
    public final ConstraintLayout contentLayout;
    
    public final ImageView imageView;
    
    private final LinearLayout rootLayout;
    
    /**
     * primaryText is title_text_15 and secondaryText is description_text.
     */
    public final TextView primaryText;
    
    public final TextView secondaryText;
    
    public final LinearLayout textRow;
    
    private ImageTextRowBinding2(final LinearLayout rootLayout, final ConstraintLayout contentLayout, final ImageView imageView, final LinearLayout textRow, final TextView primaryText, final TextView secondaryText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textRow = textRow;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    
    /**
     * Lookups run in the constructor's argument order, and the first missing id is the only one
     * reported.
     */
    public static ImageTextRowBinding2 bind(final View view) {
        final ConstraintLayout constraintLayout = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.enbtButtonsBtn2);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.enbtButtonsBtn2));
        }
        final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon_image_4);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.icon_image_4));
        }
        final LinearLayout linearLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linear);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.linear));
        }
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_text_15);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title_text_15));
        }
        final TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description_text);
        // The last check is inverted: the binding is built only when description_text is found,
        // and otherwise the throw below runs.
        if (textView2 != null) {
            // Casting view to LinearLayout throws ClassCastException if the root is another type.
            return new ImageTextRowBinding2((LinearLayout)view, constraintLayout, imageView, linearLayout, textView, textView2);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.description_text));
    }
    
    /**
     * addView comes before bind, so a failing bind leaves the row attached to viewGroup.
     */
    public static ImageTextRowBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // inflated unattached so inflate returns the row itself; when attachToParent is true, viewGroup must
        // not be null.
        final View inflate = layoutInflater.inflate(R.layout.flight_duration_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the LinearLayout that bind was given.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
