/*
 * Abstract binding for a card of seven views, an icon and six texts, exposed as public final
 * fields with no data variables. The inflate methods build it from
 * R.layout.fragment_campaign_detail_dialog and cast the generated subclass back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PriceCardBinding2 extends ViewDataBinding {
    public final TextView discount;
    public final ImageView icon;
    public final TextView note;
    public final TextView oldPrice;
    public final TextView price;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Parameters run icon, title, subtitle, price, old price, discount, note, which differs from
     * the field declaration order. Six of them are TextViews, so a wrong order still compiles.
     */
    protected PriceCardBinding2(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView title, TextView subtitle, TextView price, TextView oldPrice, TextView discount, TextView note) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.oldPrice = oldPrice;
        this.discount = discount;
        this.note = note;
    }

    public static PriceCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PriceCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_campaign_detail_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
