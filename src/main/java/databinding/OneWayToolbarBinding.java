/*
 * Wraps the one_way_toolbar layout and nests the binding of its toolbar_content child, so callers
 * reach views through toolbarContent. inflate creates the views and then calls bind. bind finds
 * the child by id and passes it to OneWayToolbarContentBinding.bind, which finds that child's own
 * views. The root given to bind is kept as is and returned by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import databinding.OneWayToolbarContentBinding;

/**
 * View binding for the included layout one_way_toolbar: its views, found by id under the include's root.
 */
public final class OneWayToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OneWayToolbarContentBinding toolbarContent;

  private OneWayToolbarBinding(@NonNull View rootView, @NonNull OneWayToolbarContentBinding toolbarContent) {
    this.rootView = rootView;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneWayToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // root is added only below, so parent may be null unless attachToParent is true.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.one_way_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneWayToolbarBinding bind(@NonNull View rootView) {
    // toolbar_content must exist under rootView, because the nested bind calls findViewById on the
    // view it receives.
    return new OneWayToolbarBinding(rootView,
        OneWayToolbarContentBinding.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.toolbar_content)));
  }
}
