/*
 * Declares four bound values of a list item, namely enabled, selected and visible flags plus a
 * label. A concrete subclass must supply the setters, while this class holds the values and
 * returns them from its getters. No views are exposed, and inflate builds the binding from the
 * bus-stop list-item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FilterOptionsBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * These are boxed types, so each flag and the label stay null, and their getters return null,
     * until a subclass writes them.
     */
    protected Boolean mEnabled;
    protected String mLabel;
    protected Boolean mSelected;
    protected Boolean mVisible;

    protected FilterOptionsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEnabled(Boolean enabled);
    public abstract void setSelected(Boolean selected);
    public abstract void setVisible(Boolean visible);
    public abstract void setLabel(String label);
    public Boolean getEnabled() { return mEnabled; }
    public Boolean getSelected() { return mSelected; }
    public Boolean getVisible() { return mVisible; }
    public String getLabel() { return mLabel; }

    public static FilterOptionsBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterOptionsBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FilterOptionsBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_journey_bus_stop, root, attachToRoot, component);
    }
}
