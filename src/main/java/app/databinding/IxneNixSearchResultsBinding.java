/*
 * Abstract data binding for the search-results screen. It holds the layout's containers, two
 * RecyclerViews and three included bindings, and exposes the included bindings under a second set
 * of names. The bindable variables are the departure date, the fragment, the query string and the
 * view model. setFormattedDepartureDate keeps the date and also pushes it into setSearchQuery, so
 * whatever the subclass binds from the query shows the date. The static inflate methods build the
 * binding from the fragment_bus_trips_search_results layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment;

import app.bus.search3.IxneNixSearchResultsViewModel;

public abstract class IxneNixSearchResultsBinding extends ViewDataBinding {

	@NonNull
	public final InfoBinding searchHeader;

	@NonNull
	public final LottieLayoutBinding filterPanel;

	@NonNull
	public final FrameLayout loadingContainer;

	@NonNull
	public final LinearLayout resultsLayout;

	@NonNull
	public final FrameLayout emptyContainer;

	@NonNull
	public final FrameLayout errorContainer;

	@NonNull
	public final RecyclerView resultsList;

	@NonNull
	public final RecyclerView filtersList;

	@NonNull
	public final ShareToolbarBinding footerView;

	/** The screen's names for the included toolbar, day selector and campaign banner. */
	public final ShareToolbarBinding toolbar;

	public final InfoBinding daySelector;

	public final LottieLayoutBinding solnoRa;

	@Bindable
	protected String formattedDepartureDate;

	@Bindable
	protected IxneNixSearchResultsFragment resultsFragment;

	@Bindable
	protected String searchQuery;

	@Bindable
	protected IxneNixSearchResultsViewModel searchParams;

	protected IxneNixSearchResultsBinding(Object _bindingComponent, View _root,
			int _localFieldCount, InfoBinding searchHeader, LottieLayoutBinding filterPanel,
			FrameLayout loadingContainer, LinearLayout resultsLayout, FrameLayout emptyContainer,
			FrameLayout errorContainer, RecyclerView resultsList, RecyclerView filtersList,
			ShareToolbarBinding footerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.searchHeader = searchHeader;
		this.filterPanel = filterPanel;
		this.loadingContainer = loadingContainer;
		this.resultsLayout = resultsLayout;
		this.emptyContainer = emptyContainer;
		this.errorContainer = errorContainer;
		this.resultsList = resultsList;
		this.filtersList = filtersList;
		this.footerView = footerView;
		// These assignments are pure aliases: toolbar is the same object as footerView,
		// daySelector the same as searchHeader, and solnoRa the same as filterPanel, so changes
		// through either name affect one binding.
		this.toolbar = footerView;
		this.daySelector = searchHeader;
		this.solnoRa = filterPanel;
	}

	/** The Impl (written against other names) binds the day label from its searchQuery variable: the date goes there. */
	public void setFormattedDepartureDate(@Nullable String formattedDepartureDate) {
		this.formattedDepartureDate = formattedDepartureDate;
		setSearchQuery(formattedDepartureDate);
	}

	/**
	 * This returns only what setFormattedDepartureDate last stored; a direct call to
	 * setSearchQuery does not change it.
	 */
	@Nullable
	public String getFormattedDepartureDate() {
		return formattedDepartureDate;
	}

	public abstract void setFragment(@Nullable IxneNixSearchResultsFragment Fragment);

	@NonNull
	public static IxneNixSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static IxneNixSearchResultsBinding inflateWithComponent(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attach set to false and casts the result, so the caller
		// must add the root view to a container itself.
		return (IxneNixSearchResultsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_trips_search_results, null,
				false, component);
	}

	public abstract void setSearchQuery(@Nullable String SearchQuery);

	/**
	 * Both setters are abstract; the concrete binding decides how each value reaches the views.
	 */
	public abstract void setSearchParams(@Nullable IxneNixSearchResultsViewModel SearchParams);
}
