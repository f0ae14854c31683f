/*
 * Holds an ImageView and a TextView from a LinearLayout root, using view binding rather than data
 * binding. inflate builds the layout without attaching it, adds it to the parent only when asked,
 * and passes the root to bind. bind looks up both children by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconLabelBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconView;

  public final TextView labelText;

  private IconLabelBinding(LinearLayout rootView, ImageView iconView,
      TextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IconLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // layout itself rather than the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.frame_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconLabelBinding bind(View rootView) {
    // Remembers which required child was missing so the error can name it.
    int id;
    missingId: {
      id = R.id.layout_content;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layout_date;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast with ClassCastException.
      return new IconLabelBinding((LinearLayout) rootView, iconView, labelText);
    }
    // Reached only when a lookup returned null. id still holds that lookup's id, so a missing
    // R.id.layout_date is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
