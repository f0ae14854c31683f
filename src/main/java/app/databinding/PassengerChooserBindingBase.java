/*
 * Declares the root layout, card, title and icon views of a passenger chooser layout and two
 * variables, the chooser fragment and a passenger wrapper. Unlike the other base bindings here, it
 * declares no inflate helper, setters or getters, so the variables are reachable only from
 * subclass code.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.PassengerWrapper;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.checkout.PassengerChooserFragment;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class PassengerChooserBindingBase extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final MaterialCardView cardView;
  public final AppCompatTextView titleView;
  public final VectorDrawableTextView iconView;
  /**
   * Both variables start null and have no accessor in this class.
   */
  protected PassengerChooserFragment passengerChooser;
  protected PassengerWrapper passengerModel;

  protected PassengerChooserBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialCardView cardView, AppCompatTextView titleView,
      VectorDrawableTextView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.titleView = titleView;
    this.iconView = iconView;
  }
}
