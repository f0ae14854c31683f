/*
 * Wraps the show_map_layout root and its single text view, either by inflating the layout first or
 * by binding a view already in the tree.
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
 * View binding for the included layout show_map_layout: its views, found by id under the include's root.
 */
public final class ShowMapLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView showMapText;

  private ShowMapLayoutBinding(@NonNull View rootView, @NonNull TextView showMapText) {
    this.rootView = rootView;
    this.showMapText = showMapText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root stays the layout's own view
    // rather than the parent that an attached inflate would return.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.show_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMapLayoutBinding bind(@NonNull View rootView) {
    // The text view is looked up among the root's descendants by its id.
    return new ShowMapLayoutBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.show_map_text));
  }
}
