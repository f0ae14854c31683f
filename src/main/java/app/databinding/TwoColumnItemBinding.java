/*
 * Abstract data-binding base that only holds four views, two LinearLayouts, an ImageView and a
 * TextView, as public final fields, with no variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoColumnItemBinding extends ViewDataBinding {

    public final android.widget.LinearLayout linearlayoutDeeplinkDetails;
    public final android.widget.ImageView closeButton;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView title;

    /**
     * Each parameter is stored in the field at the same position, so a subclass must pass the
     * views in this order.
     */
    protected TwoColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout Header
        , android.widget.ImageView Icon
        , android.widget.LinearLayout Body
        , android.widget.TextView Text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearlayoutDeeplinkDetails = Header;
        this.closeButton = Icon;
        this.contentLayout = Body;
        this.title = Text;
    }

}
