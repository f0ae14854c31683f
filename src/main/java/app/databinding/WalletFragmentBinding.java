/*
 * Abstract data-binding base for the wallet screen and its WalletViewModel variable. It holds a
 * collapsing app bar with toolbar and title, a chip filter group, a scrolling summary, a results
 * list with empty text, an action button and an included pie chart binding. The constructor
 * forwards three arguments to ViewDataBinding and stores every view it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class WalletFragmentBinding extends ViewDataBinding {
  public final NestedScrollView summaryScroll;

  public final Chip filterChip;

  public final AppBarLayout appBar;

  public final VectorDrawableTextView titleText;

  public final IconicsButton actionButton;

  public final ChipGroup filterGroup;

  public final Chip sortChip;

  public final Chip ratingChip;

  /**
   * An included binding rather than a view; its views are reached through this object.
   */
  public final PieChartBinding2 pieChartBinding;

  public final RecyclerView resultsList;

  public final TextView emptyText;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nothing here assigns this field or offers a setter, so it stays null unless a subclass writes
   * it.
   */
  protected WalletViewModel walletViewModel;

  /**
   * The three Chip parameters land in order on filterChip, sortChip and ratingChip; swapping two
   * compiles but wires the wrong chip.
   */
  protected WalletFragmentBinding(Object paramObject, View paramView, int paramInt, NestedScrollView paramNestedScrollView, Chip paramChip1, AppBarLayout paramAppBarLayout, VectorDrawableTextView paramVectorDrawableTextView, IconicsButton paramIconicsButton, ChipGroup paramChipGroup, Chip paramChip2, Chip paramChip3, PieChartBinding2 paramPieChartBinding2, RecyclerView paramRecyclerView, TextView paramTextView, Toolbar paramToolbar, CollapsingToolbarLayout paramCollapsingToolbarLayout) {
    super(paramObject, paramView, paramInt);
    this.summaryScroll = paramNestedScrollView;
    this.filterChip = paramChip1;
    this.appBar = paramAppBarLayout;
    this.titleText = paramVectorDrawableTextView;
    this.actionButton = paramIconicsButton;
    this.filterGroup = paramChipGroup;
    this.sortChip = paramChip2;
    this.ratingChip = paramChip3;
    this.pieChartBinding = paramPieChartBinding2;
    this.resultsList = paramRecyclerView;
    this.emptyText = paramTextView;
    this.toolbar = paramToolbar;
    this.collapsingToolbar = paramCollapsingToolbarLayout;
  }
}
