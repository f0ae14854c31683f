package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CountryFieldsBinding;
import app.databinding.PassengerDetailBinding3;
import app.databinding.PassengerItemBinding3;
import app.databinding.PassengerItemBindingImpl;
import app.databinding.SearchFilterBindingImpl;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entries the data-binding compiler would write for the saved passengers list (PassengersFragment):
 * fragment_search_filter (SearchFilterBindingImpl) and its row passenger_list_item (PassengerItemBindingImpl);
 * the merged app mapper has neither. Also the passenger form's passport sheet (PassportEditFragment): card_form, whose
 * binding CountryFieldsBinding the app mapper has only under the layout name fragment_add_passport, and the form's rows:
 * passport_item (PassengerDetailBinding3, there list_item_passport_card) and passenger_item (PassengerItemBinding3, there
 * list_item_mile_cards).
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
        if (layoutId == R.layout.card_form) {
            if (!"layout/card_form_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for card_form is invalid. Received: " + tag);
            }
            return new CountryFieldsBinding(component, view);
        }
        if (layoutId == R.layout.passport_item) {
            if (!"layout/passport_item_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for passport_item is invalid. Received: " + tag);
            }
            return new PassengerDetailBinding3(component, view);
        }
        if (layoutId == R.layout.passenger_item) {
            if (!"layout/passenger_item_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for passenger_item is invalid. Received: " + tag);
            }
            return new PassengerItemBinding3(component, view);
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
        if ("layout/card_form_0".equals(tag)) return R.layout.card_form;
        if ("layout/passport_item_0".equals(tag)) return R.layout.passport_item;
        if ("layout/passenger_item_0".equals(tag)) return R.layout.passenger_item;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
