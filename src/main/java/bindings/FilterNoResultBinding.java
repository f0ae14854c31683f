package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

/**
 * View binding of layout filter_no_result: the row the hotel detail shows when no room matches the chosen filters (HotelDetailAdapter).
 */
public final class FilterNoResultBinding implements ViewBinding {
    private final View root;

    private FilterNoResultBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FilterNoResultBinding bind(View view) {
        return new FilterNoResultBinding(view);
    }

    public static FilterNoResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_no_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
