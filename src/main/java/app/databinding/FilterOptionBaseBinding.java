package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FilterOptionBaseBindingImpl (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class FilterOptionBaseBinding extends ViewDataBinding {
  public final AppCompatCheckBox bindingView3;
  public final AppCompatTextView bindingView2;
  public final AppCompatTextView bindingView4;
  public final AppCompatTextView titleTV;

  protected FilterOptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox bindingView3, AppCompatTextView bindingView2, AppCompatTextView bindingView4, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView3 = bindingView3;
    this.bindingView2 = bindingView2;
    this.bindingView4 = bindingView4;
    this.titleTV = titleTV;
  }
}
