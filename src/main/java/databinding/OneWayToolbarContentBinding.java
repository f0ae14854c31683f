/*
 * Holds the views of the one_way_toolbar_content layout: back, favorite and share buttons, plus
 * the nested binding of the edit_search_view child. bind does all the work. It looks up each view
 * by id under the given root and casts it to its declared type. It hands edit_search_view to
 * EditSearchViewBinding.bind, so that child's own views are found there. inflate only creates the
 * views and calls bind, while OneWayToolbarBinding.bind reaches this class through bind on a tree
 * that is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelrilio.android.dornenex.ui.views.ShareButton;
import databinding.EditSearchViewBinding;

/**
 * View binding for the included layout one_way_toolbar_content: its views, found by id under the include's root.
 */
public final class OneWayToolbarContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final EditSearchViewBinding editSearchView;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ShareButton shareView;

  private OneWayToolbarContentBinding(@NonNull View rootView, @NonNull ImageView buttonBack, @NonNull EditSearchViewBinding editSearchView, @NonNull ImageView favoriteButton, @NonNull ShareButton shareView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.editSearchView = editSearchView;
    this.favoriteButton = favoriteButton;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneWayToolbarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so
    // parent may be null otherwise.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.one_way_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneWayToolbarContentBinding bind(@NonNull View rootView) {
    // The casts run at bind time, so a view whose id matches but whose class differs throws
    // ClassCastException here rather than at first use. An id missing from the layout yields null,
    // which the constructor stores as given.
    return new OneWayToolbarContentBinding(rootView,
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.button_back),
        EditSearchViewBinding.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.edit_search_view)),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.favorite_button),
        (ShareButton) rootView.findViewById(com.pelrilio.android.dornenex.R.id.share_view));
  }
}
