package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RadioOptionLabelBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class InvoiceTypeItemViewModel extends ViewDataBinding {
  public final LinearLayout root;
  public final AppCompatRadioButton radioButton;
  public final AppCompatTextView labelView;

  protected InvoiceTypeItemViewModel(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, AppCompatRadioButton radioButton, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.radioButton = radioButton;
    this.labelView = labelView;
  }

  protected Boolean checked;
  protected String label;

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);
}
