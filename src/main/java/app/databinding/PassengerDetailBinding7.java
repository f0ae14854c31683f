/*
 * Abstract binding for a passenger-detail screen that holds a submit MaterialButton, a
 * RecyclerView list and a title text view. It carries two bindable variables, a PassengerHelper
 * view model and the PassengerDetailActivity itself, each set through an abstract setter that a
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.passenger.details.PassengerHelper;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

public abstract class PassengerDetailBinding7 extends ViewDataBinding {

  @Bindable protected PassengerHelper viewModel;
  /**
   * A strong reference to the activity, held for as long as the binding exists unless setActivity
   * replaces it.
   */
  @Bindable protected PassengerDetailActivity activity;

  protected PassengerDetailBinding7(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton submitButton,
      RecyclerView passengerList,
      AppCompatTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passengerList = passengerList;
    this.titleText = titleText;
  }

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final AppCompatTextView titleText;

  public abstract void setViewModel(@Nullable PassengerHelper value);

  public abstract void setActivity(@Nullable PassengerDetailActivity value);
}
