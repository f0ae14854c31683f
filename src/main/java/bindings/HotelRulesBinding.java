/*
 * Holds the rules row's five views and its HotelRulesWrapper for a subclass to bind. This base
 * only stores them; setRules, and with it how a new value reaches the views, is left to the
 * subclass.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import wrappers.HotelRulesWrapper;

/**
 * Base of the hotel detail's rules row (layout component_hotel_rules, Impl databinding.ComponentHotelRulesBindingImpl):
 * the links HotelDetailAdapter wires (rules, important information, facilities), their dividers and the row's variable.
 */
public abstract class HotelRulesBinding extends ViewDataBinding {
    public final TextView txtHotelRules;
    public final TextView txtImportantInfo;
    public final TextView txtHotelFacilities;
    public final View dividerHotelRules;
    public final View dividerHotelFacilities;

    /**
     * Null until a subclass's setRules stores a value; getRules returns the field as it stands.
     */
    protected HotelRulesWrapper rules;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    protected HotelRulesBinding(Object bindingComponent, View root, int localFieldCount, TextView txtHotelRules,
            TextView txtImportantInfo, TextView txtHotelFacilities, View dividerHotelRules, View dividerHotelFacilities) {
        super(bindingComponent, root, localFieldCount);
        this.txtHotelRules = txtHotelRules;
        this.txtImportantInfo = txtImportantInfo;
        this.txtHotelFacilities = txtHotelFacilities;
        this.dividerHotelRules = dividerHotelRules;
        this.dividerHotelFacilities = dividerHotelFacilities;
    }

    public HotelRulesWrapper getRules() {
        return rules;
    }

    public abstract void setRules(HotelRulesWrapper rules);
}
