/*
 * Binds one list row card: a title, a subtitle, two icons, an included price layout, a date and
 * three extra texts above a footer row. A subclass supplies the views and stores them here, and it
 * implements the two setters that record the row model and the section detail. The static inflate
 * methods build the row from the alternative airports departure layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import dalnolia.SectionItem;
import app.booking.AlternativeAirportsCell;

public abstract class CardActionBinding extends ViewDataBinding {
    public final EnBtn actionButton;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * The included layout is exposed as its own binding rather than as a plain view, so callers
     * reach its widgets through that object.
     */
    public final BottomSheetBaseBinding priceView;
    public final TextView dateText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final LinearLayout footerLayout;

    /**
     * Row model read by the binding expressions and set through setCardItem.
     */
    protected AlternativeAirportsCell cardItem;

    protected SectionItem detail;

    protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EnBtn actionButton, CardView cardView, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageView leftIcon, ImageView rightIcon, BottomSheetBaseBinding priceView, TextView dateText, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.priceView = priceView;
        this.dateText = dateText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.footerLayout = footerLayout;
    }

    /**
     * Implemented by the concrete binding and, as annotated, accepts null.
     */
    public abstract void setDetail(@Nullable SectionItem detail);

    public abstract void setCardItem(@Nullable AlternativeAirportsCell cardItem);

    @NonNull
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the binding component registered as the default with DataBindingUtil, which is null
        // when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a container; the caller must add it to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_alternative_airports_departure,
            null, false, bindingComponent);
    }
}
