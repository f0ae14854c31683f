/*
 * Abstract binding that exposes three views of one layout as final fields: a RecyclerView, a text
 * view and an EnBtn submit button. The static inflate methods inflate that fixed layout through
 * ViewDataBinding.inflateInternal and cast the result, so the binding that the component builds
 * for the layout must be this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ButtonListBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final EnBtn submitButton;

    protected ButtonListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                 EnBtn submitButton, RecyclerView resultsList, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.resultsList = resultsList;
        this.messageText = messageText;
    }

    @NonNull
    public static ButtonListBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component. The layout is inflated with a null parent and attach
        // set to false, so the caller has to add the returned root view to the hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ButtonListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_mil_cards, null, false, component);
    }
}
