/*
 * Binds a layout whose ConstraintLayout root contains one ComposeView, and inflate reads it from
 * the favorite_login_sheet layout. bind either returns a binding with a non-null composeView or
 * throws with the missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComposeViewBinding4 implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private ComposeViewBinding4(@NonNull ConstraintLayout rootView,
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
  public static ComposeViewBinding4 bind(@NonNull View rootView) {
    @Nullable
    ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.compose_view);
    // A missing compose_view means the inflated view tree lacks that id; the exception names it.
    if (composeView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.compose_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ComposeViewBinding4((ConstraintLayout) rootView, composeView);
  }

  @NonNull
  public static ComposeViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.favorite_login_sheet, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
