/*
 * Declares the views of a wallet screen, along with a WalletViewModel that subclasses set. The
 * views are an app bar with a collapsing toolbar, a balance text, a transfer button, filter chips,
 * a transaction list, an empty-state text and a nested binding. inflate and inflateInternal create
 * the fragment_wallet layout through the data binding library and cast the result to this type.
 * The constructor only stores what it is given and adds no behaviour of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class WalletBinding extends ViewDataBinding {

    public final Chip firstChip;
    public final AppBarLayout appBar;
    public final Chip secondChip;
    public final Chip statusChip;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinator;
    public final IconicsButton btnTransfer;
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    /**
     * Holds a PieChartBinding2 binding object, not a view, so its views are reached through it.
     */
    public final PieChartBinding2 offerWarning;
    public final RecyclerView recyclerTransaction;
    public final TextView emptyText;
    public final ChipGroup chipGroup;
    public final Toolbar toolbar;
    public final VectorDrawableTextView balanceText;
    public final View divider;
    /**
     * Set only through the abstract setViewModel; this class never reads it.
     */
    protected WalletViewModel viewModel;

    public abstract void setViewModel(WalletViewModel walletViewModel);

    /**
     * Parameter order differs from field order: the first Chip argument becomes statusChip, while
     * the second and third become firstChip and secondChip, so a subclass must pass them in
     * exactly this sequence.
     */
    protected WalletBinding(Object obj, View view, int localFieldCount, NestedScrollView nestedScrollView, Chip chip, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, VectorDrawableTextView vectorDrawableTextView, IconicsButton iconicsButton, View view2, ChipGroup chipGroup2, Chip chip2, Chip chip3, PieChartBinding2 pieChartBinding2, LinearLayout linearLayout, RecyclerView recyclerView2, CoordinatorLayout coordinatorLayout, TextView textView, Toolbar toolbar2, CollapsingToolbarLayout collapsingToolbarLayout) {
        super(obj, view, localFieldCount);
        this.scrollView = nestedScrollView;
        this.statusChip = chip;
        this.appBar = appBarLayout;
        this.contentLayout = constraintLayout;
        this.balanceText = vectorDrawableTextView;
        this.btnTransfer = iconicsButton;
        this.divider = view2;
        this.chipGroup = chipGroup2;
        this.firstChip = chip2;
        this.secondChip = chip3;
        this.offerWarning = pieChartBinding2;
        this.container = linearLayout;
        this.recyclerTransaction = recyclerView2;
        this.coordinator = coordinatorLayout;
        this.emptyText = textView;
        this.toolbar = toolbar2;
        this.collapsingToolbar = collapsingToolbarLayout;
    }

    /**
     * Same as inflateInternal with the library's default binding component.
     */
    public static WalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateInternal(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding built for fragment_wallet extends WalletBinding;
        // otherwise a ClassCastException is thrown.
        return (WalletBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_wallet, viewGroup, attachToRoot, component);
    }
}
