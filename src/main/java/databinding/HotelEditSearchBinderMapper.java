package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.HotelHomeBinding4;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entry the data-binding compiler would write for the hotel results' edit search sheet
 * (app.hotel.detail.HotelSearchEditDialog): hotel_home (HotelHomeBinding4); the merged app mapper lacks it.
 */
public class HotelEditSearchBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.hotel_home) {
            Object tag = view.getTag();
            if (!"layout/hotel_home_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for hotel_home is invalid. Received: " + tag);
            }
            return new HotelHomeBinding4(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/hotel_home_0".equals(tag) ? R.layout.hotel_home : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
