package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

import app.passenger.details.PassengerFormItem;

/**
 * Declares the views of layout_passenger_mile_card (title, loyalty card list, add button).
 * PassengerDetailBinding6 does the binding work. Written by hand in place of the data-binding compiler's base class;
 * parameters follow PassengerDetailBinding6's super call.
 */
public abstract class PassengerDetailBinding5 extends ViewDataBinding {

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable protected PassengerFormItem passengerInfo;
  @Bindable protected PassengerDetailActivity activity;

  protected PassengerDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton submitButton, RecyclerView passengerList, AppCompatTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passengerList = passengerList;
    this.titleText = titleText;
  }

  public abstract void setPassengerInfo(@Nullable PassengerFormItem passengerInfo);

  public abstract void setActivity(@Nullable PassengerDetailActivity activity);
}
