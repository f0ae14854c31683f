/*
 * Data binding base for a check-in list screen tied to CheckinListFragment. It holds a collapsing
 * app bar with a toolbar, a swipe-to-refresh list, header and filter rows, a count text, a bottom
 * bar, and an empty-state image and text. The fragment slot is protected and has no setter here,
 * and the class has no inflate helper, so instances come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.features.checkin.CheckinListFragment;

public abstract class CheckinListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView emptyText;

  public final ImageView emptyImage;

  public final LinearLayout contentLayout;

  public final ConstraintLayout bottomBar;

  public final LinearLayout filterLayout;

  public final LinearLayout headerLayout;

  public final TextView countText;

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Toolbar toolbar;

  protected CheckinListFragment fragment;

  /**
   * Parameter names differ from field names. returnButton fills countText and rootContainer fills
   * refreshLayout. The Toolbar named collapsingToolbar fills toolbar, while the
   * CollapsingToolbarLayout named toolbar fills collapsingToolbar; the types decide where each one
   * belongs.
   */
  protected CheckinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView emptyListText, ImageView emptyListImage,
      LinearLayout fragmentCheckInListRootLayout, ConstraintLayout footerLayout,
      LinearLayout infoLayout, LinearLayout mainLayout, TextView returnButton, RecyclerView list,
      SwipeRefreshLayout rootContainer, Toolbar collapsingToolbar,
      CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.emptyText = emptyListText;
    this.emptyImage = emptyListImage;
    this.contentLayout = fragmentCheckInListRootLayout;
    this.bottomBar = footerLayout;
    this.filterLayout = infoLayout;
    this.headerLayout = mainLayout;
    this.countText = returnButton;
    this.listView = list;
    this.refreshLayout = rootContainer;
    this.toolbar = collapsingToolbar;
    this.collapsingToolbar = toolbar;
  }
}
