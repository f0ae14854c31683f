package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding for layout autocomplete_item_section (the popular car-location chips of BindingAdapter rows). Its
 * readers look the text view up by id, so it binds the root only.
 */
public class AutocompleteItemSectionBindingImpl extends RootOnlyBinding {

    public AutocompleteItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
