package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SummaryRowBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class BaseRowBinding extends ViewDataBinding {
  public final TextView layoutHotelCertificateItemView2;
  public final TextView layoutHotelCertificateItemView1;

  protected BaseRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutHotelCertificateItemView2, TextView layoutHotelCertificateItemView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHotelCertificateItemView2 = layoutHotelCertificateItemView2;
    this.layoutHotelCertificateItemView1 = layoutHotelCertificateItemView1;
  }
}
