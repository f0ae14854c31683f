/*
 * Abstract base binding for a layout with a container, a header, an icon, a label, a recycler list
 * and a value text, all held as final fields. It also holds a title string that subclasses set
 * through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
  /**
   * Starts null; only setTitle's implementations are meant to write it, since this class has no
   * getter or default.
   */
  protected String mTitle;

  public final ConstraintLayout container;

  public final LinearLayout header;

  public final ImageView icon;

  public final TextView label;

  public final RecyclerView list;

  public final TextView value;

  protected RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, ImageView icon, RecyclerView list, ConstraintLayout container,
      TextView label, TextView value) {
    // Constructor parameter order differs from field order: header comes first and container
    // fourth, so subclasses must pass views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icon = icon;
    this.list = list;
    this.container = container;
    this.label = label;
    this.value = value;
  }

  public abstract void setTitle(String title);
}
