package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cardtek.masterpass.R;

/**
 * Base of IconTextBinding8 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class IconTextBinding7 extends ViewDataBinding {
  public final ImageView bindingView2;
  public final TextView bindingView1;

  protected IconTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView bindingView2, TextView bindingView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView2 = bindingView2;
    this.bindingView1 = bindingView1;
  }
}
