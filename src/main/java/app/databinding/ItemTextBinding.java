package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelrilio.android.dornenex.R;

/**
 * Base of ItemTextBindingImpl (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  public final ImageView bindingView1;
  public final TextView bindingView2;
  public final TextView bindingView3;
  public final View bindingView4;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bindingView1, TextView bindingView2, TextView bindingView3, View bindingView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView1 = bindingView1;
    this.bindingView2 = bindingView2;
    this.bindingView3 = bindingView3;
    this.bindingView4 = bindingView4;
  }
}
