/*
 * Binds the chucker_activity_transaction layout, rooted at a CoordinatorLayout, to typed fields
 * for its app bar, tab strip, toolbar and title, and view pager. inflate builds the tree and
 * delegates to bind. bind checks the five required IDs in turn and returns a holder only if all
 * are present. A missing view raises a NullPointerException carrying that view's resource name,
 * and no partly filled holder is ever created.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chuckerteam.chucker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TransactionActivityBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final TextView toolbarTitle;

  public final ViewPager viewPager;

  private TransactionActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the result is a detached tree whose root
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root for that parent,
    // while addView below does the actual attaching.
    View root = inflater.inflate(R.layout.chucker_activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionActivityBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the only route to the exception. Each null check breaks out with id
    // still holding the ID just searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException when the
      // root is not a CoordinatorLayout.
      return new TransactionActivityBinding((CoordinatorLayout) rootView, appBarLayout, tabLayout,
          toolbar, toolbarTitle, viewPager);
    }
    // Turns the integer ID that broke the block into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
