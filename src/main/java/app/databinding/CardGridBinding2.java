/*
 * Abstract holder for the views of one card grid: six Material cards, two icons, a label and a
 * RecyclerView, together with a HotelSearchResultViewModel slot. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and stores each view in a
 * final field, so the references cannot change after construction. Filling in the view model and
 * pushing values into the views are left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardGridBinding2 extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class, so it stays null until a subclass sets it.
     */
    protected hotel.searchresult.HotelSearchResultViewModel viewModel;
    public final com.google.android.material.card.MaterialCardView cardFirst;
    public final com.google.android.material.card.MaterialCardView cardSecond;
    public final com.google.android.material.card.MaterialCardView cardThird;
    public final com.google.android.material.card.MaterialCardView cardFourth;
    public final AppCompatImageView iconFirst;
    public final com.google.android.material.card.MaterialCardView cardFifth;
    public final AppCompatTextView labelText;
    public final com.google.android.material.card.MaterialCardView cardSixth;
    public final AppCompatImageView iconSecond;
    public final RecyclerView recyclerView;

    protected CardGridBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardFirst, com.google.android.material.card.MaterialCardView cardSecond, com.google.android.material.card.MaterialCardView cardThird, com.google.android.material.card.MaterialCardView cardFourth, AppCompatImageView iconFirst, com.google.android.material.card.MaterialCardView cardFifth, AppCompatTextView labelText, com.google.android.material.card.MaterialCardView cardSixth, AppCompatImageView iconSecond, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.iconFirst = iconFirst;
        this.cardFifth = cardFifth;
        this.labelText = labelText;
        this.cardSixth = cardSixth;
        this.iconSecond = iconSecond;
        this.recyclerView = recyclerView;
    }

}
