/*
 * View binding for a card layout with a Lottie animation, a title, a description and a
 * MaterialCardView. bind() looks up four children in a fixed order, moving id to each one before
 * its search, and throws a NullPointerException naming the first missing id. Two pairs of public
 * fields are aliases: lottie refers to the same object as animationView, and button to the same
 * object as start.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cardtek.masterpass.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class LottieCardBinding implements androidx.viewbinding.ViewBinding {

    public final LottieAnimationView animationView;

    /**
     * Alias of animationView, set in the constructor; both fields point at one view.
     */
    public final LottieAnimationView lottie;

    public final AppCompatTextView descriptionText;

    private final ConstraintLayout rootView;

    public final MaterialCardView start;

    /**
     * Alias of start; both fields point at one view.
     */
    public final MaterialCardView button;

    public final AppCompatTextView titleText;

    private LottieCardBinding(
            ConstraintLayout rootView,
            LottieAnimationView animationView,
            AppCompatTextView descriptionText,
            MaterialCardView start,
            AppCompatTextView titleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.start = start;
        this.titleText = titleText;
        // The aliases are copied after their sources are assigned, so each holds the same
        // reference as its source.
        this.lottie = this.animationView;
        this.button = this.start;
    }

    public static LottieCardBinding bind(View rootView) {
        // Id of the first child view that could not be found.
        int id = R.id.action_hotel_loading;
        LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.action_hotel_loading);
        if (animationView != null) {
            id = R.id.layout_car_thank_you_warning_view3;
            AppCompatTextView descriptionText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layout_car_thank_you_warning_view3);
            if (descriptionText != null) {
                id = R.id.scrollableTabContent;
                MaterialCardView start = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.scrollableTabContent);
                if (start != null) {
                    id = R.id.title;
                    AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
                    if (titleText != null) {
                        // The root is cast to ConstraintLayout only here, after all four children
                        // are found; a root of another type throws ClassCastException at this
                        // point.
                        return new LottieCardBinding((ConstraintLayout) rootView, animationView, descriptionText, start, titleText);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
