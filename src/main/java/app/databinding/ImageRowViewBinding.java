/*
 * Binds a RelativeLayout row holding an icon, a badge image and a label. bind finds each child by
 * id in order and builds the binding only if all three exist; otherwise it throws, naming the
 * first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ImageRowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView label;

  private ImageRowViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatImageView badge, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.label = label;
  }

  /**
   * Returning the RelativeLayout type lets callers use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowViewBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_to_list_text;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.brand;
      AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout, matching getRoot's return type.
      return new ImageRowViewBinding((RelativeLayout) rootView, icon, badge, label);
    }
    // id still holds the failed lookup, so for example a missing badge reports the brand resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
