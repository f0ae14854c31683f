/*
 * Abstract data-binding base for a search item card with seven views and three nullable variables.
 * This class declares no inflate or bind method and names no layout, so an instance is always a
 * subclass created elsewhere. The setters for the search filter and the search item are left to
 * that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public abstract class SearchItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final TextView countView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardView cardView;

    protected String label;
    protected SearchViewModel searchFilter;
    protected FlightListener searchItem;

    /**
     * Views arrive as title, close button, card, value, subtitle, count, divider. Four TextView
     * slots mean a wrong order would still compile, so subclasses must match this order exactly.
     */
    protected SearchItemBinding2(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleView
            , androidx.appcompat.widget.AppCompatImageButton closeButton
            , androidx.cardview.widget.CardView cardView
            , android.widget.TextView valueView
            , android.widget.TextView subtitleView
            , android.widget.TextView countView
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.divider = divider;
    }

    /**
     * Both setters accept null, and how the value reaches the views is up to the subclass.
     */
    public abstract void setSearchFilter(@Nullable SearchViewModel SearchFilter);

    public abstract void setSearchItem(@Nullable FlightListener SearchItem);
}
