/*
 * Declares an abstract binding for a layout that has a card, a nested scroll view and a text view,
 * and exposes those views as final fields. Three bindable variables, a gift card request, a gift
 * card response and a text, sit in protected fields. A concrete subclass fills these fields
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.request.GiftCardRequest;
import com.dornenex.model.response.GiftCardResponse;

@SuppressWarnings("deprecation")
public abstract class GiftCardBinding3 extends ViewDataBinding {

    /**
     * No getters are declared, so these fields are read only by subclass code.
     */
    protected GiftCardRequest giftCardRequest;
    protected GiftCardResponse giftCardResponse;
    protected String text;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView textView;

    /**
     * Stores the three views resolved by the subclass and passes localFieldCount through
     * unchanged.
     */
    protected GiftCardBinding3(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , androidx.core.widget.NestedScrollView scrollView
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);
    public abstract void setGiftCardRequest(@Nullable GiftCardRequest giftCardRequest);
    public abstract void setGiftCardResponse(@Nullable GiftCardResponse giftCardResponse);

}
