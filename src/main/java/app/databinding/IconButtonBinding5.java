/*
 * Abstract binding holding four views (an image, an IconicsButton, a FrameLayout container and a
 * label) with a bindable CardItemModel item whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

import brariNix.CardItemModel;

public abstract class IconButtonBinding5 extends ViewDataBinding {

  /**
   * Protected so a subclass can assign it from setItem; it stays null until setItem is called.
   */
  @Bindable protected CardItemModel item;

  protected IconButtonBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, IconicsButton button, FrameLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
    this.container = container;
    this.label = label;
  }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final IconicsButton button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  public abstract void setItem(@Nullable CardItemModel value);
}
