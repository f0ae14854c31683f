/*
 * A plain view binding, with no data binding variables, for a row whose LinearLayout root holds
 * one required TextView. inflate inflates the layout and delegates to bind. bind looks up the
 * TextView by id and throws a NullPointerException naming that id when the view is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passengerNameSurname;

  private SingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passengerNameSurname) {
    this.rootView = rootView;
    this.passengerNameSurname = passengerNameSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The image viewer's category chip (ImageViewerCategoryAdapter). */
  @NonNull
  public static SingleTextBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_viewer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the required child view was not found.
    missingId: {
      id = R.id.passengerNameSurname;
      TextView passengerNameSurname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passengerNameSurname == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new SingleTextBinding((LinearLayout) rootView, passengerNameSurname);
    }
    // id still holds the id that was not found, so the message names that view's resource.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
