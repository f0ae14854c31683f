/*
 * View binding for a CoordinatorLayout that holds a Toolbar and a title TextView. bind looks up
 * both children by ID and wraps them together with the root. A missing child ends in a
 * NullPointerException naming its ID. No inflate method is offered, so callers inflate the layout
 * themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

public final class ToolbarBinding3 implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding3(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
                          @NonNull TextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public @NonNull
  CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so that the exception can name the first view
    // that was not found.
    int id;
    missingId:
    {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
      return new ToolbarBinding3((CoordinatorLayout) rootView, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
