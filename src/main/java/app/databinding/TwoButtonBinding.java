/*
 * Holds the views of the dialog_price_mismatch_message layout: two EnBtn buttons, two icons, and
 * title and body texts, plus an mTitle string. The static inflate methods are the way to create
 * it. The three-argument form takes the default binding component and delegates to the deprecated
 * four-argument form, which inflates the layout through inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class TwoButtonBinding extends ViewDataBinding {

    /**
     * Protected with no setter declared here, so only a subclass can assign it.
     */
    protected String mTitle;

    public final TextView bodyText;

    public final ImageView leftIcon;

    public final EnBtn negativeButton;

    public final EnBtn positiveButton;

    public final ImageView rightIcon;

    public final TextView titleText;

    /**
     * Argument order is negative button, positive button, left icon, right icon, body, title.
     */
    protected TwoButtonBinding(Object obj, View view, int localFieldCount, EnBtn negativeButton, EnBtn positiveButton, ImageView leftIcon, ImageView rightIcon, TextView bodyText, TextView titleText) {
        super(obj, view, localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    public static TwoButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // getDefaultComponent returns null when no default component has been registered; the
        // value is passed on unchanged.
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through to inflateInternal as the binding component.
     */
    @Deprecated
    public static TwoButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast succeeds only if the binding created for this layout is a TwoButtonBinding.
        // When attachToParent is true, the root is added to viewGroup.
        return (TwoButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_price_mismatch_message, viewGroup, attachToParent, component);
    }
}
