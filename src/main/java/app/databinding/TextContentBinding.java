package app.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with two Boolean flags and two Spannables as variables. Only setEnabledFlag is
 * declared abstract here.
 */
public abstract class TextContentBinding extends ViewDataBinding {
  public final AppCompatTextView bodyText;

  protected Boolean enabledFlag;

  /**
   * This field and contentSection are child bindings of included layouts.
   */
  public final FormBinding formBinding;

  public final ContentSection contentSection;

  public final NestedScrollView scrollView;

  protected Spannable titleSpannable;

  protected Spannable bodySpannable;

  protected Boolean visibleFlag;

  public final TextView titleText;

  protected TextContentBinding(Object paramObject, View paramView, int paramInt, ContentSection paramContentSection, FormBinding paramFormBinding, NestedScrollView paramNestedScrollView, AppCompatTextView paramAppCompatTextView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.contentSection = paramContentSection;
    this.formBinding = paramFormBinding;
    this.scrollView = paramNestedScrollView;
    this.bodyText = paramAppCompatTextView;
    this.titleText = paramTextView;
  }

  public abstract void setEnabledFlag(Boolean paramBoolean);

  /**
   * Inflates with no parent and never attaches. The root gets no layout params from a container,
   * so the caller must add it to one.
   */
  public static TextContentBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextContentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (TextContentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558857, null, false, paramObject);
  }
}
