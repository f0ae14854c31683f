/*
 * Abstract holder that exposes an icon and a LinearLayout container as final fields, plus enabled,
 * subtitle and title variables for which this class declares no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout container;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mEnabled;

  protected String mSubtitle;

  protected String mTitle;

  protected IconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }
}
