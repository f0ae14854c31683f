package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

/**
 * View binding of the row that ToolbarActionsBinding holds as toolbarSearch (as the view-binding compiler writes it):
 * its root and the title text that PaymentSuccessActivity sets.
 */
public final class ImageRowBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final TextView titleText;

  private ImageRowBinding2(@NonNull View rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding2 bind(@NonNull View rootView) {
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
    }
    return new ImageRowBinding2(rootView, titleText);
  }
}
