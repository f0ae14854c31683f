/*
 * Abstract binding for the fragment_flight_price_detail layout that exposes one TextView. A
 * subclass supplies the binding logic, and the static inflate methods create it from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding2 extends ViewDataBinding {

    public final TextView textView;

    protected TextOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextOnlyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the parent and attachToRoot follow
        // LayoutInflater's rules for layout parameters and attaching.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextOnlyBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding created for this layout extends this class.
        return (TextOnlyBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_price_detail, root, attachToRoot, component);
    }

}
