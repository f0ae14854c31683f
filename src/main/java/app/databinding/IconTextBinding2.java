package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout en_textview_global. Nothing in the tree reads a view or variable of it, so it binds the root only.
 */
public class IconTextBinding2 extends RootOnlyBinding {

    public IconTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
