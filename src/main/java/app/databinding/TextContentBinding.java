/*
 * Binding base for a layout with a nested scroll view, two nested bindings, a title and body text,
 * and several protected binding variables. The constructor stores the passed views and looks one
 * warning text up by id. inflate builds the binding from the layout without a parent.
 */
package app.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextContentBinding extends ViewDataBinding {
  public final AppCompatTextView bodyText;

  protected Boolean passwordVisible;

  public final FormViewDataBinding form;

  public final TwoCardBinding social;

  public final NestedScrollView scrollView;

  protected Spannable labelText;

  protected Spannable helperText;

  protected Boolean loading;

  public final TextView titleText;

  public final android.widget.TextView warningText;

  /**
   * The content section comes before the form binding in the argument list. The warning text is
   * found by id and is null when the layout lacks it.
   */
  protected TextContentBinding(Object paramObject, View paramView, int paramInt, TwoCardBinding paramContentSection, FormViewDataBinding paramFormBinding, NestedScrollView paramNestedScrollView, AppCompatTextView paramAppCompatTextView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.warningText = paramView.findViewById(com.pelrilio.android.dornenex.R.id.warning_text);
    this.social = paramContentSection;
    this.form = paramFormBinding;
    this.scrollView = paramNestedScrollView;
    this.bodyText = paramAppCompatTextView;
    this.titleText = paramTextView;
  }

  public abstract void setPasswordVisible(Boolean passwordVisible);

  public static TextContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextContentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return (TextContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  @androidx.databinding.Bindable
  protected java.lang.Boolean mIsDialog;

  @androidx.annotation.Nullable
  public java.lang.Boolean getIsDialog() {
    return mIsDialog;
  }

  /**
   * Stores the flag, then requests a rebind so the next binding pass can read it.
   */
  public void setIsDialog(@androidx.annotation.Nullable java.lang.Boolean isDialog) {
    this.mIsDialog = isDialog;
    requestRebind();
  }
}
