/*
 * Abstract binding for a gift card list item with an ImageView and a LinearLayout container. It
 * holds the GiftCardFragment and GiftCardResponse values in mFragment and mGiftCard; subclasses
 * fill them through the abstract setters, and callers read them back through the getters.
 * Inflation always builds a detached view from R.layout.list_item_gift_card.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornenex.model.response.GiftCardResponse;
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment;

public abstract class GiftCardItemBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout container;

    protected GiftCardItemBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }

    @Nullable
    protected GiftCardFragment mFragment;
    @Nullable
    protected GiftCardResponse mGiftCard;
    /**
     * The setters are abstract so the subclass decides which views refresh; the getters only
     * return whatever the subclass stored, or null before that.
     */
    public abstract void setFragment(final @Nullable GiftCardFragment value);
    public abstract void setGiftCard(final @Nullable GiftCardResponse value);

    /**
     * Passes no parent and false for attachToRoot, so no parent layout parameters are applied and
     * the caller must attach the root itself.
     */
    @NonNull
    public static GiftCardItemBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GiftCardItemBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GiftCardItemBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gift_card, null, false, bindingComponent);
    }

    @androidx.annotation.Nullable
    public GiftCardFragment getFragment() {
        return mFragment;
    }

    @androidx.annotation.Nullable
    public GiftCardResponse getGiftCard() {
        return mGiftCard;
    }
}
