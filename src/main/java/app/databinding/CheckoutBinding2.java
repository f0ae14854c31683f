/*
 * Holds the views of the checkout layout plus two bound variables, one typed
 * ExpandableDetailFragment and one typed ExpandableDescription, each with an abstract setter left
 * to the concrete subclass. Callers get an instance through inflate, which goes through
 * ViewDataBinding.inflateInternal with R.layout.checkout. The object built and returned is
 * therefore the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.ExpandableDescription;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkout.ExpandableDetailFragment;

public abstract class CheckoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ScrollView scrollContainer;

  protected ExpandableDetailFragment mCheckoutViewModel;

  protected ExpandableDescription mPaymentViewModel;

  /**
   * Argument order (topLayout, logoImage, scrollContainer, titleText, subtitleText, bottomLayout)
   * differs from field order. The two ConstraintLayouts or the two TextViews can be swapped
   * without a compile error.
   */
  protected CheckoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ImageView logoImage, ScrollView scrollContainer,
      TextView titleText, TextView subtitleText, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.logoImage = logoImage;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setPaymentViewModel(@Nullable ExpandableDescription paymentViewModel);

  public abstract void setCheckoutViewModel(@Nullable ExpandableDetailFragment checkoutViewModel);

  @NonNull
  public static CheckoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes an explicit component. When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<CheckoutBinding2>inflateInternal(inflater, R.layout.checkout, root, attachToRoot, component);
  }
}
