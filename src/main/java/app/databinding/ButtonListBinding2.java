/*
 * Holds the views of an inflated filter layout for subclasses that supply the binding logic: a
 * button, a list, an empty-state view and an included text-button section.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    public final EnBtn button;
    public final View emptyView;
    public final TextButtonLayoutBinding includedSection;
    public final RecyclerView recyclerView;

    protected ButtonListBinding2(Object localBindingComponent, View root, int localFieldCount, EnBtn button, RecyclerView recyclerView, TextButtonLayoutBinding includedSection, View emptyView)
    {
        super(localBindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.includedSection = includedSection;
        this.emptyView = emptyView;
    }

    /**
     * Passes the process-wide default binding component, so any binding adapters registered there
     * apply while this layout's views are bound.
     */
    public static ButtonListBinding2 inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonListBinding2 inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself; the cast works only if the layout's binding object is a subclass of
        // this type.
        return (ButtonListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.en_activity_all_filter, null, false, component);
    }
}
