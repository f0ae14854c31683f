/*
 * Wraps the browser_content layout root and its toolbar. inflate builds the view tree and passes
 * it to bind, which does the single id lookup, so both routes yield the same fields and getRoot
 * returns that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout browser_content: its views, found by id under the include's root.
 */
public final class BrowserContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  private BrowserContentBinding(@NonNull View rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without attaching. The
    // view is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.browser_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserContentBinding bind(@NonNull View rootView) {
    // An absent toolbar id yields null despite the NonNull annotation, and a view of another class
    // throws ClassCastException.
    return new BrowserContentBinding(rootView,
        (Toolbar) rootView.findViewById(com.pelrilio.android.dornenex.R.id.toolbar));
  }
}
