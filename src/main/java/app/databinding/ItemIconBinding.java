/*
 * An abstract binding base holding a title view, a subtitle view and an icon view, plus the three
 * protected variables that the subclass's setters fill. The static inflate methods create the
 * binding by inflating layout_row_segment through the data binding framework. The shorter overload
 * supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final AppCompatImageView iconView;
  protected String title;
  protected String subtitle;
  protected Drawable icon;

  protected ItemIconBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, AppCompatImageView iconView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIcon(Drawable icon);


  public static ItemIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast succeeds only if the binding class generated for layout_row_segment extends
    // ItemIconBinding; otherwise the language throws ClassCastException.
    return (ItemIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_segment, root, attachToRoot, bindingComponent);
  }
}
