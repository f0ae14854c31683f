/*
 * Abstract data binding base for a gift card dialog layout: it holds an icon, an amount text and
 * an included gift card binding, and it declares three bindable variables that concrete subclasses
 * set. Static inflate methods create the binding from the layout, with or without attaching it to
 * a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.request.GiftCardRequest;
import com.dornenex.model.response.GiftCardResponse;
import com.pelrilio.android.dornenex.R;

public abstract class GiftCardDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The abstract setResponse, setRequest and setTitle take the matching types. No getters are
     * declared here, so only subclasses read these fields.
     */
    @Bindable
    protected GiftCardResponse mGiftCardResponse;
    @Bindable
    protected GiftCardRequest mGiftCardRequest;
    @Bindable
    protected String mTitle;

    protected GiftCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.TextView amountText, GiftCardBinding3 innerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.amountText = amountText;
        this.innerBinding = innerBinding;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setRequest(@Nullable GiftCardRequest GiftCardRequest);

    public abstract void setResponse(@Nullable GiftCardResponse GiftCardResponse);

    public static GiftCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params. The cast
        // holds because the binding created for this layout is of this type.
        return ((GiftCardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_card_theme_dialog, root, attachToRoot, component));
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.TextView amountText;
    @androidx.annotation.NonNull
    public final GiftCardBinding3 innerBinding;

}
