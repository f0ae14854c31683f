/*
 * Abstract binding base holding a single IconicsButton, actionButton, which a subclass hands in
 * along with the binding component, the root view and its number of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.mikepenz.iconics.view.IconicsButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final IconicsButton actionButton;

    protected ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                IconicsButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
