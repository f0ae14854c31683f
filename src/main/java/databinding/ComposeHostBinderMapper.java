package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ComposeContainerBinding2;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entry the data-binding compiler would write for compose_host, the layout of the screens whose whole UI is
 * Compose (FavoritesFragment: ComposeHostBinding, built by its Impl ComposeContainerBinding2); the merged app mapper has none.
 */
public class ComposeHostBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.compose_host) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/compose_host_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for compose_host is invalid. Received: " + tag);
        }
        return new ComposeContainerBinding2(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/compose_host_0".equals(tag) ? R.layout.compose_host : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
