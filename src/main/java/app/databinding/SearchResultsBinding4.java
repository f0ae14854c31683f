/*
 * Holds a view binding for the view_promoted_flights layout: inflate creates the layout and bind
 * resolves each required child by id into a public final field, which getRoot exposes along with
 * the constraint root. Unlike the data binding classes, it has no variables or rebind cycle; the
 * views are looked up once and kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrilio.android.dornenex.R;

public final class SearchResultsBinding4 implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private SearchResultsBinding4(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView imageView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull RecyclerView recyclerView2,
            @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.containerLayout = frameLayout;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.emptyStateLayout = constraintLayout2;
        this.arrowIcon = imageView;
        this.titleText = appCompatTextView;
        this.animationView = lottieAnimationView;
        this.subtitleText = appCompatTextView2;
        this.resultsList = recyclerView2;
        this.footerText = appCompatTextView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the constraint root passed in from bind.
        return rootView;
    }

    @NonNull
    public static SearchResultsBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_promoted_flights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All child lookups and the missing-view check happen in bind.
        return bind(root);
    }

    @NonNull
    public static SearchResultsBinding4 bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this labeled block on null. Only when every view is found does
        // the method return, so it never reaches the throw.
        missingId: {
            id = R.id.containerLayout;
            // Searches rootView's children for the id and returns null when none matches.
            FrameLayout containerLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.emptyStateLayout;
            ConstraintLayout emptyStateLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.arrowIcon;
            ImageView arrowIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.resultsList;
            RecyclerView resultsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            id = R.id.footerText;
            AppCompatTextView footerText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Casts rootView to ConstraintLayout, so a bind on a root of another type throws
            // ClassCastException.
            return new SearchResultsBinding4((ConstraintLayout) rootView, containerLayout,
                    imageView, recyclerView, emptyStateLayout, arrowIcon, titleText, animationView,
                    subtitleText, resultsList, footerText);
        }
        // Turns the recorded id into its resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
