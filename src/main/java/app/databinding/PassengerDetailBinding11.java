package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.Passport;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

/**
 * Abstract data binding base that only declares two bindable variables, a passport and the
 * passenger detail activity, with no view fields, setters or inflate methods.
 */
public abstract class PassengerDetailBinding11 extends ViewDataBinding {

  @Bindable
  protected Passport passport;

  @Bindable
  protected PassengerDetailActivity activity;

  protected PassengerDetailBinding11(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
