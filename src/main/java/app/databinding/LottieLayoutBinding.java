/*
 * Holds the views of a layout with a close button, a container and a Lottie animation view under a
 * ConstraintLayout root. bind requires those three children and throws NullPointerException naming
 * the first one missing. The fourth view, lottieButton, is looked up in the constructor and bind
 * does not require it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrilio.android.dornenex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * bind does not check this field; findViewById returns null when no view has the lottie_button
     * id.
     */
    @NonNull
    public final LottieAnimationView lottieButton;

    private LottieLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageButton closeButton, @NonNull FrameLayout container,
        @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.animationView = animationView;
        // findViewById also checks rootView itself, unlike the findChildViewById lookups in bind.
        this.lottieButton = rootView.findViewById(R.id.lottie_button);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieLayoutBinding bind(@NonNull View rootView) {
        // id holds the lookup that ran last, so after a break it names the missing view.
        int id;
        // On the first required child that is missing, fall through and report its id.
        missingId:
        {
            id = R.id.closeButton;
            AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LottieLayoutBinding((ConstraintLayout) rootView, closeButton, container,
                animationView);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
