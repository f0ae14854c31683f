/*
 * Plain view binding, not data binding, for a FrameLayout root that holds a Chip and an image
 * view. The inflate method inflates a layout and then calls bind. bind casts the root to
 * FrameLayout and looks up both children by id, and throws if either one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;

public final class ChipFrameBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatImageView removeImage;

  /**
   * The icon argument is stored as removeImage, and rootLayout and container receive the same
   * FrameLayout, as the call in bind shows.
   */
  private ChipFrameBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout container,
      @NonNull Chip chip, @NonNull AppCompatImageView icon) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.chip = chip;
    this.removeImage = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChipFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This method always inflates the item_landing_title layout with attach set to false. It then
    // adds the view to the parent only when the caller asks, so the returned root is the inflated
    // view itself.
    View root = inflater.inflate(R.layout.item_landing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFrameBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    // Each lookup sets id before searching, so after a break, id names the view that was missing.
    // For example, if the chip is found but the icon is not, id is R.id.icon and the message
    // carries that resource name.
    missingId: {
      id = R.id.chip;
      Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ChipFrameBinding(container, container, chip, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
