/*
 * Typed holder for the views of the item_hotel_detail_rooms layout, used to show a HotelRoomGroup
 * summary together with a selected flag. Callers create it through inflate, which hands the layout
 * to ViewDataBinding.inflateInternal and casts the result. The concrete subclass receives its data
 * through setSummaryViewModel and setSelectedFlag, and the getters simply return the protected
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

import app.booking.HotelRoomGroup;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final CardView cardContainer;

    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;

    public final ConstraintLayout layoutThird;

    public final ConstraintLayout layoutFourth;

    public final LinearLayout layoutFifth;

    public final ConstraintLayout layoutSixth;

    public final LinearLayout layoutSeventh;

    public final LinearLayout layoutEighth;

    public final LinearLayout layoutNinth;

    public final TextView textFirst;

    public final TextView textSecond;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final ImageView iconFifth;

    public final ImageView iconSixth;

    public final LinearLayout layoutTotal;

    public final EnRecyclerView recyclerItems;

    public final TextView textTitle;

    public final TextView textAmount;

    public final TextView textCurrency;

    public final TextView textNote;

    public final TextView textDate;

    public final ConstraintLayout layoutFooter;

    public final TextView textFooter;

    /**
     * Nullable binding variables; each stays null until something assigns it, and the getters pass
     * that null through unchanged.
     */
    @Nullable
    protected HotelRoomGroup summaryViewModel;
    @Nullable
    protected Boolean selectedFlag;
    @Nullable
    protected Integer itemPosition;

    /**
     * Assignment is purely positional, so the mixed short parameter names matter only by order:
     * layout1, cl2, cl3 and cl4 fill layoutFirst to layoutFourth, ll1 becomes layoutFifth, cl5
     * becomes layoutSixth, and tv2 lands in textAmount while tvTwo lands in textSecond.
     */
    protected CheckoutSummaryBinding(Object obj, View view, int i, AppCompatButton actionButton, CardView cardView,
                                     ConstraintLayout layout1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
                                     LinearLayout ll1, ConstraintLayout cl5, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
                                     TextView tv1, TextView tvTwo, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
                                     ImageView ivFifth, ImageView ivSixth, LinearLayout ll5, EnRecyclerView recycler,
                                     TextView tvTitle, TextView tv2, TextView tvCurrency, TextView tv3, TextView tv4, ConstraintLayout cl6, TextView tv5) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.cardContainer = cardView;
        this.layoutFirst = layout1;
        this.layoutSecond = cl2;
        this.layoutThird = cl3;
        this.layoutFourth = cl4;
        this.layoutFifth = ll1;
        this.layoutSixth = cl5;
        this.layoutSeventh = ll2;
        this.layoutEighth = ll3;
        this.layoutNinth = ll4;
        this.textFirst = tv1;
        this.textSecond = tvTwo;
        this.iconFirst = ivFirst;
        this.iconSecond = ivSecond;
        this.iconThird = ivThird;
        this.iconFourth = ivFourth;
        this.iconFifth = ivFifth;
        this.iconSixth = ivSixth;
        this.layoutTotal = ll5;
        this.recyclerItems = recycler;
        this.textTitle = tvTitle;
        this.textAmount = tv2;
        this.textCurrency = tvCurrency;
        this.textNote = tv3;
        this.textDate = tv4;
        this.layoutFooter = cl6;
        this.textFooter = tv5;
    }

    /**
     * Convenience overload that passes DataBindingUtil's default component, so whatever binding
     * adapters are registered as default apply to the inflated views.
     */
    public static CheckoutSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates item_hotel_detail_rooms into viewGroup, attaching it only when
     * attachToParent is true; the cast assumes that layout's binding class extends
     * CheckoutSummaryBinding and throws ClassCastException otherwise.
     */
    @Deprecated
    public static CheckoutSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (CheckoutSummaryBinding) ViewDataBinding.inflateInternal
                (layoutInflater, R.layout.item_hotel_detail_rooms, viewGroup, attachToParent, component);
    }

    public abstract void setSummaryViewModel(@Nullable HotelRoomGroup summaryViewModel);

    /**
     * Returns the stored field directly; no pending rebind is executed before reading it.
     */
    @Nullable
    public HotelRoomGroup getSummaryViewModel() {
        return summaryViewModel;
    }

    /**
     * Abstract so the concrete binding records the flag in its own way; the annotation allows
     * null.
     */
    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

    @Nullable
    public Boolean getSelectedFlag() {
        return selectedFlag;
    }

}
