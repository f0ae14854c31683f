/*
 * Abstract binding for a layout with four LinearLayout containers and a label, exposed as final
 * fields. Both inflate paths end in ViewDataBinding.inflateInternal with the same layout resource.
 * The short form only adds DataBindingUtil's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class OptionRowBinding extends ViewDataBinding {

    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final LinearLayout fourthContainer;
    public final TextView labelText;

    protected OptionRowBinding(Object component, View root, int fieldCount, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer, LinearLayout fourthContainer, TextView labelText) {
        // fieldCount is handed unchanged to ViewDataBinding, which sizes its observed-field table
        // from it.
        super(component, root, fieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.labelText = labelText;
    }

    public static OptionRowBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflateWithComponent(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        // inflateInternal inflates the layout into parent, adding the view only when attach is
        // true, and returns the binding created for it, cast to this type.
        return ViewDataBinding.<OptionRowBinding>inflateInternal(inflater, R.layout.fragment_fast_operations_dialog, parent, attach, component);
    }
}
