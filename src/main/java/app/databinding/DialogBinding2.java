/*
 * Base for a binding with one Boolean variable, kept in flag and assigned by the subclass's
 * setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
  protected Boolean flag;

  protected DialogBinding2(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }

  public abstract void setFlag(Boolean flag);
}
