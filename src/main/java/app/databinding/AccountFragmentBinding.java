/*
 * Abstract data-binding class for the account screen that holds final references to the views its
 * layout exposes. These are a nested scroll view, an app bar with a collapsing toolbar and title
 * text, two included bindings for header and footer, a set of LinearLayout rows, a RecyclerView
 * and two dividers. Two bindable variables, the fragment and a logged-in flag, are kept as
 * protected fields. Only setIsLoggedIn is declared for them here, so a concrete subclass supplies
 * its body and any rebinding it triggers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.features.user.account.AccountFragment;

public abstract class AccountFragmentBinding extends ViewDataBinding {

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final AppBarLayout appBarLayout;

	/**
	 * This is an included layout's binding rather than a bare View, so the header's own child
	 * views are reached through it, for example headerView.getRoot() for its top view; footerView
	 * works the same way.
	 */
	@NonNull
	public final HeaderBinding headerView;

	@NonNull
	public final FooterBinding footerView;

	@NonNull
	public final LinearLayout topLayout;

	@NonNull
	public final LinearLayout balanceLayout;

	@NonNull
	public final LinearLayout cardsLayout;

	@NonNull
	public final LinearLayout profileLayout;

	@NonNull
	public final LinearLayout addressLayout;

	@NonNull
	public final LinearLayout passwordLayout;

	@NonNull
	public final LinearLayout languageLayout;

	@NonNull
	public final LinearLayout currencyLayout;

	@NonNull
	public final LinearLayout notificationsLayout;

	@NonNull
	public final LinearLayout logoutLayout;

	@NonNull
	public final LinearLayout helpLayout;

	@NonNull
	public final LinearLayout aboutLayout;

	@NonNull
	public final LinearLayout privacyLayout;

	@NonNull
	public final LinearLayout termsLayout;

	@NonNull
	public final LinearLayout contactLayout;

	@NonNull
	public final LinearLayout historyLayout;

	@NonNull
	public final LinearLayout favoritesLayout;

	@NonNull
	public final LinearLayout rewardsLayout;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	/**
	 * Protected so subclasses can read it; this class declares no setter or getter for the
	 * fragment variable.
	 */
	@Bindable
	protected AccountFragment accountFragment;

	/**
	 * A boxed Boolean, so it can hold null as well as true or false, and setIsLoggedIn accepts
	 * null.
	 */
	@Bindable
	protected Boolean isLoggedIn;

	/**
	 * A subclass must pass views in exactly this parameter order. Many arguments share the
	 * LinearLayout type, so swapping two of them still compiles but wires a row to the wrong
	 * field.
	 */
	protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			NestedScrollView scrollView, AppBarLayout appBarLayout, HeaderBinding headerView,
			FooterBinding footerView, LinearLayout topLayout, LinearLayout balanceLayout,
			LinearLayout cardsLayout, LinearLayout profileLayout, LinearLayout addressLayout,
			LinearLayout passwordLayout, LinearLayout languageLayout, LinearLayout currencyLayout,
			LinearLayout notificationsLayout, LinearLayout logoutLayout, LinearLayout helpLayout,
			LinearLayout aboutLayout, LinearLayout privacyLayout, LinearLayout termsLayout,
			LinearLayout contactLayout, LinearLayout historyLayout, LinearLayout favoritesLayout,
			LinearLayout rewardsLayout, RecyclerView listView, Toolbar toolbar,
			CollapsingToolbarLayout collapsingToolbar, AppCompatTextView titleText, View topDivider,
			View bottomDivider) {
		// The component, the root and the count of observable local fields go to ViewDataBinding
		// first, because a Java constructor must call super before storing any field.
		super(_bindingComponent, _root, _localFieldCount);
		this.scrollView = scrollView;
		this.appBarLayout = appBarLayout;
		this.headerView = headerView;
		this.footerView = footerView;
		this.topLayout = topLayout;
		this.balanceLayout = balanceLayout;
		this.cardsLayout = cardsLayout;
		this.profileLayout = profileLayout;
		this.addressLayout = addressLayout;
		this.passwordLayout = passwordLayout;
		this.languageLayout = languageLayout;
		this.currencyLayout = currencyLayout;
		this.notificationsLayout = notificationsLayout;
		this.logoutLayout = logoutLayout;
		this.helpLayout = helpLayout;
		this.aboutLayout = aboutLayout;
		this.privacyLayout = privacyLayout;
		this.termsLayout = termsLayout;
		this.contactLayout = contactLayout;
		this.historyLayout = historyLayout;
		this.favoritesLayout = favoritesLayout;
		this.rewardsLayout = rewardsLayout;
		this.listView = listView;
		this.toolbar = toolbar;
		this.collapsingToolbar = collapsingToolbar;
		this.titleText = titleText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}

	/**
	 * Abstract: the concrete binding decides how the flag is stored and when the views are
	 * refreshed.
	 */
	public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);
}
