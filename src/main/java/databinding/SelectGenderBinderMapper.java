package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageRowBinding;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entry the data-binding compiler would write for dialog_select_gender, the bus seat's gender
 * popup (LinearBinding, inflated through DataBindingUtil); the merged app mapper has no entry for it.
 */
public class SelectGenderBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.dialog_select_gender) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/dialog_select_gender_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
        }
        return new ImageRowBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/dialog_select_gender_0".equals(tag) ? R.layout.dialog_select_gender : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
