/*
 * Declares the view fields and inflation entry points for the list_item_invoice_info layout and
 * leaves setViewModel to a concrete subclass. The static inflate methods return the binding the
 * data binding library creates for that layout. The header and footer are held as nested bindings
 * rather than plain views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import checkout.InvoiceViewModel;

public abstract class PaymentCardBinding extends ViewDataBinding {

  public final RadioButtonBinding headerLayout;

  public final CardView cardView;
  public final ConstraintLayout contentLayout;
  public final Button actionButton;
  public final MaterialTextView titleText;

  public final RadioButtonBinding footerLayout;

  /**
   * Protected, so subclass binding code can read the model that setViewModel stores.
   */
  protected InvoiceViewModel viewModel;

  protected PaymentCardBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      RadioButtonBinding headerLayout,
      CardView cardView,
      ConstraintLayout contentLayout,
      Button actionButton,
      MaterialTextView titleText,
      RadioButtonBinding footerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  public static PaymentCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                           Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_invoice_info, root, attachToRoot, component);
  }

  public abstract void setViewModel(InvoiceViewModel viewModel);
}
