/*
 * Offers view binding for the dialog_payment_flight_info layout, holding typed references to nine
 * child views and the ConstraintLayout root. bind looks up the children by id one at a time and
 * constructs the holder only if every one is found. The first missing id stops the lookup and is
 * reported by resource name in a NullPointerException. inflate creates the layout, attaches it if
 * asked and hands the new root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class PanelBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    
    /**
     * Private, so instances come only from bind, which guarantees that no argument is null.
     */
    private PanelBinding(final ConstraintLayout rootView, final AppCompatImageView imageView, final AppCompatButton primaryButton, final AppCompatButton secondaryButton, final FrameLayout frameOne, final FrameLayout frameTwo, final LinearLayout layoutOne, final LinearLayout layoutTwo, final RecyclerView recyclerView, final NestedScrollView scrollView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
    
    /**
     * The nested checks run in a fixed order, and id always holds the lookup that failed. For
     * example, if back_button and button_primary are found but button_secondary is not, id is
     * still button_secondary when control falls out to the throw.
     */
    public static PanelBinding bind(final View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.back_button;
        // findChildViewById searches the views below the root, not the root itself, and returns
        // null when the id is absent.
        final AppCompatImageView imageView = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.back_button);
        if (imageView != null) {
            id = R.id.button_primary;
            final AppCompatButton primaryButton = (AppCompatButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_primary);
            if (primaryButton != null) {
                id = R.id.button_secondary;
                final AppCompatButton secondaryButton = (AppCompatButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_secondary);
                if (secondaryButton != null) {
                    id = R.id.layout_container_view2;
                    final FrameLayout frameOne = (FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_container_view2);
                    if (frameOne != null) {
                        id = R.id.fragment_container_return;
                        final FrameLayout frameTwo = (FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container_return);
                        if (frameTwo != null) {
                            id = R.id.layout_from;
                            final LinearLayout layoutOne = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_from);
                            if (layoutOne != null) {
                                id = R.id.layout_to;
                                final LinearLayout layoutTwo = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_to);
                                if (layoutTwo != null) {
                                    id = R.id.back_passenger_list;
                                    final RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.back_passenger_list);
                                    if (recyclerView != null) {
                                        id = R.id.scroll_content;
                                        final NestedScrollView scrollView = (NestedScrollView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scroll_content);
                                        if (scrollView != null) {
                                            // The root is cast without a check, so a layout whose
                                            // root is not a ConstraintLayout fails here with
                                            // ClassCastException.
                                            return new PanelBinding((ConstraintLayout)view, imageView, primaryButton, secondaryButton, frameOne, frameTwo, layoutOne, layoutTwo, recyclerView, scrollView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the message names the missing view; this
        // assumes the id exists in the view's resources.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static PanelBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the new layout root rather than the
        // parent; attaching, if requested, happens below.
        final View inflate = layoutInflater.inflate(R.layout.dialog_payment_flight_info, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind is applied to the inflated root, so a missing child id surfaces here as the
        // NullPointerException from bind.
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
