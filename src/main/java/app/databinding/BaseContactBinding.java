package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.utils.ViewBindings;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ContactFormBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class BaseContactBinding extends ViewDataBinding {
  public final TextView layoutInstallmentOptionsView2;
  public final FrameLayout adultFrame;
  public final RecyclerView layoutInstallmentOptionsView4;
  public final TextView valueView;

  protected String title;

  protected BaseContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutInstallmentOptionsView2, FrameLayout adultFrame, RecyclerView layoutInstallmentOptionsView4, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInstallmentOptionsView2 = layoutInstallmentOptionsView2;
    this.adultFrame = adultFrame;
    this.layoutInstallmentOptionsView4 = layoutInstallmentOptionsView4;
    this.valueView = valueView;
  }
}
