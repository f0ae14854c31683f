/*
 * Abstract data binding base with one LinearLayout container and one bindable variable, plus
 * static inflate methods for its layout; no setter for the variable is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class SimpleListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Its type is a fragment class, whatever its name. This class neither sets nor reads it, so
     * any assignment happens in a subclass.
     */
    @Bindable
    protected app.deeplink.DeepLinkFragment mItems;

    protected SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout listContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
    }

    public static SimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SimpleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_list, root, attachToRoot, component));
    }

    @NonNull
    public final android.widget.LinearLayout listContainer;

}
