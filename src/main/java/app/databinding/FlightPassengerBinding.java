/*
 * Declares the views and variables of the assurance option item and the static entry points that
 * create a binding for it. inflate builds the view tree from list_item_assurance and returns the
 * subclass the data-binding runtime makes for that layout, and bind does the same for a view that
 * is already inflated. The setters are abstract so the concrete binding can mark its own dirty
 * state, while the getters read the protected fields those setters fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkout.FlightAssuranceOption;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

/**
 * Binding for layout list_item_assurance (base class; FlightAssuranceBinding binds the views): the
 * assurance option card with its four texts and the check box.
 */
public abstract class FlightPassengerBinding extends ViewDataBinding {
  @NonNull
  public final Barrier detailBarrier;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  protected FlightAssuranceOption assuranceOption;

  @Bindable
  protected FlightPassengersFragment passengersFragment;

  protected FlightPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier detailBarrier, TextView secondText, TextView fourthText, TextView firstText,
      TextView thirdText, AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBarrier = detailBarrier;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.checkBox = checkBox;
  }

  public abstract void setOption(@Nullable FlightAssuranceOption option);

  @Nullable
  public FlightAssuranceOption getOption() {
    return assuranceOption;
  }

  public abstract void setFragment(@Nullable FlightPassengersFragment fragment);

  @Nullable
  public FlightPassengersFragment getFragment() {
    return passengersFragment;
  }

  @NonNull
  public static FlightPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed through to the runtime; with attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.<FlightPassengerBinding>inflateInternal(inflater, R.layout.list_item_assurance, root, attachToRoot, component);
  }

  @NonNull
  public static FlightPassengerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated list_item_assurance tree. The runtime picks the
    // binding by layout id, and the result is cast to this base.
    return (FlightPassengerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_assurance);
  }
}
