/*
 * Holds typed references to a LinearLayout root and its two share buttons, so callers do not need
 * repeated view lookups. inflate builds the view tree and passes it to bind. bind finds both
 * children by ID and then either builds the holder or throws, naming the first view it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonBarBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shareButtonIcon;

  @NonNull
  public final AppCompatImageButton shareWhiteButtonIcon;

  private ButtonBarBinding3(@NonNull LinearLayout rootView, @NonNull Button shareButtonIcon,
      @NonNull AppCompatImageButton shareWhiteButtonIcon) {
    this.rootView = rootView;
    this.shareButtonIcon = shareButtonIcon;
    this.shareWhiteButtonIcon = shareWhiteButtonIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout params and
    // attaching happens below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_share_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Breaking out of this labeled block leaves id holding the ID whose lookup failed. The code
    // after the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.shareButtonIcon;
      Button shareButtonIcon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareButtonIcon == null) {
        break missingId;
      }

      id = R.id.shareWhiteButtonIcon;
      AppCompatImageButton shareWhiteButtonIcon = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareWhiteButtonIcon == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Any other root type fails this cast with
      // ClassCastException.
      return new ButtonBarBinding3((LinearLayout) rootView, shareButtonIcon, shareWhiteButtonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
