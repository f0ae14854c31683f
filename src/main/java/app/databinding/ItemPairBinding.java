/*
 * Exposes two icons and a title and subtitle text view of the item_pair layout, with header and
 * body strings that a subclass binds through its setters. Both inflate overloads go through
 * inflateInternal, and the three-argument one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class ItemPairBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Header and body start null until a subclass assigns them.
     */
    protected String mHeader;

    protected String mBody;

    /**
     * The parameters put the title before the subtitle, while the fields list them the other way
     * round. Subclasses must follow the parameter order.
     */
    protected ItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeader(String header);

    public abstract void setBody(String body);

    @NonNull
    public static ItemPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on data binding having a subclass of this type for the item_pair layout.
        return (ItemPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pair, root, attachToRoot, bindingComponent);
    }

}
