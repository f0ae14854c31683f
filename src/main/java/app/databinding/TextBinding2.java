package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContainerTextBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class TextBinding2 extends ViewDataBinding {
  public final TextView listItemAutocompleteTitleView1;

  protected TextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView listItemAutocompleteTitleView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemAutocompleteTitleView1 = listItemAutocompleteTitleView1;
  }
}
