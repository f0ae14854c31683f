/*
 * Declares the data-binding holder for a two-way search results screen. It keeps a button, text
 * views, containers, the results RecyclerView and three nested bindings for included layouts,
 * along with two bound values: a SearchViewModel and the TwoWaySearchResultsFragment. No setters
 * or getters are declared. Both values are protected and start null, so only subclasses or classes
 * in this package can set them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public abstract class TwoWaySearchBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TwoWaySearchResultsBinding2 includedFooter;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ActivityNavBinding containerNavigationSpinner;

    @NonNull
    public final SearchFormBinding3 layoutSearchType;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView noResultsDataText;

    @NonNull
    public final TextView resultNote;

    @NonNull
    public final RecyclerView resultsRecycler;

    protected SearchViewModel mSearchViewModel;

    protected TwoWaySearchResultsFragment mFragment;

    /**
     * Stores each argument unchanged, so a subclass must pass the views in exactly this order.
     */
    protected TwoWaySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, TwoWaySearchResultsBinding2 includedFooter, TextView textView, ActivityNavBinding containerNavigationSpinner, SearchFormBinding3 layoutSearchType, LinearLayout linearLayout, LinearLayout linearLayout2, TextView noResultsDataText, TextView resultNote, RecyclerView resultsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.includedFooter = includedFooter;
        this.textView = textView;
        this.containerNavigationSpinner = containerNavigationSpinner;
        this.layoutSearchType = layoutSearchType;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.noResultsDataText = noResultsDataText;
        this.resultNote = resultNote;
        this.resultsRecycler = resultsRecycler;
    }

}
