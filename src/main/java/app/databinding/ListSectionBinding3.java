/*
 * Abstract holder for a list section's five views: a name TextView, an icon, an action Button, a
 * LinearLayout container and a RecyclerView, all assigned once in the constructor. It has no
 * inflate methods and no variables, so instances come only from subclass constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding3 extends ViewDataBinding {
  public final TextView nameView;

  public final ImageView iconView;

  public final Button actionButton;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  protected ListSectionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView iconView, Button actionButton, LinearLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
