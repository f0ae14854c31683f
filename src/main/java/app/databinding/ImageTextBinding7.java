/*
 * Abstract binding for R.layout.image_text holding an image, title and subtitle text views and a
 * divider view, with no bindable variables. Callers obtain it through inflate; the three-argument
 * form fills in DataBindingUtil's default component before calling the deprecated four-argument
 * form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class ImageTextBinding7 extends ViewDataBinding {

  protected ImageTextBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  /**
   * Unlike the inflate parameters, these view fields carry no nullness annotation; the constructor
   * stores whatever the subclass passes.
   */
  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitle;

  /**
   * Typed as a plain View, so any view class the layout uses for the divider can be assigned.
   */
  public final View divider;

  @NonNull
  public static ImageTextBinding7 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot is passed through unchanged.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding7 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.image_text; attachToRoot goes to inflateInternal as its attach-to-parent flag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_text, parent, attachToRoot, _bindingComponent);
  }
}
