/*
 * Holds a toolbar and a button from a layout as public final references, which the subclass
 * constructor sets through this one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding8 extends ViewDataBinding {
  public final Button button;

  public final Toolbar toolbar;

  protected ToolbarBinding8(Object paramObject, View paramView, int paramInt, Button paramButton, Toolbar paramToolbar) {
    super(paramObject, paramView, paramInt);
    this.button = paramButton;
    this.toolbar = paramToolbar;
  }
}
