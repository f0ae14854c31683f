package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemTabBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class ThreePanelLayoutBinding extends ViewDataBinding {
  public final LinearLayout layoutPassengerDefaultCardItemView3;
  public final LinearLayout layoutPassengerDefaultCardItemView2;
  public final LinearLayout layoutPassengerDefaultCardItemView1;

  protected ThreePanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPassengerDefaultCardItemView3, LinearLayout layoutPassengerDefaultCardItemView2, LinearLayout layoutPassengerDefaultCardItemView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPassengerDefaultCardItemView3 = layoutPassengerDefaultCardItemView3;
    this.layoutPassengerDefaultCardItemView2 = layoutPassengerDefaultCardItemView2;
    this.layoutPassengerDefaultCardItemView1 = layoutPassengerDefaultCardItemView1;
  }
}
