package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding for layout single_airport_route_text_item_view (the popular-station chips of BindingAdapter rows). Its
 * readers look the text view up by id, so it binds the root only.
 */
public class SingleAirportRouteTextItemViewBindingImpl extends RootOnlyBinding {

    public SingleAirportRouteTextItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
