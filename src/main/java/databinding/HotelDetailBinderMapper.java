package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entries the data-binding compiler would write for the hotel detail rows that the merged app mapper does
 * not name: component_hotel_rules (ComponentHotelRulesBindingImpl).
 */
public class HotelDetailBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.component_hotel_rules) {
            if (!"layout/component_hotel_rules_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for component_hotel_rules is invalid. Received: " + tag);
            }
            return new ComponentHotelRulesBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/component_hotel_rules_0".equals(tag)) return R.layout.component_hotel_rules;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
