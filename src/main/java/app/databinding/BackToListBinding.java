/*
 * Wraps the back_to_list layout root and its text view, so callers read a field instead of
 * repeating the lookup. inflate builds the view tree and passes it to bind, which does the single
 * id lookup. getRoot returns that same root in either case.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout back_to_list: its views, found by id under the include's root.
 */
public final class BackToListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView backToListText;

  private BackToListBinding(@NonNull View rootView, @NonNull TextView backToListText) {
    this.rootView = rootView;
    this.backToListText = backToListText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackToListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without attaching, and the
    // view is then added by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.back_to_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackToListBinding bind(@NonNull View rootView) {
    // findViewById returns null when the id is absent, despite the NonNull annotation.
    return new BackToListBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.back_to_list_text));
  }
}
