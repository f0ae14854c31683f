/*
 * Holds ready references to the eleven views of a layout built around a CameraX PreviewView, so
 * callers avoid repeated lookups. inflate creates the layout and passes its root to bind. bind
 * looks up ten children by id in a fixed order and builds an instance only when every lookup
 * succeeds. Otherwise it throws an exception naming the first id it could not find. After
 * construction an instance holds nothing but these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding avec PreviewView CameraX
 */
public final class CameraScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView statusText;

    private CameraScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageButton closeButton, @NonNull View divider, @NonNull ImageView logoImage,
            @NonNull LinearLayout bottomBar, @NonNull TextView titleText, @NonNull MaterialButton actionButton,
            @NonNull PreviewView previewView, @NonNull LinearLayout footerLayout, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.container = container;
        this.closeButton = closeButton;
        this.divider = divider;
        this.logoImage = logoImage;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.previewView = previewView;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // parent, so bind gets the right view; attaching it by hand afterwards keeps that result.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.compose_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraScreenBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so a failed lookup can report exactly which view was
        // missing.
        int id;
        missingId: {
            id = R.id.campaignListFragment;
            // findChildViewById searches rootView's descendants. The cast throws
            // ClassCastException if the view found is not a ConstraintLayout; the same holds for
            // each later cast.
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.back_button_2;
                ImageButton closeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.horizontal_guideline;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.load_compare_view;
                        ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (logoImage != null) {
                            id = R.id.price;
                            LinearLayout bottomBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (bottomBar != null) {
                                id = R.id.title_extra_text_view;
                                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.enterAlwaysCollapsed;
                                    MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (actionButton != null) {
                                        id = 2131364571;
                                        PreviewView previewView = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (previewView != null) {
                                            id = 2131364954;
                                            LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (footerLayout != null) {
                                                id = R.id.titleText;
                                                TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (statusText != null) {
                                                    // Reached only when all ten lookups returned a view;
                                                    // rootView itself must be a ConstraintLayout, or
                                                    // this cast throws.
                                                    return new CameraScreenBinding((ConstraintLayout) rootView, container,
                                                            closeButton, divider, logoImage, bottomBar, titleText,
                                                            actionButton, previewView, footerLayout, statusText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls out of the nested ifs at the first null. Example: if the titleText lookup
        // returns null, id still equals R.id.title_extra_text_view, so the message names that
        // resource and the later ids are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
