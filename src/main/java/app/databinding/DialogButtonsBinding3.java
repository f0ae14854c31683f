package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/**
 * The type Dialog buttons binding 3.
 */
public abstract class DialogButtonsBinding3 extends ViewDataBinding {

    /**
     * Field order differs from the constructor's. Subclasses must pass arguments in parameter
     * order: the three buttons, then the two icons, then the two texts.
     */
    @NonNull
    /**
     * The First text.
     */
    public final TextView firstText;

    @NonNull
    /**
     * The Second text.
     */
    public final TextView secondText;

    @NonNull
    /**
     * The First button.
     */
    public final EnBtn firstButton;

    @NonNull
    /**
     * The Left icon.
     */
    public final ImageView leftIcon;

    @NonNull
    /**
     * The Right icon.
     */
    public final ImageView rightIcon;

    @NonNull
    /**
     * The Second button.
     */
    public final EnBtn secondButton;

    @NonNull
    /**
     * The Third button.
     */
    public final EnBtn thirdButton;

    /**
     * The Title.
     */
    protected String title;

    /**
     * The constructor
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param firstButton the first button
     * @param secondButton the second button
     * @param thirdButton the third button
     * @param leftIcon the left icon
     * @param rightIcon the right icon
     * @param firstText the first text
     * @param secondText the second text
     */
    protected DialogButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        EnBtn firstButton, EnBtn secondButton, EnBtn thirdButton, ImageView leftIcon,
        ImageView rightIcon, TextView firstText, TextView secondText) {
        // title is not assigned here and stays null until a subclass sets it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Inflate dialog buttons binding 3 with the default binding component.
     *
     * @param inflater     the inflater
     * @param root         the parent view group
     * @param attachToRoot whether to attach to the parent
     * @return the dialog buttons binding 3
     */
    @NonNull
    public static DialogButtonsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate dialog buttons binding 3.
     *
     * @param inflater         the inflater
     * @param root             the parent view group
     * @param attachToRoot     whether to attach to the parent
     * @param bindingComponent the binding component
     * @return the dialog buttons binding 3
     */
    @Deprecated
    @NonNull
    public static DialogButtonsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if custom_dialog_with_multiple_button yields a different binding class.
        // With a null root, attachToRoot has no effect and the view comes back unattached.
        return (DialogButtonsBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.custom_dialog_with_multiple_button, root,
            attachToRoot, bindingComponent);
    }
}
