package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BusThankyouBindingImpl;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entry the data-binding compiler would write for the bus thank-you (BusThankyouActivity):
 * bus_thankyou (BusThankyouBindingImpl); the merged app mapper lacks it.
 */
public class BusThankyouBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.bus_thankyou) {
            if (!"layout/bus_thankyou_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for bus_thankyou is invalid. Received: " + view.getTag());
            }
            return new BusThankyouBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/bus_thankyou_0".equals(tag) ? R.layout.bus_thankyou : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
