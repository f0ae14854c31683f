/*
 * View binding for a ConstraintLayout root that holds one ComposeView. inflate creates the layout
 * unattached, adds it to the parent when asked, and hands it to bind, which finds the compose_view
 * child and throws a NullPointerException naming that id when the child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComposeHostBinding7 implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private ComposeHostBinding7(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeHostBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so bind receives the layout's own root rather than the
    // parent; the addView below gives the same attachment.
    View view = inflater.inflate(R.layout.com_facebook_device_auth_dialog_fragment, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return ComposeHostBinding7.bind(view);
  }

  @NonNull
  public static ComposeHostBinding7 bind(@NonNull View rootView) {
    // Fails with the resource name of the required child view when it is absent.
    int id;
    // The labeled block gives the lookup one exit to the error path; a successful lookup returns
    // from inside it.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new ComposeHostBinding7((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
