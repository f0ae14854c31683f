/*
 * Declares an abstract binding for a search list card, exposing four cards, two recycler views, an
 * icon, a title, a divider and a text view as public final fields. Two of the fields are bindings
 * of included layouts rather than plain views, so their inner views are reached through those
 * bindings. Four variables (an index, an item of type FlightListener, a title and a
 * SearchViewModel) are kept in protected fields that only the abstract setters write. The
 * protected constructor only stores what the concrete subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

@SuppressWarnings("deprecation")
public abstract class ListCardBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so null is a possible index value.
     */
    protected Integer index;
    protected FlightListener item;
    protected String title;
    protected SearchViewModel viewModel;
    @NonNull
    public final MaterialCardView cardA;
    @NonNull
    public final MaterialCardView cardB;
    @NonNull
    public final MaterialCardView cardC;
    @NonNull
    public final MaterialCardView cardD;
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView recyclerA;
    @NonNull
    public final RecyclerView recyclerB;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final MaterialDivider divider;
    /**
     * Included-layout bindings: contentBinding and footerBinding hold their own views and are
     * passed in already bound.
     */
    @NonNull
    public final SearchButtonsBinding contentBinding;
    @NonNull
    public final SearchItemBinding2 footerBinding;
    @NonNull
    public final TextView textView;

    /**
     * Arguments arrive in a different order from the fields and are matched by name. When adding a
     * view, keep the parameter and the assignment paired by name rather than by position.
     */
    protected ListCardBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
, MaterialCardView cardA
, MaterialCardView cardB
, MaterialDivider divider
, MaterialCardView cardC
, AppCompatTextView titleView
, MaterialCardView cardD
, AppCompatImageView iconView
, SearchButtonsBinding contentBinding
, RecyclerView recyclerA
, RecyclerView recyclerB
, SearchItemBinding2 footerBinding
, TextView textView
        ) {
        // localFieldCount is passed through unchanged to size the base class's observed-field
        // table.
        super(bindingComponent, root, localFieldCount);
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.button = button;
        this.iconView = iconView;
        this.recyclerA = recyclerA;
        this.recyclerB = recyclerB;
        this.titleView = titleView;
        this.divider = divider;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.textView = textView;
    }
    /**
     * Every setter accepts null; this class declares no getters for these variables.
     */
    public abstract void setItem(@Nullable FlightListener item);
    public abstract void setTitle(@Nullable String title);
    public abstract void setIndex(@Nullable Integer index);
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

}
