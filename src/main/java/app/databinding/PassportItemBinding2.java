/*
 * Abstract data-binding base for the list_item_passport_card_profile layout. It keeps two image
 * views, the root layout and six text views as public final fields and declares three bindable
 * variables: a BindingListener, an int index and a PassportResponse. Subclasses implement the
 * setters for the listener and the passport, and the static inflate methods create an instance
 * from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.passport.BindingListener;

import com.dornenex.model.entity.profile.PassportResponse;

public abstract class PassportItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final AppCompatTextView tvFourth;

  @NonNull
  public final AppCompatTextView tvFifth;

  @NonNull
  public final AppCompatTextView tvSixth;

  @Bindable
  protected BindingListener mViewModel;

  /**
   * A primitive int, so it reads 0 until something assigns it; no setter for it is declared in
   * this class.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected PassportResponse mPassport;

  protected PassportItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFirst, AppCompatImageView ivSecond, ConstraintLayout rootLayout,
      AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird,
      AppCompatTextView tvFourth, AppCompatTextView tvFifth, AppCompatTextView tvSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.rootLayout = rootLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
  }

  @NonNull
  public static PassportItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassportItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding produced for this layout being a subclass of
    // PassportItemBinding2.
    return (PassportItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_passport_card_profile, root, attachToRoot, component);
  }

  /**
   * Both setters are abstract, so the listener and the passport reach the views only through a
   * subclass implementation.
   */
  public abstract void setViewModel(@Nullable BindingListener viewModel);

  public abstract void setPassport(@Nullable PassportResponse passport);
}
