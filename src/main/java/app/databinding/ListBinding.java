package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_hotel_search_filter. Nothing in the tree reads a view or variable of it, so it binds the root only.
 */
public class ListBinding extends RootOnlyBinding {

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
