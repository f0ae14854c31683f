package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

/**
 * Base of PassengerDetailBinding9 (as the data-binding compiler writes it): the views with ids as public final fields,
 * in the order the binding passes them, and the layout variable.
 */
public abstract class PassengerDetailBinding8 extends ViewDataBinding {
  public final MaterialButton button;
  public final RecyclerView recyclerView;
  public final AppCompatTextView titleHesCode;

  protected PassengerDetailActivity activity;

  protected PassengerDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, RecyclerView recyclerView, AppCompatTextView titleHesCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.titleHesCode = titleHesCode;
  }
}
