package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageLabelBindingImpl;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entry the data-binding compiler would write for item_base, the layout EnBtn inflates through
 * DataBindingUtil; the merged app mapper has no entry for it.
 */
public class EnBtnBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.item_base) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/item_base_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
        }
        return new ImageLabelBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/item_base_0".equals(tag) ? R.layout.item_base : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
