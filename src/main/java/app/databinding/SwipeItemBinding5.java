/*
 * Abstract binding for a row built on a SwipeRevealLayout, with two LinearLayout panels, a button
 * and a container, plus one HesCodeDisplay view model. It declares neither a setter nor an inflate
 * helper, so both must come from subclasses or from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.passenger.details.HesCodeDisplay;

import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public abstract class SwipeItemBinding5 extends ViewDataBinding {

  public final Button button;

  public final ConstraintLayout container;

  public final LinearLayout topPanel;

  public final LinearLayout bottomPanel;

  public final SwipeRevealLayout swipeLayout;

  @Bindable
  protected HesCodeDisplay viewModel;

  protected SwipeItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout container, LinearLayout topPanel, LinearLayout bottomPanel,
      SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.swipeLayout = swipeLayout;
  }
}
