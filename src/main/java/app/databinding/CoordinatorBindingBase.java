/*
 * An abstract binding base that holds an included binding, a CoordinatorLayout and two text views
 * as public final fields, plus five protected variables. The concrete subclass must implement a
 * setter for each variable and store the value in these fields. Nothing is bound here; the
 * constructor only passes the layout root and local field count to ViewDataBinding and stores the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBindingBase extends ViewDataBinding {
  public final ImageTextBinding5 root;
  public final CoordinatorLayout layout;
  public final TextView titleView;
  public final TextView messageView;
  protected Boolean enabled;
  protected Boolean visible;
  protected Boolean checked;
  protected String title;
  protected String message;

  /**
   * The root parameter is the whole layout view handed to ViewDataBinding. root1 is the included
   * binding that ends up in the field named root.
   */
  protected CoordinatorBindingBase(Object bindingComponent, View root, int localFieldCount, ImageTextBinding5 root1, CoordinatorLayout layout, TextView titleView, TextView messageView) {
    super(bindingComponent, root, localFieldCount);
    this.root = root1;
    this.layout = layout;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setVisible(Boolean visible);

  public abstract void setChecked(Boolean checked);

  public abstract void setTitle(String title);

  public abstract void setMessage(String message);
}
