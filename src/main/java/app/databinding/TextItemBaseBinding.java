package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bus.ui.ItemModel;

/**
 * Base of TextItemBaseBindingImpl (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class TextItemBaseBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  protected ItemModel item;

  protected TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable ItemModel item);
}
