/*
 * Declares an abstract binding for a filter type row. The subclass constructor passes in a radio
 * button and a label, and a protected field holds the filter type. No setter or binding logic is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.searchfilter.FilterType;

public abstract class FilterTypeItemBinding extends ViewDataBinding {

    protected FilterType mFilterType;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView label;
    protected FilterTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.label = label;
    }
}
