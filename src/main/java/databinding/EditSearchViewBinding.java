/*
 * Wraps the one_way_edit_search_view layout, holding its root and the edit search button found
 * beneath it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout one_way_edit_search_view: its views, found by id under the include's root.
 */
public final class EditSearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonEditSearch;

  private EditSearchViewBinding(@NonNull View rootView, @NonNull LinearLayout buttonEditSearch) {
    this.rootView = rootView;
    this.buttonEditSearch = buttonEditSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached to pick up the parent's layout params, adds the view only when
   * attachToParent is true, which then needs a non-null parent, and builds the binding through
   * bind.
   */
  @NonNull
  public static EditSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.one_way_edit_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere; the button field is null if the id is absent under
   * rootView.
   */
  @NonNull
  public static EditSearchViewBinding bind(@NonNull View rootView) {
    return new EditSearchViewBinding(rootView,
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.button_edit_search));
  }
}
