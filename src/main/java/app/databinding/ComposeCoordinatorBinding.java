/*
 * Binds a CoordinatorLayout-rooted layout with a ComposeView, an AppCompatImageView and a
 * ConstraintLayout child. inflate builds the view tree and passes it to bind. bind looks the three
 * children up by id in a fixed order and fails fast, naming the first one it cannot find. A
 * returned binding therefore has all three fields non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelrilio.android.dornenex.R;

public final class ComposeCoordinatorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Child view with id R.id.root. It is distinct from getRoot(), which returns the
   * CoordinatorLayout at the top of the tree.
   */
  @NonNull
  public final ConstraintLayout root;

  private ComposeCoordinatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.imageView = imageView;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeCoordinatorBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the message names the view that was
    // missing. For example, if composeView is found but imageView is not, the exception text
    // carries the resource name of R.id.imageView.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root_ = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (root_ == null) {
        break missingId;
      }

      return new ComposeCoordinatorBinding((CoordinatorLayout) rootView, composeView, imageView,
          root_);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
