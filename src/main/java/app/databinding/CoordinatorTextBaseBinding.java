/*
 * Base data binding for a CoordinatorLayout root with two text views, holding three Boolean flags
 * and two strings for subclasses to bind. Nothing here reads or writes the flags or strings, so
 * they stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorTextBaseBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so each flag can be null as well as true or false.
   */
  protected Boolean hasFlagOne;

  protected Boolean hasFlagThree;

  protected Boolean hasFlagTwo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  protected String textOne;

  @NonNull
  public final TextView primaryText;

  protected String textTwo;

  @NonNull
  public final TextView secondaryText;

  protected CoordinatorTextBaseBinding(@NonNull Object component, @NonNull View rootView,
                                       int layoutId, @NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull TextView primaryText,
                                       @NonNull TextView secondaryText) {
    super(component, rootView, layoutId);
    this.coordinatorLayout = coordinatorLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
