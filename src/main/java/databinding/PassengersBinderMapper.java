package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PassengerItemBindingImpl;
import app.databinding.SearchFilterBindingImpl;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entries the data-binding compiler would write for the saved passengers list (PassengersFragment):
 * fragment_search_filter (SearchFilterBindingImpl) and its row passenger_list_item (PassengerItemBindingImpl);
 * the merged app mapper has neither.
 */
public class PassengersBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_search_filter) {
            if (!"layout/fragment_search_filter_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
            }
            return new SearchFilterBindingImpl(component, view);
        }
        if (layoutId == R.layout.passenger_list_item) {
            if (!"layout/passenger_list_item_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for passenger_list_item is invalid. Received: " + tag);
            }
            return new PassengerItemBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_search_filter_0".equals(tag)) return R.layout.fragment_search_filter;
        if ("layout/passenger_list_item_0".equals(tag)) return R.layout.passenger_list_item;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
