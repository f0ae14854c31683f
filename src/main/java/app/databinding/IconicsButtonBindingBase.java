/*
 * Abstract binding whose single view is an IconicsButton, kept in the public final button field;
 * it declares no bound values and no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class IconicsButtonBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final IconicsButton button;

    protected IconicsButtonBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , IconicsButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
