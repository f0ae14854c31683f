/*
 * Holds typed references to the views of the chucker_activity_main layout, whose root must be a
 * ConstraintLayout. A caller either calls inflate, which builds the view tree, optionally attaches
 * it to a parent and then hands it to bind, or calls bind directly on a view that is already
 * inflated. bind looks up each required child by resource ID in a fixed order and builds the
 * immutable holder only when every lookup succeeds. The first view that is not found stops the
 * search with a NullPointerException naming that view's ID.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot, which returns it as its narrower
   * ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialToolbar toolbar;

  public final RecyclerView transactionsRecyclerView;

  public final TextView tutorialDescription;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every tutorial view it references,
   * so the tutorial views can be shown or hidden with one call.
   */
  public final Group tutorialGroup;

  public final TextView tutorialLink;

  public final TextView tutorialTitle;

  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView transactionsRecyclerView,
      @NonNull TextView tutorialDescription, @NonNull Group tutorialGroup,
      @NonNull TextView tutorialLink, @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.tutorialDescription = tutorialDescription;
    this.tutorialGroup = tutorialGroup;
    this.tutorialLink = tutorialLink;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // happens in the addView call below instead; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chucker_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each break leaves this labeled block, skips the constructor and falls through to the
    // exception. For example, a layout without the toolbar leaves id at R.id.toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tutorialDescription;
      TextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorialGroup;
      Group tutorialGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGroup == null) {
        break missingId;
      }

      id = R.id.tutorialLink;
      TextView tutorialLink = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLink == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
          transactionsRecyclerView, tutorialDescription, tutorialGroup, tutorialLink,
          tutorialTitle);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
