/*
 * View binding for a loading screen: a FrameLayout root holding a shimmer container and a logo
 * image. inflate() builds the layout, optionally adds it to the parent, and calls bind(). bind()
 * looks up both children and throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatImageView logo;

    private final FrameLayout rootView;

    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerLoadingBinding(
            FrameLayout rootView,
            ShimmerFrameLayout shimmerLayout,
            AppCompatImageView logo) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.logo = logo;
    }

    public static ShimmerLoadingBinding bind(View rootView) {
        // Id of the first child view that could not be found.
        int id = R.id.shimmer_layout;
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.shimmer_layout);
        if (shimmerLayout != null) {
            id = R.id.searchCarResultsFragment;
            AppCompatImageView logo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.searchCarResultsFragment);
            if (logo != null) {
                // The FrameLayout cast happens only once both children are found.
                return new ShimmerLoadingBinding((FrameLayout) rootView, shimmerLayout, logo);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ShimmerLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root view rather than the
        // parent, which is what bind() needs; attaching is then done by hand.
        View root = inflater.inflate(
                R.layout.include_json_view_item,
                parent,
                false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
