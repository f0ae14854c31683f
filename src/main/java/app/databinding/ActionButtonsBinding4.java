/*
 * Abstract data binding for a layout with two EnBtn buttons. It keeps both views and a protected
 * ButtonState, and leaves setViewModel to a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bus.ui.ButtonState;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ActionButtonsBinding4 extends ViewDataBinding {

   public final EnBtn leftButton;

   public final EnBtn rightButton;

   protected ButtonState viewModel;

   protected ActionButtonsBinding4(Object _bindingComponent, View _root, int _localFieldCount, EnBtn leftButton, EnBtn rightButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.leftButton = leftButton;
      this.rightButton = rightButton;
   }

   public abstract void setViewModel(ButtonState viewModel);
}
