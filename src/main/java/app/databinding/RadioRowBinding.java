package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout en_list_item_flight_standard_support. Nothing in the tree reads a view or variable of it, so it binds the root only.
 */
public class RadioRowBinding extends RootOnlyBinding {

    public RadioRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
