/*
 * Abstract data-binding base that exposes a card layout's MaterialCardView, AppCompatImageView and
 * RecyclerView as public final fields. A generated subclass resolves those views from the inflated
 * root and passes them through the protected constructor, which hands the root and n on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRecyclerBinding2 extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;

    protected CardRecyclerBinding2(final Object bindingComponent, final View view, final int n, final MaterialCardView cardView, final RecyclerView recyclerView, final AppCompatImageView iconView) {
        super(bindingComponent, view, n);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
    }
}
