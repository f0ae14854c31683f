/*
 * Abstract data binding base for the hotel suggestion banner. It holds an image and a text view,
 * exposes the text view a second time as title, and offers static bind and inflate entry points
 * that go through the default binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelrilio.android.dornenex.R;

/**
 * Base of ImageTextItemBinding6 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class ImageTextItemBinding5 extends ViewDataBinding {
  public final android.widget.ImageView bindingView1;
  public final android.widget.TextView bindingView2;

  public final android.widget.TextView title;

  protected ImageTextItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bindingView1, android.widget.TextView bindingView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView1 = bindingView1;
    this.bindingView2 = bindingView2;
    // title is the same TextView object as bindingView2, so a change through either name shows in
    // both.
    this.title = this.bindingView2;
  }

  public static ImageTextItemBinding5 bind(View view) {
    // The cast needs the binding built for the view's layout to extend this class, or it throws
    // ClassCastException.
    return (ImageTextItemBinding5) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_suggestion_banner);
  }

  public static ImageTextItemBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_suggestion_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
