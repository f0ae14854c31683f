package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds four view references. It has no variables and no inflate helper, so
 * instances come from subclasses.
 */
public abstract class TwoColumnItemBinding extends ViewDataBinding {

    public final android.widget.LinearLayout mHeader;
    public final android.widget.ImageView mIcon;
    public final android.widget.LinearLayout mBody;
    public final android.widget.TextView mText;

    protected TwoColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout Header
        , android.widget.ImageView Icon
        , android.widget.LinearLayout Body
        , android.widget.TextView Text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeader = Header;
        this.mIcon = Icon;
        this.mBody = Body;
        this.mText = Text;
    }

}
