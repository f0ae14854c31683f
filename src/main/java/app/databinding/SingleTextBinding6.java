/*
 * Binds a single text value to R.layout.list_item_basic_check_icon. It keeps no view references; a
 * subclass applies text through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {

    protected String text;

    protected SingleTextBinding6(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setText(@Nullable String Text);

    @NonNull
    public static SingleTextBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SingleTextBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout's generated binding class extends this one;
        // attachToRoot true also adds the view to root.
        return (SingleTextBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_basic_check_icon, root, attachToRoot, bindingComponent);
    }
}
