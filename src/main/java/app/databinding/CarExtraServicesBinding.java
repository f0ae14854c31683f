package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_car_extra_services. Nothing in the tree reads a view or variable of it, so it binds the root only.
 */
public class CarExtraServicesBinding extends RootOnlyBinding {

    public CarExtraServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
