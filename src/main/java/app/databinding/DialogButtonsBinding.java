/*
 * Abstract data-binding holder for a dialog layout with a close button, primary and secondary
 * buttons, an animation view and a message text; it only stores the views a concrete subclass
 * passes in and has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView messageText;

    protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageButton closeButton,
                                   AppCompatButton primaryButton,
                                   AppCompatButton secondaryButton,
                                   LottieAnimationView animationView,
                                   AppCompatTextView messageText) {
        // localFieldCount is the number of observable fields the base class tracks; the view
        // fields are final and set once here.
        super(bindingComponent, root, localFieldCount);

        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.animationView = animationView;
        this.messageText = messageText;
    }

}
