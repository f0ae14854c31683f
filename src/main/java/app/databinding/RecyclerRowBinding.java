/*
 * Abstract data-binding base for the en_list_layout layout: an image button, a RecyclerView and a
 * title. It holds one bindable text value, which subclasses store through setText. The static
 * inflate methods build the concrete binding for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected String mText;

    /**
     * The parameters come in the order button, RecyclerView, title, and subclasses must pass their
     * views in this order.
     */
    protected RecyclerRowBinding(Object bindingComponent, View view, int fieldCount, AppCompatImageButton button, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, view, fieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding; the cast assumes
        // that binding extends this class.
        return (RecyclerRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.en_list_layout, root, attachToRoot, component);
    }

    public abstract void setText(@Nullable String text);
}
