/*
 * Exposes the two buttons, the animation view and the two texts of a dialog-style layout, and
 * creates bindings by inflating that layout through the data binding library. The three-argument
 * inflate supplies the process-wide default binding component and hands off to the four-argument
 * form, which asks ViewDataBinding to inflate the layout resource and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected AnimatedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton,
      LottieAnimationView animationView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static AnimatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the component registered with
    // setDefaultComponent, or null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the inflate(LayoutInflater, ViewGroup, boolean) version instead.
   */
  @NonNull
  @Deprecated
  public static AnimatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding generated for the inflated layout; the cast succeeds
    // only if that binding extends this class, otherwise a ClassCastException is thrown here. When
    // attachToRoot is true and root is non-null, the inflated view is also added to root.
    return (AnimatedDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }
}
