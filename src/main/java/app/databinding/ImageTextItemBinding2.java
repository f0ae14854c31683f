/*
 * View binding for the image_text_item layout. bind finds an AppCompatImageView and a TextView by
 * ID under a ConstraintLayout root and wraps them. inflate creates that layout and then calls
 * bind. A missing child ends in a NullPointerException that names the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

public final class ImageTextItemBinding2 implements ViewBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ImageTextItemBinding2(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public @NonNull
  ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding2 bind(@NonNull View rootView) {
    // id records which lookup is running, so that the message after the labeled block can name the
    // view that was not found.
    int id;
    missingId:
    {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        // Breaking out skips the return and falls through to building the error.
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ImageTextItemBinding2((ConstraintLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params. The
    // root is then added by hand, which means passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
